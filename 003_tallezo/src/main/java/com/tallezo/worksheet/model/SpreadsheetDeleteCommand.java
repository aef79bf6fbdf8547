/*
 * Declares a model element that reports the PAGE_BREAK type and is always editable. When the class
 * loads, its static block registers PAGE_BREAK with the delete controller as undeletable.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;

public class SpreadsheetDeleteCommand extends ModelElement implements WmiModel {

    public SpreadsheetDeleteCommand(WmiMathDocumentModel owner) {
        super(owner);
    }

    /**
     * This type matches the one registered in the static block, so elements of this class fall
     * under the undeletable rule.
     */
    public ModelType getType() {
        return WorksheetModelTypes.PAGE_BREAK;
    }


    public boolean isEditable() throws WmiNoReadAccessException {
        return true;
    }

    static {
        // Register this model type as undeletable
        WmiAbstractDelete.registerUndeletable(WorksheetModelTypes.PAGE_BREAK);
    }

}
