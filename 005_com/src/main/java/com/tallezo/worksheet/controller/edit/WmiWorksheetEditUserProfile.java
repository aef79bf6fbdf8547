/*
 * Opens the user profile editor dialog; the command is always enabled and is queued behind the
 * repeat-autoexecute command.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * User Profile Editor dialog
 */
@SuppressWarnings("nls")
public class WmiWorksheetEditUserProfile extends WmiWorksheetEditCommand {

    private static final long serialVersionUID = 0;

    public final static String COMMAND_NAME = "Edit.UserProfile";

    public WmiWorksheetEditUserProfile() {
        super(COMMAND_NAME);
        // queue this behind the repeat autoexecute command
        this.addQueueableCommand("Edit.Execute.RepeatAutoexecute");
    }

    @Override
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A new dialog is built and shown on each invocation; the action event is not read.
        WmiUserProfileDialog dialog = new WmiUserProfileDialog();
        dialog.show();        
    }

    @Override
	public boolean isEnabled(final WmiView view) {
        // Returns true for any view, including null.
        return true;
    }
}
