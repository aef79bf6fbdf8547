/*
 * Turns a classic spreadsheet row-heights element into one row model per row once the element has
 * been read. The element's children are read as flat pairs of row number and height. Each pair is
 * opened and closed at once as an empty SS_ROW model that carries both values as attributes.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiClassicSpreadsheetRowHeightsImportAction implements WmiImportAction {

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.WmiImportAction#beginAction(com.tallezo.mathdoc.io.WmiImportParser, java.lang.Object)
	 */
	public void beginAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.WmiImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser, java.lang.Object)
	 */
	public void endAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null && context instanceof WmiNativeElementBranchToken) {
			WmiNativeElementBranchToken element = (WmiNativeElementBranchToken)context;
			int numValues = element.getChildCount();
			// Stepping by two and requiring value + 1 < numValues drops an unpaired last child;
			// four children give pairs (0,1) and (2,3).
			for (int value = 0; value + 1 < numValues; value += 2) {
				try {
					int row = element.getChildAsInteger(value);
					row--;  // Maple 4 uses 1-based indexing, Maple 5 uses 0-based.
					
					int height    = element.getChildAsInteger(value + 1);
					
					WmiModel section = new WmiGenericCompositeModel(parser.getDocument(), WmiWorksheetTag.SS_ROW);
					section.addAttribute("row", new Integer(row));
					section.addAttribute("height", new Integer(height));
					
					parser.openModel(section);
					parser.closeModel(section);
				} catch (WmiClassicFileFormatException e) {
					// A bad pair is only reported, so the remaining pairs are still imported.
					parser.reportObjectWarning(-1, element.getName(), element, null, e);
				}
			}
		}
	}

}
