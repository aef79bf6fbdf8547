/*
 * Redoes the last undone edit of the active worksheet through its undo manager and beeps on
 * CannotRedoException. isEnabled follows canRedo.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.undo.CannotRedoException;

public class EditRedo extends EditCommand {

	public EditRedo() {
		super("Edit.Redo", "redo");
	}

	public void doCommand(ActionEvent evt) {
		try {
			WorksheetPane ws = WorksheetPane.getActiveWorksheet();
			// With no active worksheet, nothing happens and there is no beep.
			if (ws != null) {
				ws.getUndoManager().redo();
			}
		} catch (CannotRedoException cue) {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	public boolean isEnabled() {
		boolean enabled = false;
		WorksheetPane ws = WorksheetPane.getActiveWorksheet();
		if (ws != null) {
			enabled = ws.getUndoManager().canRedo();
		}
		return enabled;
	}

}
