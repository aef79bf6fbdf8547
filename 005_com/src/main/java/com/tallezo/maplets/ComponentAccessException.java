package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

/**
 * This exception is thrown when the component for an element cannot be accessed.
 *
 */

public class ComponentAccessException extends ExecutionException {

	public ComponentAccessException() {}

	public ComponentAccessException(String message) {
		super(message);
	}

	/**
	 * The message uses the element's runtime class name, so element must not be null.
	 */
	public ComponentAccessException(MapletElement element) {
		super("Unable to access the component for element " + element.getClass().getName() + ".");
	}

}
