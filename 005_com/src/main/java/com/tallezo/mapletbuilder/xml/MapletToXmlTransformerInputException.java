package com.tallezo.mapletbuilder.xml;

/**
 * Indicates that the transformer was invoked with inappropriate input values.
 */

public class MapletToXmlTransformerInputException extends MapletToXmlTransformerException {

    /**
     * Thrown for inappropriate input; the Throwable form keeps the underlying cause.
     */
    public MapletToXmlTransformerInputException(String message) {
        super(message);
    }

    public MapletToXmlTransformerInputException(Throwable cause) {
        super(cause);
    }
 
}
