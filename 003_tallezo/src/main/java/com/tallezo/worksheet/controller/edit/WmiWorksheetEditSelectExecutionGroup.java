package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ExecutionGroupModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.view.WmiExecutionGroupView;

/**
 * Handles the Edit.SelectExecutionGroup menu command.
 * 
 */
public class WmiWorksheetEditSelectExecutionGroup extends WmiWorksheetEditSelectCommand
{
    /**
     * Constructor.
     */
    public WmiWorksheetEditSelectExecutionGroup()
    {
        super("Edit.SelectExecutionGroup");
    }

    /**
     * Returns the group as the target model.
     */
    protected ModelType getTargetModelType()
    {
        return WorksheetModelTypes.GROUP;
    }

    /**
     * The execution group can only be selected if the current group has input.
     */
    public boolean isEnabledFor(WmiView target)
    {
        boolean result = false;

        // If the read lock on the target's model is not acquired, the command stays disabled.
        if ((target != null) && ModelLock.acquireRead(target.getModel(), false))
        {
            try
            {
                ExecutionGroupModel currGroup = WmiExecutionGroupView.getCurrentGroup(target.getDocumentView());
                // A group that exists but has no input is still not selectable.
                result = (currGroup != null) && currGroup.hasInput();
            }
            catch (NoReadAccessException e)
            {
                // Ignore by returning not enabled
            }
            finally
            {
                // Released in finally so the lock is freed even when reading the group throws.
                ModelLock.releaseRead(target.getModel());
            }
        }

        return result;
    }
}
