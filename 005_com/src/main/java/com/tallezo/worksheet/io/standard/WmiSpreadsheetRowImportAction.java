/*
 * Maps each spreadsheet row tag to a new WmiSpreadsheetRowModel; attribute processing and child
 * handling are inherited unchanged from the base block import action.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSpreadsheetRowModel;

/**
 * An import action for rows within spreadsheets
 */
public class WmiSpreadsheetRowImportAction extends WmiXMLBlockImportAction {

	  /**
	   * {@inheritDoc}
	   */
	  public WmiModel createModel(WmiMathDocumentModel document) {
	    return new WmiSpreadsheetRowModel(document);
	  }

}
