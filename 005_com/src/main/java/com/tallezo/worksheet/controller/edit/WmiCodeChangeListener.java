/*
 * Declares four callbacks, each handed the WmiCodeEditor it concerns, for an implementing listener
 * to receive.
 */
package com.tallezo.worksheet.controller.edit;

public interface WmiCodeChangeListener {   
    
    public void codeChanged(WmiCodeEditor codeEditor);

    public void executeCode(WmiCodeEditor codeEditor);

    public void save(WmiCodeEditor editor);

    public void release(WmiCodeEditor editor);
}
