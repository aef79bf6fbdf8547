/*
 * Runs the worksheet ShowContents helper on the help page pane, with the help window as the second
 * argument. The command is always enabled and reports that it opens a dialog.
 */
package com.tallezo.help.command.view;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.view.ShowContents;
import com.tallezo.worksheet.command.view.ViewCommand;

import java.awt.event.ActionEvent;

public class HelpShowContents extends ViewCommand {
    
    public HelpShowContents() {
        super("Help:View.Show/Hide Contents", null);
    }

    public void doCommand(ActionEvent e) {
        ShowContents.showContents(MapleHelpWin.getInstance().getHelpPagePane(), MapleHelpWin.getInstance());
    }

    public boolean hasDialog() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }
}
