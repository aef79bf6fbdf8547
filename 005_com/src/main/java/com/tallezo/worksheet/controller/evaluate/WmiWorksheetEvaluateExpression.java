/*
 * Evaluates the current expression through WmiAbstractEvaluate and can be queued with the
 * whole-worksheet execution command. After evaluation it inserts a new block and no bridge, and it
 * picks its output insertion type by whether the group lies in a code region.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.controller.edit.WmiAbstractEvaluate;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

/**
 * @I18N=ignore Source code inclusion, not for translation.
 */
public class WmiWorksheetEvaluateExpression extends WmiAbstractEvaluate {

    private static final long serialVersionUID = 0L;
    
    public final static String COMMAND_NAME_EVAL = "Evaluate.Evaluate";

    public WmiWorksheetEvaluateExpression() {
        super(COMMAND_NAME_EVAL);
        addQueueableCommand("Evaluate.ExecuteWorksheet");
    }


    /**
     * Chooses insertion type 3 when the execution group is inside a code region and 2 everywhere
     * else.
     */
    protected int outputInsertionType(WmiExecutionGroupModel eval) throws WmiNoReadAccessException {
        int insertType = 2;
        if (eval.isInCodeRegion()) {
            insertType = 3;
        }
        return insertType;
    }

    protected boolean shouldInsertBridge() {
        return false;
    }

    protected boolean shouldInsertNewBlock() {
        return true;
    }

}
