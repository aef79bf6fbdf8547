package com.tallezo.worksheet.dialog;

/**
 * This implementation of DialogUpdateHook passes new values on to both a
 * data hook and a dialog hook, and reads the current value from the data
 * hook.
 * 
 */


public class DialogProperty implements DialogUpdateHook {

    private DialogUpdateHook dialogHook;
    private DialogUpdateHook dataHook;

    public DialogProperty(DialogUpdateHook dialogHook, DialogUpdateHook dataHook) {
        this.dialogHook = dialogHook;
        this.dataHook = dataHook;
    }
    
    public void setValue(String properties) {
        // The data hook is written first. Reads come only from the data hook, never from the
        // dialog hook.
        dataHook.setValue(properties);
        dialogHook.setValue(properties);
    }
    
    public String getValue() {
        return dataHook.getValue();
    }
}
