/*
 * Builds the action that copies the debugger dialog's contents, in the same way as the clear
 * action. create reads the label resource and keeps a non-null mnemonic from extractMnemonic, and
 * actionPerformed calls copyContents on the owner.
 */
package com.tallezo.worksheet.debugger;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class CopyAction extends AbstractAction {

    WmiDebuggerDialog owner;

    public static CopyAction create(WmiDebuggerDialog owner) {
        StringBuffer label = new StringBuffer(WmiDebuggerDialog.getResource("copy.label"));
        Integer mnemonicIdx = WmiDebuggerDialog.extractMnemonic(label);
        CopyAction action = new CopyAction(label.toString(), owner);
        if (mnemonicIdx != null) {
            action.putValue(Action.MNEMONIC_KEY, mnemonicIdx);
        }
        return action;
    }

    private CopyAction(String name, WmiDebuggerDialog owner) {
        super(name);
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.copyContents();
    }

}
