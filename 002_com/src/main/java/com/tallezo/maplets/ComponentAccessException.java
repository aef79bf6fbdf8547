package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

/**
 * This exception indicates that no AWT component was available for this element.
 */
public class ComponentAccessException extends ExecutionException {

    public ComponentAccessException() {
	super();
    }

    public ComponentAccessException(String message) {
	super(message);
    }

    /**
     * The message uses the element's runtime class name.
     */
    public ComponentAccessException(MapletElement element) {
	super("Unable to access the component for element " + element.getClass().getName() + ".");
    }
}
