package com.tallezo.worksheet.controller.operations;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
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
    
    public ModelNode getExpression(DocumentModel model) throws NoReadAccessException, NoWriteAccessException {
        ModelNode mathNode = LabelElement.create(this.group);
        return mathNode;
    }
}
