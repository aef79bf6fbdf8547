package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

/**
 * This exception is thrown when a maplet element cannot access the specified parameter
 */
public class ParameterAccessException extends ExecutionException {
    public ParameterAccessException() {
    }

    public ParameterAccessException(String s) {
        super(s);
    }
    
    public ParameterAccessException(MapletElement element, String param) {
        // element must be non-null. The message names its fully qualified class.
        super("Unable to access the parameter " + param + " in element " + element.getClass().getName() + ".");
    }

}
