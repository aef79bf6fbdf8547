/*
 * Removes all output from the document behind the event's view by delegating to
 * WmiExecutionGroupModel.removeAllOutput with the command's resource string 5. The command is
 * enabled for any non-null view whose document is not read-only.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

/**
 * @I18N=ignore Source code inclusion, not for translation.
 */
public class WmiWorksheetEvaluateRemoveOutputFromWorksheet extends WmiWorksheetEvaluateRemoveOutputCmd {

    private static final long serialVersionUID = 0L;
    
    public final static String COMMAND_NAME = "Evaluate.RemoveOutput.Worksheet";

    public WmiWorksheetEvaluateRemoveOutputFromWorksheet() {
        super(COMMAND_NAME);
    }

    protected void removeOutput(WmiMathDocumentView docView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Both the removal and any use of the resource string happen inside removeAllOutput.
        WmiExecutionGroupModel.removeAllOutput(docView.getModel(), getResource(5));
    }


    public boolean isEnabled(WmiView view) {
        boolean enabled = (view != null);
        // isDocumentReadOnly is called even when the view is null, so it must cope with a null
        // argument.
        boolean readOnly = super.isDocumentReadOnly(view);
        return enabled && !readOnly;
    }
}
