/*
 * Declares a receiver for error, warning and info messages tied to line numbers, plus openSession
 * and closeSession calls.
 */
package com.tallezo.worksheet.components.editor;

public interface DiagnosticMessageFactory {
    
    public void openSession();
    
    public void closeSession();
    
    public void addError(int lineNumber, String message);
    
    public void addWarning(int lineNumber, String message);
    
    public void addInfo(int lineNumber, String message);
}
