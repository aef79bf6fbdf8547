package com.tallezo.mapletbuilder.xml;

/**
 * Indicates a problem with the transformer's knowledge data.
 */

public class MapletToXmlTransformerKnowledgeException extends MapletToXmlTransformerException {

    /**
     * Only a cause-wrapping constructor exists, so this exception always carries its cause.
     */
    public MapletToXmlTransformerKnowledgeException(Throwable cause) {
        super(cause);
    }

}
