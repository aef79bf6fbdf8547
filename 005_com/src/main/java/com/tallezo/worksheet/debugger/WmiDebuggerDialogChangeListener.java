package com.tallezo.worksheet.debugger;

/**
 * Implemented by objects that must react when a debugger dialog changes.
 */
public interface WmiDebuggerDialogChangeListener {
    /**
     * Listen to updates from a debugger dialog.
     *
     * @param evt the event object
     */
    public void debuggerDialogChange(WmiDebuggerDialogChangeEvent evt);
}
