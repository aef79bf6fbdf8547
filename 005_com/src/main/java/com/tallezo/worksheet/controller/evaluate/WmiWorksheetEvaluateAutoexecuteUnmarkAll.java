package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiAutoexecutableModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Action class to clear the autoexecute flag of all autoexecutable models
 * in the document.
 * 
 */
public class WmiWorksheetEvaluateAutoexecuteUnmarkAll extends WmiWorksheetEvaluateFormatAutoexecute
{
    /**
     * Command name for this command.
     */
    public static final String COMMAND_NAME = "Evaluate.Autoexecute.UnmarkAll";

    public WmiWorksheetEvaluateAutoexecuteUnmarkAll()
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
        // The visitor in getAutoexecuteSelection collects only models that are already marked, so
        // this is true exactly when that set is non-empty.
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
     * The whole document is walked, including table cells, with MapleTA filtering off. Groups in
     * the set are added in depth-first order.
     */
    protected void getAutoexecuteSelection(WmiView sourceView, Set<? super WmiModel> models) throws WmiNoReadAccessException
    {
        // For the unmarkAll command, we don't care about a selection.  We are
        // unmarking everything in the document.
        WmiWorksheetEvaluateAutoexecute.AutoexecuteModelVisitor visit = new WmiWorksheetEvaluateAutoexecute.AutoexecuteModelVisitor(models);
        WmiModelSearcher.visitDepthFirst(sourceView.getDocumentView().getModel(), visit);
    }

    protected boolean getNewValue()
    {
        // Every collected model is unmarked.
        return false;
    }
}
