/*
 * Reads a classic XML spreadsheet element into a WmiSpreadsheetModel and copies its XML attributes
 * onto that model through a classic spreadsheet attribute set.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;

import org.xml.sax.Attributes;

public class WmiClassicXMLSpreadsheetImportAction extends WmiXMLBlockImportAction {

	public void processAttributes(WmiImportParser parser, Attributes a,
	        WmiModel target) throws WmiNoReadAccessException,
	        WmiNoWriteAccessException {

		// With no target model, the attributes are read from nowhere and applied to nothing.
		if (target != null) {
			WmiClassicSpreadsheetAttributeSet as = new WmiClassicSpreadsheetAttributeSet();

			as.addAttributes(a);

			as.updateModel(target);
		}
    }

	/**
	 * The inherited block import handling uses this to create the model for each spreadsheet
	 * element.
	 */
	public WmiModel createModel(WmiMathDocumentModel document) {

		return new WmiSpreadsheetModel(document);
    }
}
