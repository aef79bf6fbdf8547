package com.tallezo.mapletbuilder.xml;

/**
 * Indicates a malfunction or incorrectly formatted contents that the transformer could not handle.
 */

public class MapletToXmlTransformerProcessingException extends MapletToXmlTransformerException {
    
    /**
     * Message form for contents the transformer could not handle; the other form wraps a cause.
     */
    public MapletToXmlTransformerProcessingException(String message) {
        super(message);
    }
    
    public MapletToXmlTransformerProcessingException(Throwable cause) {
        super(cause);
    }
}
