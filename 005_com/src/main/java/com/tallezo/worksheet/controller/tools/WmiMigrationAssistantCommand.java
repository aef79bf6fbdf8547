/*
 * A command that opens a new migration assistant window each time it runs. It stays enabled in
 * every mode because it only shows a dialog.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

import javax.swing.WindowConstants;

public class WmiMigrationAssistantCommand extends WmiCommand {

    /**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 0L;
	
	private static final String COMMAND_NAME = "Tools.Assistants.WorksheetMigration";

    public WmiMigrationAssistantCommand() {
        super(COMMAND_NAME);
    }


    @Override
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Create the dialog
        WmiWorksheetMigrationAssistant migrationAssistant = new WmiWorksheetMigrationAssistant();
        // Each run builds a fresh window, so disposing on close frees a window once the user
        // closes it.
        migrationAssistant.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Packing sizes the window to its preferred layout before it is shown.
        migrationAssistant.pack();

        migrationAssistant.setVisible(true);
    }


    @Override
    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.tools.resources.Tools";
    }


    @Override
    public boolean isEnabled(WmiView view) {
        // cmd executes dialog. Ok in all modes.
        return true;
    }
}
