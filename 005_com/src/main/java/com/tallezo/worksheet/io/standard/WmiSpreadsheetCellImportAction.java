/*
 * Maps each spreadsheet cell tag to a new WmiSpreadsheetCellModel; attribute processing and child
 * handling are inherited unchanged from the base block import action.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;

/**
 * An import action for cells within spreadsheets
 */
public class WmiSpreadsheetCellImportAction extends WmiXMLBlockImportAction {

	  /**
	   * {@inheritDoc}
	   */
	  public WmiModel createModel(WmiMathDocumentModel document) {
	    return new WmiSpreadsheetCellModel(document);
	  }

}
