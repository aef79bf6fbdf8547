package com.tallezo.mapletbuilder.xml;

import com.tallezo.mapletbuilder.ui.MapletException;

/**
 * Base class of the transformer exceptions; extends the generic MapletException class.
 */

public class MapletToXmlTransformerException extends MapletException {

    /**
     * Root of the transformer exceptions, so callers can catch every transformer failure at once.
     */
    public MapletToXmlTransformerException(String message) {
        super(message);
    }

    public MapletToXmlTransformerException(Throwable cause) {
        super(cause);
    }

}
