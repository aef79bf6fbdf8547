/*
 * Import action for classic paragraphs during a bookmark scan. Each paragraph becomes a text field
 * model stored on its branch token. When the paragraph ends, the token's attributes are translated
 * onto that model before it is closed.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicParagraphAttributeSet;
import com.tallezo.worksheet.model.WmiTextFieldModel;

public class WmiClassicBookmarkImportAction implements WmiImportAction {
	
	
    public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null && data instanceof WmiNativeElementBranchToken) {
			WmiNativeElementBranchToken token = (WmiNativeElementBranchToken)data;
			WmiTextFieldModel model = new WmiTextFieldModel(parser.getDocument());
			token.setElement(model);
			parser.openModel(model);
		}
	}
	
    public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null) {
			WmiModel model = null;
			
			if (data instanceof WmiNativeElementBranchToken) {
				WmiNativeElementBranchToken token = (WmiNativeElementBranchToken)data;
				model = token.getElement();
				WmiClassicParagraphAttributeSet attributeSet = new WmiClassicParagraphAttributeSet();
				// A format error is reported as a warning rather than thrown, so updateModel below
				// still runs and the model is still closed.
				try {
					attributeSet.addAttributes(token);
				}
				catch(WmiClassicFileFormatException e) {
					parser.reportObjectWarning(-1, token.getName(), token, model, e);
				}
				// Applying the attributes before closeModel means they are already on the model
				// when the parser inspects it on close.
				attributeSet.updateModel(model);
			}
			parser.closeModel(model);
		}
	}
}
