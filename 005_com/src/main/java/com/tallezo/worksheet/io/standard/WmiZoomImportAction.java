/*
 * Import action for a zoom element: it names the percentage attribute, but its begin and end hooks
 * do nothing with the parser.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;

public class WmiZoomImportAction implements WmiImportAction {
	public static final String ATTRIBUTE_PERCENTAGE = "percentage";

	public void beginAction(WmiImportParser parser, Object imInfo) throws WmiNoWriteAccessException {
	}

	public void endAction(WmiImportParser parser, Object imInfo) {
	}
}
