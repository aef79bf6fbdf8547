package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;

public class SpreadsheetDeleteCommand extends ModelElement implements ModelNode {

    public SpreadsheetDeleteCommand(DocumentModel owner) {
        super(owner);
    }

    public ModelType getType() {
        // Reports the page-break type, so the undeletable registration below covers this node and
        // every page-break node.
        return WorksheetModelTypes.PAGE_BREAK;
    }


    public boolean isEditable() throws NoReadAccessException {
        return true;
    }

    static {
        // Register this model type as undeletable
        WmiAbstractDelete.registerUndeletable(WorksheetModelTypes.PAGE_BREAK);
    }

}
