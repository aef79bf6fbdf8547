/*
 * Turns a page break token into a page break model in the tree. beginAction creates the model,
 * records it on an element branch token and opens it; endAction closes it.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.model.WmiPagebreakModel;

/**
 * Converts a Maple 5.1 pagebreak to a WmiModel and adds it
 * to the model tree.
 * 
 */
public class WmiClassicPagebreakImportAction implements WmiImportAction{

	public void beginAction(WmiImportParser parser, Object propertiesToken) throws WmiNoReadAccessException, WmiNoWriteAccessException{
		
		if (parser != null){
			// should have a break model
			WmiPagebreakModel breakModel = new WmiPagebreakModel(parser.getDocument());
            // Only an element branch token can hold the model; other token types still get a page
            // break.
            if (propertiesToken instanceof WmiNativeElementBranchToken) {
                WmiNativeElementBranchToken ElementToken = (WmiNativeElementBranchToken) propertiesToken;
                ElementToken.setElement(breakModel);
            }
			parser.openModel(breakModel);
		}
    }

	public void endAction(WmiImportParser parser, Object propertiesToken) throws WmiNoReadAccessException, WmiNoWriteAccessException{
		
		if (parser != null){
			// Null is passed rather than the page break model opened in beginAction.
			parser.closeModel(null);
		}
    }

}
