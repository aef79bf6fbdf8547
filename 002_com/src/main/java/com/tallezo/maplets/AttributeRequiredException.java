package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

/**
 * This exception indicates that an attribute has been omitted that is required.
 */
public class AttributeRequiredException extends ExecutionException {

    public AttributeRequiredException() {
	super();
    }

    public AttributeRequiredException(String message) {
	super(message);
    }

    /**
     * The message names the element's runtime class, e.g. "<class> elements require the attribute
     * title."
     */
    public AttributeRequiredException(MapletElement element, String attributeName) {
	super(element.getClass().getName() + " elements require the attribute " + attributeName + ".");
    }
}
