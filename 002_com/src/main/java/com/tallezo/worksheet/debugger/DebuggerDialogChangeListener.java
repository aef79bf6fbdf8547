package com.tallezo.worksheet.debugger;

/**
 * Interface for classes that want to react to changes that occur to a dialog
 * used by the debugger. The changes only manipulate the buttons and such of
 * the dialog, not the data that the dialog presents.
 */
public interface DebuggerDialogChangeListener {

	/**
	 * Called for each change to a debugger dialog's buttons or other controls.
	 */
	public void debuggerDialogChange(DebuggerDialogChangeEvent evt);
	
}
