/*
 * Toggles the help navigator. doCommand reads whether the navigator is expanded and asks the help
 * window for the opposite state. setItemText labels a menu item Hide or Show according to the
 * state it is given.
 */
package com.tallezo.help.command.view;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.view.ViewCommand;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

public class ViewHelpNavigator extends ViewCommand {

    public ViewHelpNavigator() {
        super("*Help:View.Help Navigator", null);
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * The label names the action the next click will perform: when the navigator is expanded, the
     * text is "Hide Help Navigator".
     */
    public void setItemText(JMenuItem item, boolean isNavExpanded) {
        if (isNavExpanded) {
            item.setText("Hide Help Navigator");
        } else {
            item.setText("Show Help Navigator");
        }
    }

    public void doCommand(ActionEvent evt) {
        MapleHelpWin helpWin = MapleHelpWin.getInstance();
        if (helpWin != null) {
            helpWin.expandNavigator(!helpWin.isNavigatorExpanded());
        }
    }
}
