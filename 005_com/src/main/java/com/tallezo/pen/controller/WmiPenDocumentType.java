/*
 * Names the document type "pen". When asked for the tag after "pen" it returns the superclass's
 * document type, and it passes any other tag to the superclass.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiDocumentType;

public class WmiPenDocumentType extends WmiDocumentType {

    public static final String DOCUMENT_TYPE = "pen";
    
    public String getDocumentTagAfter(String tag) {
    	if (DOCUMENT_TYPE.equals(tag)) {
            return super.getDocumentType();
    	}
    	else {
        	return super.getDocumentTagAfter(tag);
    	}
    }

    public String getDocumentType() {
    	return DOCUMENT_TYPE;
    }

}
