package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.undo.CannotUndoException;

public class EditUndo extends EditCommand {

	public EditUndo() {
		super("Edit.Undo", "undo");
	}

	/**
	 * Beeps instead of throwing when there is nothing to undo.
	 */
	public void doCommand(ActionEvent evt) {
		try {
			WorksheetPane ws = WorksheetPane.getActiveWorksheet();
			if (ws != null) {
				// Resetting the caret to itself forces the position to refresh after a multi-step
				// undo.
				ws.getUndoManager().undo();
				// Force the position to update in case we are in the middle of
				// a multi-step undo. This assumes that all of the undo commands
				// register the change in position of the caret.
				ws.setCaretPosition(ws.getCaretPosition());
			}
		} catch (CannotUndoException cue) {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Disabled without an active worksheet.
	 */
	public boolean isEnabled() {
		boolean enabled = false;
		WorksheetPane ws = WorksheetPane.getActiveWorksheet();
		if (ws != null) {
			enabled = ws.getUndoManager().canUndo();
		}
		return enabled;
	}
}
