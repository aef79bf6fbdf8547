/*
 * Import action for classic sections during a bookmark scan. beginAction opens a generic
 * section-tagged composite model and records it on the branch token. endAction fetches that model
 * back from the token to close it.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiClassicBookmarkContainerImportAction implements WmiImportAction {
	
	
    public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null && data instanceof WmiNativeElementBranchToken){
			WmiNativeElementBranchToken token = (WmiNativeElementBranchToken)data;
			WmiGenericCompositeModel model = new WmiGenericCompositeModel(
					parser.getDocument(), WmiWorksheetTag.SECTION);
			// Storing the model on the token is how endAction finds the same model to close, since
			// the action keeps no state of its own between the two calls.
			token.setElement(model);
			parser.openModel(model);
		}
	}
	
    public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null){
			WmiModel model = null;
			if (data instanceof WmiNativeElementBranchToken){
				WmiNativeElementBranchToken token = (WmiNativeElementBranchToken)data;
				model = token.getElement();
			}
			
			parser.closeModel(model);
		}
	}
}
