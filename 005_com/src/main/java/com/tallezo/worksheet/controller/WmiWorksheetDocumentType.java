package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiDocumentType;

/**
 * Worksheet documents use "Worksheet" as the root tag, with the base document type following it.
 */
public class WmiWorksheetDocumentType extends WmiDocumentType {

    /**
     * The name of the Worksheet document tag
     */
    public static final String DOCUMENT_TYPE = "Worksheet";

    /**
     * Answer the name of the root value that should follow the indicated tag,
     * within a Maple document stream.
     * 
     * @param currentTag
     *            the tag to find the value of
     * @return the next tag in the stream
     */
    public String getDocumentTagAfter(String currentTag) {
        // super.getDocumentType() is called explicitly because this class overrides it to return
        // "Worksheet". Calling the override would name the same tag again after itself.
        if (DOCUMENT_TYPE.equals(currentTag)) {
            return super.getDocumentType();
        }
        return super.getDocumentTagAfter(currentTag);
    }

    /**
     * Answer the tag name that should be used at the root of the Maple
     * document.
     * 
     * @return the tag used by this type of document
     */
    public String getDocumentType() {
        return DOCUMENT_TYPE;
    }
}
