package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;

/**
 * This hands the style table to the classic input processor once it has been read.
 */
public class WmiClassicStyleTableImportAction implements WmiImportAction {

	/**
	 * initialize a new import action
	 *
	 */
	public WmiClassicStyleTableImportAction() {
		super();
	}

	/**
	 * Nothing to do when the style table starts.
	 */
	public void beginAction(WmiImportParser parser, Object context) {
		 // This method is required for the WmiImportAction
	}

	/**
	 * process the style table at its end.
	 */
	public void endAction(WmiImportParser parser, Object context) throws WmiNoWriteAccessException {
		// Only a classic input processor can apply the style table; with any other parser the
		// table is read and then ignored. It runs at the end tag so every entry is available.
		if (parser instanceof WmiClassicInputProcessor) {
			WmiClassicInputProcessor classicParser = (WmiClassicInputProcessor) parser;
			classicParser.processStyleTable();
		}
	}

}
