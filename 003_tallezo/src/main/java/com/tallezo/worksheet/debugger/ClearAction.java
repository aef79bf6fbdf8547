package com.tallezo.worksheet.debugger;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class ClearAction extends AbstractAction {

    protected DebuggerPanel owner;

    /**
     * Builds the action from the clear.label resource. A mnemonic key is registered only when
     * extractMnemonic finds one.
     */
    public static ClearAction create(DebuggerPanel owner) {
        StringBuffer label = new StringBuffer(DebuggerPanel.getResourceString("clear.label"));
        Integer mnemonicIdx = DebuggerPanel.extractMnemonic(label);
        ClearAction action = new ClearAction(label.toString(), owner);
        if (mnemonicIdx != null) {
            action.putValue(Action.MNEMONIC_KEY, mnemonicIdx);
        }
        return action;
    }

    /**
     * Private, so instances come only from create.
     */
    private ClearAction(String label, DebuggerPanel owner) {
        super(label);
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.clear();
    }

}
