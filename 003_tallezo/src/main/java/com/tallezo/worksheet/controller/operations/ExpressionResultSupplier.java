package com.tallezo.worksheet.controller.operations;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.WorksheetGroup;

/**
 * Each call creates a new label for the group, so every placeholder filled through this supplier
 * refers to that group's output label.
 */
class ExpressionResultSupplier extends CursorUtil.DocumentModelSupplier {
    
    private WorksheetGroup group;

    ExpressionResultSupplier(WorksheetGroup group) {
        this.group = group;
    }
    
    public WmiModel getExpression(WmiMathDocumentModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel mathNode = LabelElement.create(this.group);
        return mathNode;
    }
}
