/*
 * Splits an execution group, either at the current position or around a selection. It does this by
 * handing the EXECUTION_GROUP tag to the splitPosition and splitSelection helpers inherited from
 * WmiWorksheetEditSplitJoin. isEnabled checks, while holding a read lock on the document model,
 * that a split of that tag is possible and that no collapsed group is found.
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

public class WmiWorksheetEditSplitExGroup extends WmiWorksheetEditSplitJoin {

    private static final long serialVersionUID = 0L;

    /**
     * The name that may be used to identify this command.  This command
     * has been registered with the <code>CommandManager</code> under this
     * name.
     */
    public static final String COMMAND_NAME = "Edit.SplitJoin.SplitExGroup";

    /**
     * Default constructor
     */
    public WmiWorksheetEditSplitExGroup() {
        super(COMMAND_NAME);
    }

    /**
     * @see com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitJoin#editPosition(com.tallezo.worksheet.view.WmiWorksheetView)
     */
    protected boolean editPosition(WmiWorksheetView worksheetView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return splitPosition(worksheetView, WmiWorksheetTag.EXECUTION_GROUP);
    }

    /**
     * @see com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitJoin#editSelection(com.tallezo.worksheet.view.WmiWorksheetView, com.tallezo.mathdoc.view.WmiSelection)
     */
    protected boolean editSelection(WmiWorksheetView worksheetView, WmiSelection currentSelection) throws WmiInvalidModelInitializationException, WmiNoReadAccessException, WmiNoWriteAccessException {
        // The selection variant receives the current WmiSelection and passes it on together with
        // the same tag used for the position case.
        return splitSelection(worksheetView, currentSelection, WmiWorksheetTag.EXECUTION_GROUP);
    }

    public boolean isEnabled(WmiView currentView) {
        boolean isEnabled = false;

        if (currentView != null) {
            WmiMathDocumentView docView = currentView.getDocumentView();
            WmiModel docModel = docView.getModel();

            // If the read lock is not granted, the body is skipped and the command reports itself
            // disabled instead of querying an unlocked model.
            if (WmiModelLock.readLock(docModel, false)) {
                try {
                    // Both checks read the model, so they run inside the lock; a collapsed group
                    // found by findCollapsedGroup disables the command even when canSplit returns
                    // true.
                    isEnabled = canSplit(docView, WmiWorksheetTag.EXECUTION_GROUP) && !findCollapsedGroup(docView);
                } catch (WmiNoReadAccessException e) {
                    // leave the command disabled
                } finally {
                    // Unlocking in finally keeps the lock balanced even when canSplit or
                    // findCollapsedGroup throws WmiNoReadAccessException.
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }

        return isEnabled;
    }

}
