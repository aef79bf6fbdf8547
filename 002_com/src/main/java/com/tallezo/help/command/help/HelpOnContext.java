/*
 * Runs context help from the help window. It reads the context string from the help page pane and
 * stores it in HelpManager, then asks HelpManager for help on that string. If an error message
 * comes back, it shows that message in an error dialog owned by the help window.
 */
package com.tallezo.help.command.help;

import com.tallezo.help.HelpManager;
import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.help.HelpCommand;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.event.ActionEvent;

public class HelpOnContext extends HelpCommand {

    public HelpOnContext() {
        super("Help:Help.Help on Context", null);
    }

    public boolean isEnabled() {
        // Both the parent's condition and HelpManager's context flag must be true.
        boolean result = super.isEnabled() && HelpManager.isContextEnabled();
        return result;
    }

    public void doCommand(ActionEvent e) {
        String contextString = MapleHelpPageHelpMenu.getContextString(MapleHelpWin.getInstance().getHelpPagePane());
        // The string is stored before the enabled check, so it is recorded even when the lookup is
        // skipped.
        HelpManager.setContextString(contextString);

        String errorMessage = null;
        // A non-null result is the error text; null means no dialog is shown.
        if (this.isEnabled() && (errorMessage = HelpManager.helpOnContext(contextString)) != null) {
            WorksheetDialog.showError("Help_Error", "Context_Variable", errorMessage,
                    MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
        }
    }
}
