package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicSpreadsheetAttributeSet;

import java.io.IOException;

/**
 * Writes a spreadsheet as a CLASSIC_SPREADSHEET composite tag, with its children written between
 * openModel and closeModel by the normal export pass.
 */
public class WmiClassicSpreadsheetExportAction implements WmiExportAction {


	/**
	 * Close the spreadsheet tag.
	 */
	public void closeModel(WmiExportFormatter exportFormatter, WmiModel context) throws IOException {
		// Uses the same null checks as openModel, so a close tag is written only where an open tag
		// was written.
		if (exportFormatter != null && context != null) {
			exportFormatter.closeCompositeModel(WmiClassicWorksheetTag.CLASSIC_SPREADSHEET);
		}
	}

	/**
	 * Export the spreadsheet tag and the attributes of the spreadsheet.
	 */
	public void openModel(WmiExportFormatter exportFormatter, WmiModel context) throws WmiNoReadAccessException, IOException {
		if (exportFormatter != null && context != null) {
			exportFormatter.openCompositeModel(WmiClassicWorksheetTag.CLASSIC_SPREADSHEET);
			WmiClassicSpreadsheetAttributeSet attributes = new WmiClassicSpreadsheetAttributeSet();
			attributes.addAttributes(context);
			attributes.writeTokenAttributes(context, exportFormatter);
		}
	}

	/**
	 * The children do not require special handling, so export them
	 * like any other model.
	 */
	public boolean processChildModels() {
		return true;
	}

}
