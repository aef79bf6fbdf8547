/*
 * Toggles the help window's status bar label by flipping its own visibility. setItemText sets a
 * menu item to Hide or Show according to the visibility it is given.
 */
package com.tallezo.help.command.view;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.view.ViewCommand;

import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JMenuItem;

public class ViewHelpStatusbar extends ViewCommand {

    public ViewHelpStatusbar() {
        super("*Help:View.Status Bar", null);
    }

    public boolean isEnabled() {
        return true;
    }

    public void setItemText(JMenuItem item, boolean isStatusBarVisible) {
        if (isStatusBarVisible) {
            item.setText("Hide Status Bar");
        } else {
            item.setText("Show Status Bar");
        }
    }

    /**
     * Nothing happens when there is no help window or no status label. This method does not change
     * the menu text.
     */
    public void doCommand(ActionEvent evt) {
        MapleHelpWin helpWin = MapleHelpWin.getInstance();
        if (helpWin != null) {
            JLabel statusLabel = helpWin.getStatusBar();
            if (statusLabel != null) {
                statusLabel.setVisible(!statusLabel.isVisible());
            }
        }
    }
}
