package com.tallezo.worksheet.debugger;

import java.awt.event.ActionEvent;

public class DebugAction extends WmiDebuggerDialog.WmiDebugAction {

    /**
     * The second argument is the debugger command that the action sends, as in
     * WmiDebugAction.createDebugAction(label, command, parent).
     */
    public DebugAction(String name, String command, Integer mnemonic, WmiDebuggerDialog owner) {
        super(name, command, mnemonic, owner);
    }

    /**
     * Strips the mnemonic marker from the label text and passes the remaining label on, with the
     * mnemonic index, which may be null.
     */
    public static DebugAction create(String mnemonicKey, String command, WmiDebuggerDialog owner) {
        StringBuffer label = new StringBuffer(mnemonicKey);
        Integer mnemonicIdx = WmiDebuggerDialog.extractMnemonic(label);
        return new DebugAction(label.toString(), command, mnemonicIdx, owner);
    }

    /**
     * Sends this action's command to the debugger and wakes the waiting kernel thread.
     */
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }

}
