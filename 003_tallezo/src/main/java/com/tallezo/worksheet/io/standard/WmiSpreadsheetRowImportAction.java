/*
 * Builds a SpreadsheetRow node for a spreadsheet row element and relies on the block import
 * superclass for every other step.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.SpreadsheetRow;

public class WmiSpreadsheetRowImportAction extends WmiXMLBlockImportAction {

    @Override
    public ModelNode createElement(DocumentModel root)
    {
        return new SpreadsheetRow(root);
    }
}
