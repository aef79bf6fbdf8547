package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiDocumentType;

/**
 * @class PenDocumentType
 * This class contains the logic of determining the document type (from the tag) of
 * a Pen document stream.
 */
public class PenDocumentType extends WmiDocumentType {

    // type of document being created
    public static final String DOCUMENT_TYPE = "pen";
    
    
    /**
     * Returns the tag that should appear after the given tag within the
     * document's XML-Tag.
     * 
     * Returns the parent class' document type if the given tag is the pen
     * document tag. Otherwise the request will be delegated to the parent class.
     * 
     * @param tag the tag to find the following tag for
     * @return the tag following the given tag
     */
    public String getDocumentTagAfter(String tag) {
        String documentTag;
        
        if (DOCUMENT_TYPE.equals(tag)) {
            // The super call returns the base document type rather than "pen", so "pen" is
            // followed by the parent's type.
            documentTag = super.getDocumentType();
        }
        else {
            documentTag = super.getDocumentTagAfter(tag);
        }
        
        return documentTag;
    }
    
    
    /**
     * Returns the fixed document type for pen documents.
     * 
     * @return the pen document type
     * 
     * @see com.tallezo.pen.controller.PenDocumentType#DOCUMENT_TYPE
     * @see com.tallezo.mathdoc.controller.WmiDocumentType#getDocumentType()
     */
    public String getDocumentType() {
        // Always "pen". The base type stays reachable only through super.getDocumentType().
        return DOCUMENT_TYPE;
    }
}
