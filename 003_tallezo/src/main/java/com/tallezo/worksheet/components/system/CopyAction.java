/*
 * Edit-menu action that copies the console text area's selection to the clipboard. Its label, its
 * C mnemonic and its accelerator all come from the shared resources of SystemConsolePanel.
 */
package com.tallezo.worksheet.components.system;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

class CopyAction extends AbstractAction {
    private final SystemConsolePanel panel;

    CopyAction(SystemConsolePanel panel) {
        super(SystemConsolePanel.getResources().getStringForKey("Copy.menuitem"));
        this.panel = panel;

        this.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_C));
        this.putValue(Action.ACCELERATOR_KEY, SystemConsolePanel.copyAccelerator);
    }

    /**
     * Reads the panel's textArea field directly. This works because the constructor runs
     * buildLayout, which creates the area, before buildMenu creates this action.
     */
    public void actionPerformed(ActionEvent e) {
        this.panel.textArea.copy();
    }
}
