/*
 * Maps each spreadsheet column tag to a new WmiSpreadsheetColumnModel; attribute processing and
 * child handling are inherited unchanged from the base block import action.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSpreadsheetColumnModel;

/**
 * An import action for columns within spreadsheets
 */
public class WmiSpreadsheetColumnImportAction extends WmiXMLBlockImportAction {

	  /**
	   * {@inheritDoc}
	   */
	  public WmiModel createModel(WmiMathDocumentModel document) {
	    return new WmiSpreadsheetColumnModel(document);
	  }

}
