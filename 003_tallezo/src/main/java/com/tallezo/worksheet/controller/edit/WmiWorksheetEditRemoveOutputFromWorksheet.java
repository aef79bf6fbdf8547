/*
 * Removes outputs from the whole document by passing its model and getEditName(5) to
 * OutputPresentation.removeOutputs. The command is enabled whenever a view is given; the source
 * check and beep come from WmiWorksheetEditRemoveOutputCmd.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.OutputPresentation;

public class WmiWorksheetEditRemoveOutputFromWorksheet extends WmiWorksheetEditRemoveOutputCmd {

    public WmiWorksheetEditRemoveOutputFromWorksheet() {
        super("Edit.RemoveOutput.Worksheet");
    }


    protected void removeOutput(WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException {

        OutputPresentation.removeOutputs(view.getModel(), getEditName(5));
    }


    public boolean isEnabled(WmiView eventView) {
        return eventView != null;
    }
}
