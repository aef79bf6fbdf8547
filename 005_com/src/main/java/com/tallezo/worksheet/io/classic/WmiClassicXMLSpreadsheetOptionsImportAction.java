/*
 * Applies the attributes of a classic spreadsheet options element to the model that the classic
 * input processor is currently building, and creates no model of its own. All the work happens in
 * beginAction.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicSpreadsheetOptionsAttributeSet;

import org.xml.sax.Attributes;

public class WmiClassicXMLSpreadsheetOptionsImportAction implements
		WmiImportAction {

	public void beginAction(WmiImportParser parser, Object obj)
	        throws WmiNoReadAccessException, WmiNoWriteAccessException {

		if (parser != null) {
			WmiClassicSpreadsheetOptionsAttributeSet as = new WmiClassicSpreadsheetOptionsAttributeSet();

			// Without SAX attributes the set is left as constructed, but it is still passed to the
			// processor.
			if (obj instanceof Attributes) {
				as.addAttributes((Attributes) obj);
			}

			// Parsers that are not a WmiClassicInputProcessor get no update, so the options have
			// no effect there.
			if (parser instanceof WmiClassicInputProcessor) {
				WmiClassicInputProcessor processor = (WmiClassicInputProcessor) parser;

				processor.updateActiveModel(as);
			}
		}
	}

	public void endAction(WmiImportParser parser, Object obj)
	        throws WmiNoReadAccessException, WmiNoWriteAccessException {
		//nothing to do
	}
}
