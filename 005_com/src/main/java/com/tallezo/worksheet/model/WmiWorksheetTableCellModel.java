/*
 * Gives an empty worksheet table cell one child: a new presentation block in a document-mode
 * worksheet, otherwise a plain-text paragraph. Cells that already have children, or that have no
 * document, are left unchanged.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;

public class WmiWorksheetTableCellModel extends WmiTableCellModel {

    public WmiWorksheetTableCellModel(WmiMathDocumentModel document) {
        super(document);
    }

    @Override
    protected void ensureMinimalContent() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (this.getChildCount() == 0) {
            WmiMathDocumentModel docModel = this.getDocument();
            // A document that is not a WmiWorksheetModel yields null here, which counts as not in
            // document mode, so that cell gets a plain-text paragraph.
            WmiWorksheetModel worksheetModel = (docModel instanceof WmiWorksheetModel ? (WmiWorksheetModel)docModel : null);

            if (docModel != null) {
                boolean fDocMode = worksheetModel != null && worksheetModel.isDocumentMode();
                WmiModel nextChild;
                if (fDocMode) {
                    nextChild = WmiPresentationBlockModel.createNewBlock(worksheetModel, true);
                }
                else {
                    nextChild = WmiTextFieldModel.createPlainTextParagraph(docModel);
                }
    
                this.appendChild(nextChild);
            }
        }
    }
}
