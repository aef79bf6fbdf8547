/*
 * Expands the help page's sections by calling the worksheet ExpandSections helper with true. The
 * command is enabled only while the help window has a page pane.
 */
package com.tallezo.help.command.view;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.view.ExpandSections;
import com.tallezo.worksheet.command.view.ViewCommand;

import java.awt.event.ActionEvent;

public class HelpExpandSections extends ViewCommand {
    
    public HelpExpandSections() {
        super("Help:View.Expand All Sections", null);
    }

    public boolean isEnabled() {
        return MapleHelpWin.getInstance().getHelpPagePane() != null;
    }

    public void doCommand(ActionEvent evt) {
        ExpandSections.expandSections(MapleHelpWin.getInstance().getHelpPagePane(), true);
    }

}
