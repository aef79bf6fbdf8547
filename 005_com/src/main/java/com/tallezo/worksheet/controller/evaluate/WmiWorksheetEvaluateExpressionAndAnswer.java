/*
 * Evaluate-and-answer variant of WmiAbstractEvaluate, queueable alongside whole-worksheet
 * execution. It inserts a bridge rather than a new block, hides the left side of assignments and
 * reports 64 as its ignorable modifier. Its output insertion type depends on whether the group's
 * existing output is an error.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.controller.edit.WmiAbstractEvaluate;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;

/**
 * @I18N=ignore Source code inclusion, not for translation.
 */
public class WmiWorksheetEvaluateExpressionAndAnswer extends WmiAbstractEvaluate {

    private static final long serialVersionUID = 0L;
    
    public final static String COMMAND_NAME = "Evaluate.EvaluateAndAnswer";

    public WmiWorksheetEvaluateExpressionAndAnswer() {
        super(COMMAND_NAME);
        addQueueableCommand("Evaluate.ExecuteWorksheet");
    }


    protected int outputInsertionType(WmiExecutionGroupModel eval) throws WmiNoReadAccessException {
        // The output region may be null, for example before the group has produced output; that
        // case keeps type 1.
        WmiOutputRegionModel output = eval.getOutput();
        int outputType = 1;
        // Example: an error output yields type 0, while any non-error output, or none at all,
        // yields type 1.
        if (output != null && output.isError()) {
            // if it raised an error, it should always be displayed
            outputType = 0;
        }
        return outputType;
    }

    protected boolean showAssignmentLHS() {
        return false;
    }

    protected boolean shouldInsertBridge() {
        return true;
    }

    protected boolean shouldInsertNewBlock() {
        return false;
    }

    protected int getIgnorableModifier() {
        return 64;
    }

}
