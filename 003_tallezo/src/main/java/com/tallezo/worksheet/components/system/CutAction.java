/*
 * Edit-menu action that cuts the selection from the console text area. It takes its label from
 * resources, T as mnemonic and the panel's shared cut accelerator.
 */
package com.tallezo.worksheet.components.system;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

class CutAction extends AbstractAction {
    private final SystemConsolePanel panel;

    CutAction(SystemConsolePanel panel) {
        super(SystemConsolePanel.getResources().getStringForKey("Cut.menuitem"));
        this.panel = panel;

        this.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_T));
        this.putValue(Action.ACCELERATOR_KEY, SystemConsolePanel.cutAccelerator);
    }

    /**
     * JTextArea.cut does nothing while the area is not editable, so after commandFinished nothing
     * is removed.
     */
    public void actionPerformed(ActionEvent e) {
        this.panel.textArea.cut();
    }
}
