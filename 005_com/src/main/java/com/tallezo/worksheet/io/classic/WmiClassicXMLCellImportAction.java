/*
 * Creates a spreadsheet cell model for its XML element and then applies cell attributes to that
 * model.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;

import org.xml.sax.Attributes;

public class WmiClassicXMLCellImportAction extends WmiXMLBlockImportAction {
	public WmiModel createModel(WmiMathDocumentModel document) {
		return(new WmiSpreadsheetCellModel(document));
	}

	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model)
		throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
		WmiClassicCellAttributeSet cellAttrs = new WmiClassicCellAttributeSet();
		// The set is filled from the model itself rather than from the SAX attributes passed in,
		// and then written back to the same model through updateModel.
		cellAttrs.addAttributes(model);
		cellAttrs.updateModel(model);
	}
}
