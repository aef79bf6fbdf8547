/*
 * Selects all content of the help page pane; the command reports itself enabled at all times.
 */
package com.tallezo.help.command.edit;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.edit.EditCommand;
import com.tallezo.worksheet.command.edit.SelectAll;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class HelpSelectAll extends EditCommand {

    public HelpSelectAll() {
        super("Help:Edit.Select All", null);
    }


    /**
     * this command is always enabled.
     */
    public boolean isEnabled() {
        return true;
    }

    
    public void doCommand(ActionEvent e) {
        final WorksheetPane wsPane = MapleHelpWin.getInstance().getHelpPagePane(); 
        // Focus moves to the pane first, so the pane holds focus when the selection is made.
        wsPane.requestFocus();
        SelectAll.selectAll(e, wsPane);
    }
}
