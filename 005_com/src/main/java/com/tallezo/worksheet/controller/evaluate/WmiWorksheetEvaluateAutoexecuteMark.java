package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiAutoexecutableModel;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Action class to set new value of autoexecutable models within the
 * selection.
 * 
 */
public class WmiWorksheetEvaluateAutoexecuteMark extends WmiWorksheetEvaluateFormatAutoexecute
{
    /**
     * Command name for this command.
     */
    public static final String COMMAND_NAME = "Evaluate.Autoexecute.Mark";

    public WmiWorksheetEvaluateAutoexecuteMark()
    {
        super(COMMAND_NAME);
    }

    /**
     * Returns true if the set of models has atleast one model that is non-autoexecutable
     * 
     * @param models
     *            the set of models to check
     * @return true if there is atleast one non autoexecutable model
     */
    protected boolean checkEnabled( HashSet<WmiModel> models ) throws WmiNoReadAccessException
    {
        // Enabled when at least one model is unmarked; an empty set gives false. Every element is
        // cast to WmiAutoexecutableModel, so the set must hold only such models.
        boolean ret = false;
        Iterator<WmiModel> mt = models.iterator();
        while ( mt.hasNext() ) {
            if ( !( (WmiAutoexecutableModel)mt.next() ).isAutoexecute() ) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Selected models are marked for autoexecution.
     */
    protected boolean getNewValue()
    {
        return true;
    }
}
