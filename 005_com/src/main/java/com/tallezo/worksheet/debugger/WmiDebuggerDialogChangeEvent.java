package com.tallezo.worksheet.debugger;

/**
 * Event given to a WmiDebuggerDialogChangeListener when a debugger dialog changes.
 */
public class WmiDebuggerDialogChangeEvent {
    private Object source;

    private int id;

    /**
     * @param source the debugger dialog that changed
     * @param id the kind of change: 0 when the dialog comes up, 1 when the debug session ends
     */
    public WmiDebuggerDialogChangeEvent(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    public Object getSource() {
        return source;
    }

    public int getID() {
        return id;
    }
}
