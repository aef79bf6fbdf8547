package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;
import com.tallezo.worksheet.help.HelpWindow;

import java.awt.event.ActionEvent;

/**
 * This command is one of the "tasks" commands on the tools menu.
 *
 */
public class WmiWorksheetToolsTaskBrowse extends WmiWorksheetToolsCommand {

    public WmiWorksheetToolsTaskBrowse() {
        super("Tools.Task.TaskBrowse");
    }

    /**
     * Show the task browsing window.
     */
    public void performAction(ActionEvent event) {
    	// The help window tied to the event is used first. If there is none, the named task-browse
    	// window is requested from the window manager.
    	HelpWindow w = (HelpWindow)WmiWorksheetHelpCommand.getDatabaseWorksheetView(event);
    	if( w == null)
    		w = WorksheetApplication.getInstance().getWindowManager().getNamedWindow( "BROWSETASK_Save_Label", false);
    	w.setVisible(true);
    }

    /**
     * Tools are always available.
     */
    public boolean isAvailable(WmiView view) {
        // Enabled even when no worksheet is open.
        return true;
    }

}
