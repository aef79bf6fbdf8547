/*
 * Raises the worksheet parser's task-region-state flag when the element begins and clears it when
 * the element ends, so the parser can tell when it is inside that element. Parsers of any other
 * type are left alone. The flag is cleared only by endAction, so it stays set if the element is
 * never closed.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;

/**
 * Class which is just used to notify the WmiWorksheetParser
 * of when the TaskRegionState import action has started and
 * finished.
 */
public class WmiTaskRegionStateImportAction implements WmiImportAction {
	@Override
	public void beginAction(WmiImportParser parser, Object tag) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if(parser != null && parser instanceof WmiWorksheetParser) {
			WmiWorksheetParser worksheetParser = (WmiWorksheetParser)parser;
			worksheetParser.setProcessingTaskRegionState(true);
		}
	}

	@Override
	public void endAction(WmiImportParser parser, Object tag) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if(parser != null && parser instanceof WmiWorksheetParser) {
			WmiWorksheetParser worksheetParser = (WmiWorksheetParser)parser;
			worksheetParser.setProcessingTaskRegionState(false);
		}
	}
}
