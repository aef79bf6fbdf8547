/*
 * Creates an execution group model for a classic exchange block. processAttributes is empty, so
 * attributes on the token leave the model unchanged.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

public class WmiClassicExchangeImportAction extends WmiClassicBlockImportAction {
    protected WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiExecutionGroupModel(document);
    }

    protected void processAttributes(WmiImportParser parser, WmiNativeBranchToken block, WmiModel model) {
    }
}
