package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * This handles the Edit.SplitJoin.SplitExGroup menu command.
 * 
 */
public class WmiWorksheetEditSplitExGroup extends WmiWorksheetEditSplitJoin
{   
    public WmiWorksheetEditSplitExGroup()
    {
        super("Edit.SplitJoin.SplitExGroup");
    }
    
    /**
     * Applies the command to the body model associated with the current selection.
     * 
     * @param view the view on which the command is being executed.
     * 
     */
    protected boolean canApplyToView(WmiWorksheetView view) throws NoReadAccessException, NoWriteAccessException
    {
        // With no selection, the group containing the caret is split at the caret.
        return splitAtCaret(view, WorksheetModelTypes.GROUP);
    }

    /**
     * Applies the command to the body model associated with the specified selection.
     * 
     * @param view the view on which the command is being executed.
     * @param selection the selection to which this command is being applied.
     *  
     */
    protected boolean canApplyToSelection(WmiWorksheetView view, WmiSelection selection) throws InvalidModelInitException, NoReadAccessException, NoWriteAccessException
    {
        // With a selection, the group is split at the selection's end point and the start is not
        // used.
        return splitSelectedRange(view, selection, WorksheetModelTypes.GROUP);
    }

    /**
     * Enabled when the selection lies within an execution group and every group involved has input.
     */
    public boolean isEnabledFor(WmiView target)
    {
        boolean result = false;
        if (target != null)
        {
            WmiMathDocumentView docView = target.getDocumentView();
            ModelNode model = docView.getModel();
            // The lock is taken on the document model because both checks read across the whole
            // selection.
            if (ModelLock.acquireRead(model, false)) {
                try
                {
                    // Disabled inside a title, outside any group, or when any selected group (or
                    // else the caret's group) has no input.
                    result = (hasContainerAtSelection(docView, WorksheetModelTypes.GROUP) && !hasIncompleteGroupInSelection(docView));
                }
                catch (NoReadAccessException e)
                {
                    // Ignore return disabled
                }
                finally
                {
                    // Released in finally so a NoReadAccessException still frees the lock.
                    ModelLock.releaseRead(model);
                }
            }
        }
        return result;
    }
}
