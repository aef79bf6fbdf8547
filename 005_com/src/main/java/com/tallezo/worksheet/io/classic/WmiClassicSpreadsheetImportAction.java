/*
 * Imports a classic spreadsheet block as a spreadsheet model and copies the token's attributes
 * onto it through the spreadsheet attribute set.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;

public class WmiClassicSpreadsheetImportAction extends WmiClassicBlockImportAction {

	protected WmiModel createModel(WmiMathDocumentModel mathDocModel) {
		return new WmiSpreadsheetModel(mathDocModel);
	}

	protected void processAttributes(WmiImportParser parser, WmiNativeBranchToken token, WmiModel model)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// With no model there is nothing to update, so the token's attributes are not read at all.
		if (model != null) {
			WmiClassicSpreadsheetAttributeSet attrSet = new WmiClassicSpreadsheetAttributeSet();
			try {
				attrSet.addAttributes(token);
			} catch (WmiClassicFileFormatException e) {
				// After a format error is reported, the model is still updated from the set.
				parser.reportObjectWarning(-1, token.getName(),
						token, model, e);
			}
			attrSet.updateModel(model);
		}
	}

}
