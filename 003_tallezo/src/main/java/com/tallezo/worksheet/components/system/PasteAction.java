/*
 * Edit-menu action that pastes clipboard text into the console text area. It takes its label from
 * resources, P as mnemonic and the panel's paste accelerator.
 */
package com.tallezo.worksheet.components.system;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

class PasteAction extends AbstractAction {
    private final SystemConsolePanel panel;

    PasteAction(SystemConsolePanel panel) {
        super(SystemConsolePanel.getResources().getStringForKey("Paste.menuitem"));
        this.panel = panel;

        this.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_P));
        this.putValue(Action.ACCELERATOR_KEY, SystemConsolePanel.pasteAccelerator);
    }

    /**
     * The pasted text is inserted into the document without producing key events, so it is not
     * added to inputBuffer.
     */
    public void actionPerformed(ActionEvent e) {
        this.panel.textArea.paste();
    }
}
