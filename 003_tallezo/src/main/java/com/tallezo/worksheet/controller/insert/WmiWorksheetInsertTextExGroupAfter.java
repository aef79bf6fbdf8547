/*
 * Supplies the parent insert-after action with a group made by
 * ExecutionGroupModel.createTextGroup, under the command name "Insert.TextExecutionGroup", and
 * returns true from isHideInput for every group.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.model.ExecutionGroupModel;

public class WmiWorksheetInsertTextExGroupAfter extends WmiWorksheetInsertExGroupAfter {

    public WmiWorksheetInsertTextExGroupAfter() {
        super("Insert.TextExecutionGroup");
    }

    protected ExecutionGroupModel createGroup(DocumentModel documentModel) throws NoReadAccessException, NoWriteAccessException {
        return ExecutionGroupModel.createTextGroup(documentModel);
    }

    protected boolean isHideInput() {
        return true;
    }
}
