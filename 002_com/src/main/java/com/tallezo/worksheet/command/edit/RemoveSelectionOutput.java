/*
 * Removes output inside the current selection of the active worksheet. getRange both tests for a
 * selection and stores its start and end offsets in fields. isEnabled therefore refreshes those
 * offsets as a side effect, and doCommand calls getRange again on the pane it works with.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

/**
 * This command handles the Remove Output From Selection command that removes all output
 * in the current selection.
 */
public class RemoveSelectionOutput extends EditCommand {

	private static final String ACTION_NAME = "Remove Output";

	private int startOffset;

	private int endOffset;

	private WorksheetPane pane;

	/**
	 * Public constructor for RemoveSelectionOutput.
	 * 
	 */
	public RemoveSelectionOutput() {
		super("Edit.Remove Output.From Selection", null);
	}

	/**
	 * Implements AbstractCommand.
	 * 
	 */
	public boolean isEnabled() {
		return getRange();
	}

	public static String getActionName() {
		return RemoveSelectionOutput.ACTION_NAME;
	}

	public boolean getRange() {
		return getRange(WorksheetPane.getActiveWorksheet());
	}

	/**
	 * With a plain caret, a selection needs start != end, so 10 to 25 counts but a caret at 12
	 * does not. An EquationCaret counts as a selection whenever it reports a selection present or
	 * single-select, even if the offsets are equal.
	 */
	private boolean getRange(WorksheetPane pane) {
		boolean selectionPresent = false;
		if (pane != null) {
			startOffset = pane.getSelectionStart();
			endOffset = pane.getSelectionEnd();
			if (pane.getCaret() instanceof EquationCaret) {
				EquationCaret caret = (EquationCaret) pane.getCaret();
				if (caret.getSelectionPresent() || caret.getSingleSelect()) {
					selectionPresent = true;
				}
			} else if (startOffset != endOffset) {
				selectionPresent = true;
			}
		}
		return selectionPresent;
	}

    /**
     * Do the actual command. 
     * 
     */
    public void doCommand(ActionEvent evt) {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (this.getRange(pane)) {
            Element nextInput = null;
            // The caret target is chosen before removal, while the document still holds the output
            // being removed; nextInput stays null when no move is needed.
            if (RemoveWorksheetOutput.shouldCaretPositionChange(pane)) {
                nextInput = RemoveWorksheetOutput.whereShouldCaretMove(pane);
            }
            pane.startEdit(RemoveSelectionOutput.getActionName());
            ExecutionGroup.removeSelectionOutput(pane, this.startOffset, this.endOffset);
            pane.endEdit(RemoveSelectionOutput.getActionName());
            // Runs after endEdit, so the caret is placed against the updated document.
            RemoveWorksheetOutput.moveCaretOffOutput(pane, nextInput);
        }
    }

}
