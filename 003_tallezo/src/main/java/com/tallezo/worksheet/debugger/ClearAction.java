/*
 * Builds the action that clears the debugger dialog's buffer. create reads the label resource and
 * passes the label buffer to extractMnemonic. It sets the mnemonic key only when that call returns
 * non-null. Triggering the action calls clearBuffer on the owning dialog.
 */
package com.tallezo.worksheet.debugger;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class ClearAction extends AbstractAction {

    protected WmiDebuggerDialog owner;

    public static ClearAction create(WmiDebuggerDialog owner) {
        StringBuffer label = new StringBuffer(WmiDebuggerDialog.getResource("clear.label"));
        Integer mnemonicIdx = WmiDebuggerDialog.extractMnemonic(label);
        ClearAction action = new ClearAction(label.toString(), owner);
        if (mnemonicIdx != null) {
            action.putValue(Action.MNEMONIC_KEY, mnemonicIdx);
        }
        return action;
    }

    private ClearAction(String label, WmiDebuggerDialog owner) {
        super(label);
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.clearBuffer();
    }

}
