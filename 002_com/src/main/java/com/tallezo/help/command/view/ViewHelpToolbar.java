/*
 * Toggles the help window's tool bar by flipping its visibility. setItemText labels a menu item
 * Hide or Show to match the state passed in.
 */
package com.tallezo.help.command.view;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.view.ViewCommand;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JToolBar;

public class ViewHelpToolbar extends ViewCommand {

    public ViewHelpToolbar() {
        super("*Help:View.Toolbar", null);
    }

    public boolean isEnabled() {
        return true;
    }

    public void setItemText(JMenuItem item, boolean isToolbarVisible) {
        if (isToolbarVisible) {
            item.setText("Hide Tool Bar");
        } else {
            item.setText("Show Tool Bar");
        }
    }

    /**
     * Does nothing when there is no help window or no tool bar; the menu text is updated only
     * through setItemText.
     */
    public void doCommand(ActionEvent evt) {
        MapleHelpWin helpWin = MapleHelpWin.getInstance();
        if (helpWin != null) {
            JToolBar toolbar = helpWin.getToolBar();
            if (toolbar != null) {
                toolbar.setVisible(!toolbar.isVisible());
            }
        }
    }
}
