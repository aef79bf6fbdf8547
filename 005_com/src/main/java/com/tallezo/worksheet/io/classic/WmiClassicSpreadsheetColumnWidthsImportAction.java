/*
 * Turns a classic spreadsheet column-widths element into one column model per column once the
 * element has been read. The element's children are read as flat pairs of column number and width.
 * Each pair is opened and closed at once as an empty SS_COLUMN model that carries both values as
 * attributes.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiClassicSpreadsheetColumnWidthsImportAction implements WmiImportAction {

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.WmiImportAction#beginAction(com.tallezo.mathdoc.io.WmiImportParser, java.lang.Object)
	 */
	public void beginAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Do nothing - we gather all the information from the end of our tag.
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.WmiImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser, java.lang.Object)
	 */
	public void endAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser != null && context instanceof WmiNativeElementBranchToken) {
			WmiNativeElementBranchToken element = (WmiNativeElementBranchToken)context;
			int numValues = element.getChildCount();
			// Stepping by two and requiring value + 1 < numValues drops a trailing unpaired child;
			// five children give pairs (0,1) and (2,3) only.
			for (int value = 0; value + 1 < numValues; value += 2) {
				try {
					int col = element.getChildAsInteger(value);
					col--;  // Maple 4 uses 1-based indexing, Maple 5 uses 0-based.
					
					int width   = element.getChildAsInteger(value + 1);
					
					WmiModel section = new WmiGenericCompositeModel(parser.getDocument(), WmiWorksheetTag.SS_COLUMN);
					section.addAttribute("column", new Integer(col));
					section.addAttribute("width", new Integer(width));
					
					parser.openModel(section);
					parser.closeModel(section);
				} catch (WmiClassicFileFormatException e) {
					// A malformed pair is reported as a warning and skipped, so the pairs after it
					// still produce models.
					parser.reportObjectWarning(-1, element.getName(), element, null, e);
				}
			}
		}
	}

}
