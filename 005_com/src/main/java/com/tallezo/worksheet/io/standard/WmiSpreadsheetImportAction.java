/*
 * Creates a WmiSpreadsheetModel for each spreadsheet tag. It hands WmiSpreadsheetAttributeSet.KEYS
 * to the base block import action as the attribute names to handle, returning that shared list
 * itself rather than a copy.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;

import java.util.List;

/**
 * An import action for spreadsheets.
 */
public class WmiSpreadsheetImportAction extends WmiXMLBlockImportAction {

  /**
   * {@inheritDoc}
   */
  protected List<String> getRelevantAttributeKeys() {
    return WmiSpreadsheetAttributeSet.KEYS;
  }
  
  /**
   * {@inheritDoc}
   */
  public WmiModel createModel(WmiMathDocumentModel document) {
    return new WmiSpreadsheetModel(document);
  }

}
