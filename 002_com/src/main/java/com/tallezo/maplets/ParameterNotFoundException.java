package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

/**
 * This exception is thrown when a maplet element cannot find the specified parameter
 */
public class ParameterNotFoundException extends ExecutionException {
    public ParameterNotFoundException() {
    }

    public ParameterNotFoundException(String s) {
        super(s);
    }
    
    public ParameterNotFoundException(MapletElement element, String param) {
        // element must be non-null. The message names its fully qualified class.
        super("Unable to find the parameter " + param + " in element " + element.getClass().getName() + ".");
    }

}
