/*
 * Fills math placeholders for MathTokenizer with label models tied to one execution group;
 * ExecuteContextMenuCommand hands one to tokenize together with the "%EXPR" marker when the
 * clicked node lies in its group's own output.
 */
package com.tallezo.worksheet.controller.operations;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;

class ExpressionResultSupplier extends MathTokenizer.PlaceholderFiller {
    
    private WmiExecutionGroupModel group;

    ExpressionResultSupplier(WmiExecutionGroupModel group) {
        this.group = group;
    }
    
    /**
     * Ignores the model argument and creates a new label from the stored group on each call, so
     * every placeholder gets its own label model.
     */
    public WmiModel createPlaceholder(WmiMathDocumentModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel mathNode = WmiLabelModel.createLabel(this.group);
        return mathNode;
    }
}
