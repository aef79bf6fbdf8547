package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiExecutionGroupView;

public class WmiWorksheetEditSelectExecutionGroup extends WmiWorksheetEditSelectCommand {

    private static final long serialVersionUID = 0L;

    /**
     * The name that may be used to identify this command.  This command
     * has been registered with the <code>CommandManager</code> under this
     * name.
     */
    public static final String COMMAND_NAME = "Edit.BlockManagement.SelectExecutionGroup";

    public WmiWorksheetEditSelectExecutionGroup() {
        super(COMMAND_NAME);
    }

    protected WmiModelTag getSelectTag() {
        return WmiWorksheetTag.EXECUTION_GROUP;
    }

    /**
     * Stricter than the inherited check: the caret must be inside an execution group that is
     * expanded.
     */
    public boolean isEnabled(WmiView selectedView) {
        boolean isEnabled = false;

        if (selectedView != null) {
            WmiModel docModel = selectedView.getModel();
            // If the read lock is not obtained, the command stays disabled. The finally block
            // unlocks only a lock that was taken.
            if (WmiModelLock.readLock(docModel, false)) {
                try {
                    // check if the cursor is in an expanded group
                    WmiExecutionGroupModel group = WmiExecutionGroupView.getCurrentGroup(selectedView.getDocumentView());
                    isEnabled = (group != null && group.isExpanded());
                } catch (WmiNoReadAccessException e) {
                    // leave the command disabled
                } finally {
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }

        return isEnabled;
    }

}
