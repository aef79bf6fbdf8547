package com.tallezo.worksheet.debugger;

/**
 * Event given to DebuggerDialogChangeListener: id 0 when the debugger dialog comes up and waits
 * for a command, 1 when the debug session ends.
 */
public class DebuggerDialogChangeEvent {
	private Object source;
	private int id;

	public DebuggerDialogChangeEvent(Object source, int id) {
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
