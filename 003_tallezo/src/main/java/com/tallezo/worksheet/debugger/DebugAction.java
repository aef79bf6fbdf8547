package com.tallezo.worksheet.debugger;

import java.awt.event.ActionEvent;

public class DebugAction extends BaseDebugAction {

    public DebugAction(String name, String icon, Integer mnemonic, DebuggerPanel owner) {
        super(name, icon, mnemonic, owner);
    }

    /**
     * Strips the mnemonic marker from the label text and passes the remaining label on, with the
     * mnemonic index, which may be null.
     */
    public static DebugAction create(String mnemonicKey, String icon, DebuggerPanel owner) {
        String trimmedString = null;
        Character mnemonicChar = null;
        StringBuffer label = new StringBuffer(mnemonicKey);
        Integer mnemonicIdx = DebuggerPanel.extractMnemonic(label);
        return new DebugAction(label.toString(), icon, mnemonicIdx, owner);
    }

    public void actionPerformed(ActionEvent e) {
        debugger.performDebugCommand();
    }

}
