/*
 * Execution exception for a parameter that could not be found; given an element and the name
 * width, the message reads "Unable to find the parameter width in element", followed by the
 * element's full class name.
 */
package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

public class ParameterNotFoundException extends ExecutionException {

    public ParameterNotFoundException() {
        super();
    }

    public ParameterNotFoundException(String string) {
        super(string);
    }

    public ParameterNotFoundException(MapletElement e, String name) {
        super("Unable to find the parameter " + name + " in element "
                + e.getClass().getName() + ".");
    }
}
