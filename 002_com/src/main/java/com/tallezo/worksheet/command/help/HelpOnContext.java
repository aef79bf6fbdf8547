package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;
import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

/**
 * This Command will show help on the context of the active worksheet.
 * 
 *
 */
public class HelpOnContext extends HelpCommand {

    /** 
     * This merely calls <code>super</code>.
     */
    public HelpOnContext() {
        super("Help.Help on Context", null);
    }

    /**
     * Indicates whether this Help Command is enabled.
     */
    public boolean isEnabled() {
        return super.isEnabled() && HelpManager.isContextEnabled();
    }
    
    /**
     * This will show help on the current context, reporting any
     * message or error returned by the Help Manager.
     */
    public void doCommand(ActionEvent e) {
        WorksheetPane contentHandler = null;
        // With no active worksheet, a null pane is passed to getContextString.
        WorksheetWindow activeWorksheet = MapleApp.getInstance().getActiveWorksheet();
        if (activeWorksheet != null) {
    		contentHandler = activeWorksheet.getWorksheet();
    	}
    	String context = MapleHelpMenu.getContextString(contentHandler);
        // The context is recorded even when the command turns out to be disabled.
        HelpManager.setContextString(context);

        // Checks again, because the state may have changed since the menu item was enabled.
        if (this.isEnabled()) {
            // A null return means nothing needs to be reported.
            String error = HelpManager.helpOnContext(context);
            if (error != null) {
            	// Text with this prefix is an informational message. For "_Message: abc" the
            	// information dialog shows "abc". Any other text is shown as an error.
            	String MESSAGE_PREFIX = "_Message: ";
            	if (error.startsWith(MESSAGE_PREFIX)) {
            		String message = error.substring(MESSAGE_PREFIX.length());
            		WorksheetDialog.showInformation(MapleHelpWin.getResourceBundle().getString("Help_Message"), message, null, MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
            	} else {
            		WorksheetDialog.showError(MapleHelpWin.getResourceBundle().getString("Help_Error"), error, MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
            	}
            }
        }
    }
    
}
