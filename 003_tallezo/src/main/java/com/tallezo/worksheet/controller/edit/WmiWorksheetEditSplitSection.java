package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * This handles the Edit.SplitJoin usage in section editing.
 * 
 */
public class WmiWorksheetEditSplitSection extends WmiWorksheetEditSplitJoin
{
    public WmiWorksheetEditSplitSection()
    {
        super("Edit.SplitJoin.SplitSection");
    }
    
    /**
     * Splits the section at the caret.
     * 
     * @param view the view on which the command is being executed.
     * 
     */
    protected boolean canApplyToView(WmiWorksheetView view) throws NoReadAccessException, NoWriteAccessException
    {
        // With no selection, the section containing the caret is split at the caret.
        return splitAtCaret(view, WorksheetModelTypes.SECTION);
    }

    /**
     * Splits the section at the end of the selection.
     * 
     * @param view the view on which the command is being executed.
     * @param selection the selection to which this command is being applied.
     *  
     */
    protected boolean canApplyToSelection(WmiWorksheetView view, WmiSelection selection) throws InvalidModelInitException, NoReadAccessException, NoWriteAccessException
    {
        // With a selection, the section is split at the selection's end and its start is ignored.
        return splitSelectedRange(view, selection, WorksheetModelTypes.SECTION);
    }
    
    /**
     * Disabled inside a title. Unlike the execution group split, this does not check whether any
     * group has input.
     */
    public boolean isEnabledFor(WmiView target)
    {
        boolean result = false;
        if (target != null)
        {
            // Enabled when the selection end or caret falls within a section

            ModelNode node = target.getModel();
            // The read lock is taken on the target's model, and if it cannot be acquired the
            // command stays disabled.
            if (ModelLock.acquireRead(node, false)) {
                try
                {
                    result = hasContainerAtSelection(target.getDocumentView(), WorksheetModelTypes.SECTION);
                }
                catch (NoReadAccessException e)
                {
                    // Ignore return disabled
                }
                finally
                {
                    // Released in finally so a NoReadAccessException still frees the lock.
                    ModelLock.releaseRead(node);
                }
            }
        }
        return result;
    }

}
