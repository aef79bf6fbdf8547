/*
 * Creates a typed node of kind COLUMN for the spreadsheet column widths element. Everything beyond
 * creating the node is left to the base block import.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TypedNode;
import com.tallezo.worksheet.model.WorksheetModelType;

public class WmiClassicXMLSpreadsheetColumnWidthsImportAction extends WmiXMLBlockImportAction {

    public ModelNode createElement(DocumentModel model) {
        return new TypedNode(model, WorksheetModelType.COLUMN);
    }
}
