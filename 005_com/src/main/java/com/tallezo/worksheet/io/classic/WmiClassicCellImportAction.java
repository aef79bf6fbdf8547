/*
 * Creates a spreadsheet cell model during classic import and copies the cell attributes from the
 * native token onto it, inside the flow that the block import action provides.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;

public class WmiClassicCellImportAction extends WmiClassicBlockImportAction {
    protected WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiSpreadsheetCellModel(document);
    }

    /**
     * A null model does nothing. A format error while reading the token is reported as a warning
     * at position -1, and the attribute set is still applied to the model afterwards.
     */
    protected void processAttributes(WmiImportParser parser, WmiNativeBranchToken block, WmiModel model) throws WmiNoWriteAccessException {
        if (model != null) {
            WmiClassicCellAttributeSet attrs = new WmiClassicCellAttributeSet();

            try {
                attrs.addAttributes(block);
            } catch (WmiClassicFileFormatException e) {
                parser.reportObjectWarning(-1, block.getName(), block, model, e);
            }

            attrs.updateModel(model);
        }
    }
}
