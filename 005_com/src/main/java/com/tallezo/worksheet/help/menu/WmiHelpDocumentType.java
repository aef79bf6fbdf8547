package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.controller.WmiWorksheetDocumentType;

/**
 * Handles identifying and creating worksheet documents 
 * specifically for Help pages
 * 
 */
public class WmiHelpDocumentType extends WmiWorksheetDocumentType { 
    
    public static final String DOCUMENT_TYPE = "HelpWorksheet";

    
	/**
	 * Returns the document tag that follows the given tag; the help
	 * document tag is followed by the worksheet document tag.
	 */
	public String getDocumentTagAfter(String previousTag) {
        
        String nextTag = null;
        
        // HelpWorksheet is followed by the plain worksheet type. Every other tag uses the
        // superclass chain.
        if (DOCUMENT_TYPE.equals(previousTag)) {
            nextTag = super.getDocumentType();
        }
        else {
            nextTag = super.getDocumentTagAfter(previousTag);
        }
        
        return nextTag;
        
    }
    
    
	/**
	 * Reports this type as HelpWorksheet rather than the worksheet type returned by super.
	 */
	public String getDocumentType() {
        return DOCUMENT_TYPE;
    }
}
