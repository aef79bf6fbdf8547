/*
 * Reads a label scheme element and stores its settings on the document. The value attribute
 * becomes an integer "labelscheme" attribute. The prefix attribute becomes a document attribute
 * and, for worksheet documents, also the user label prefix. Closing the element does nothing.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import org.xml.sax.Attributes;

public class WmiLabelSchemeImportAction implements WmiImportAction {
	
	public static final String VALUE = "value";
	static final String PREFIX = "prefix";

	public void beginAction(WmiImportParser parser, Object data)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null) {
			WmiMathDocumentModel document = parser.getDocument();
			if (document != null && data instanceof Attributes) {
				Attributes attr = (Attributes) data;
				
				String value = attr.getValue(VALUE);
				if (value != null) {
					// A value that is not a decimal integer, such as "2.5", makes new Integer
					// throw NumberFormatException, and it is not caught here.
					document.addAttribute("labelscheme", new Integer(value));
				}

				String prefix = attr.getValue(PREFIX);
				if (prefix != null) {
					document.addAttribute("prefix", prefix);
					if (document instanceof WmiWorksheetModel) {
						((WmiWorksheetModel)document).setUserLabelPrefix(prefix);
					}
				}
			}
		}
	}

	public void endAction(WmiImportParser parser, Object data) {
	}

}
