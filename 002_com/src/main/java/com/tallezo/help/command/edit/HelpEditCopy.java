package com.tallezo.help.command.edit;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.edit.EditCommand;
import com.tallezo.worksheet.command.edit.EditCopy;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class HelpEditCopy extends EditCommand {

    public HelpEditCopy() {
        super("Help:Edit.Copy", "copy");
    }


    /**
     * Queries whether or not there is anything in the help page pane
     * that can be copied.
     *
     * @return <code>true</code> if there is content that can be copied;
     *         <code>false</code> otherwise.
     */
    public boolean isEnabled() {
        WorksheetPane wsPane = MapleHelpWin.getInstance().getHelpPagePane();
        // Enabled state is read from the help page pane on every query, so it follows the current
        // selection there.
        return EditCopy.canCopy(wsPane);
    }

    /**
     * Implements the copy command.
     */
    public void doCommand(ActionEvent e) {
        // Always copies from the help page pane, whichever component currently has focus.
        EditCopy.copy(e, MapleHelpWin.getInstance().getHelpPagePane());
    }
}
