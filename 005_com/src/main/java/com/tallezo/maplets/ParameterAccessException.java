/*
 * Execution exception for a parameter that could not be accessed; the element-based constructor
 * builds its message from the parameter name and the element's fully qualified class name.
 */
package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

public class ParameterAccessException extends ExecutionException {

    public ParameterAccessException() {
        super();
    }

    public ParameterAccessException(String string) {
        super(string);
    }

    public ParameterAccessException(MapletElement e, String name) {
        super("Unable to access the parameter " + name + " in element "
                + e.getClass().getName() + ".");
    }
}
