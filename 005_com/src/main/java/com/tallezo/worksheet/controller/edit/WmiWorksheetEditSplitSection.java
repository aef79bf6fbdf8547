/*
 * Splits the section around the caret, or at the end of the selection, by passing the section tag
 * to the inherited split helpers. The base doCommand calls editSelection when a selection exists
 * and editPosition otherwise. isEnabled takes a read lock and asks canSplit.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

public class WmiWorksheetEditSplitSection extends WmiWorksheetEditSplitJoin
{

    private static final long serialVersionUID = 0l;
    public static final String COMMAND_NAME = "Edit.SplitJoin.SplitSection";


    public WmiWorksheetEditSplitSection()
    {
        super(COMMAND_NAME);
    }


    @Override
    protected boolean editPosition(WmiWorksheetView view)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Returns false without a position marker or inside a section title; on success the caret
        // moves to the start of the new second section.
        return splitPosition(view, WmiWorksheetTag.SECTION);
    }


    @Override
    protected boolean editSelection(WmiWorksheetView view, WmiSelection selection)
        throws WmiInvalidModelInitializationException, WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // Only the selection's end position is used, and the caret is not repositioned.
        return splitSelection(view, selection, WmiWorksheetTag.SECTION);
    }


    @Override
    public boolean isEnabled(WmiView view)
    {
        boolean result = false;
        if (view != null)
        {
            WmiModel model = view.getModel();

            // If the lock is refused, the command stays disabled.
            if (WmiModelLock.readLock(model, false))
            {
                try
                {
                    WmiMathDocumentView documentView = view.getDocumentView();
                    result = canSplit(documentView, WmiWorksheetTag.SECTION);
                }
                catch (WmiNoReadAccessException e)
                {
                    // No read access, so the controller should be disabled (result
                    // already set to false).
                }
                finally
                {
                    // Runs in finally, so a read-access exception still releases the lock.
                    WmiModelLock.readUnlock(model);
                }
            }
        }

        return result;
    }
}
