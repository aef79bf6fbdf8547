/*
 * Exception for a maplet element that lacks a required attribute; the two-argument form builds its
 * message from the element's class name and that attribute.
 */
package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

public class AttributeRequiredException extends ExecutionException {

    public AttributeRequiredException() {}

    public AttributeRequiredException(String message) {
        super(message);
    }

    public AttributeRequiredException(MapletElement element, String attr) {
        super(element.getClass().getName() + " elements require the attribute " + attr + ".");
    }

}
