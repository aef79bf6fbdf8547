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
public class WmiWorksheetEvaluateAutoexecuteUnmark extends WmiWorksheetEvaluateFormatAutoexecute
{
    /**
     * Command name for this command.
     */
    public static final String COMMAND_NAME = "Evaluate.Autoexecute.Unmark";

    public WmiWorksheetEvaluateAutoexecuteUnmark()
    {
        super(COMMAND_NAME);
    }

    /**
     * Returns true if the set of models has atleast one model that is autoexecutable
     * 
     * @param models
     *            the set of models to check
     * @return true if there is atleast one autoexecutable model
     */
    protected boolean checkEnabled( HashSet<WmiModel> models ) throws WmiNoReadAccessException
    {
        // Enabled when at least one model is marked; an empty set gives false. Every element is
        // cast to WmiAutoexecutableModel, so the set must hold only such models.
        boolean ret = false;
        Iterator<WmiModel> mt = models.iterator();
        while ( mt.hasNext() ) {
            if ( ( (WmiAutoexecutableModel)mt.next() ).isAutoexecute() ) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Selected models are unmarked.
     */
    protected boolean getNewValue()
    {
        return false;
    }
}
