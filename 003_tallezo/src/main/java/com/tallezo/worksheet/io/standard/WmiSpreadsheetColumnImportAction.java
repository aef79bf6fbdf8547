/*
 * Creates a SpreadsheetColumn node for each spreadsheet column element; attribute handling and all
 * other steps are inherited unchanged.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.SpreadsheetColumn;

public class WmiSpreadsheetColumnImportAction extends WmiXMLBlockImportAction {

    @Override
    public ModelNode createElement(DocumentModel root)
    {
        return new SpreadsheetColumn(root);
    }
}
