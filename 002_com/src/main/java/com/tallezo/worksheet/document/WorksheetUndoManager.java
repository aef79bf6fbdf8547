/*
 * Undo manager for a WorksheetPane that marks the pane dirty on each real edit and treats
 * placeholder edits as markers. A SavePlaceholder records the saved point for isClean and is
 * stepped over by undo and redo. Matching StartPlaceholder and EndPlaceholder entries bracket a
 * group that a single undo or redo handles as a whole.
 */
package com.tallezo.worksheet.document;

import javax.swing.UIManager;
import javax.swing.text.Caret;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * WorksheetUndoManager extends UndoManager with save points, which are
 * skipped when undoing or redoing, and start/end placeholders that group
 * edits together.
 */

public class WorksheetUndoManager extends UndoManager {

	private WorksheetPane pane = null;

	public WorksheetUndoManager(WorksheetPane pane) {
		this.pane = pane;
	}

	public WorksheetUndoManager() {
	}

	/**
	 * Drops the newest edit from the list.
	 */
	public void removeOneEdit() {
		int last = edits.size() - 1;
		trimEdits(last, last);
	}

	/**
	 * Save placeholders are excluded so that recording a save does not mark the document dirty.
	 */
	public boolean addEdit(UndoableEdit edit) {
		if (!((edit instanceof WorksheetUndoManager.SavePlaceholder)) && (pane != null)) {
			pane.markDirty();
		}
		return super.addEdit(edit);
	}

	/**
	 * Searches by identity and returns -1 when the edit is not in the list.
	 */
	protected int editIndex(UndoableEdit edit) {
		int rtn = -1;
		int size = edits.size();
		for (int i = 0; i < size; i++) {
			if (edit == edits.get(i)) {
				rtn = i;
				break;
			}
		}
		return rtn;
	}

	/**
	 * Walks back from the edit that super chooses, counting an EndPlaceholder as +1 and a
	 * StartPlaceholder as -1. It stops at the first significant edit where the count is back to 0.
	 * For [Start, a, b, End] the walk goes End (1), b, a, Start (0) and returns Start, so undoTo
	 * undoes the whole group. Reaching index 0 ends the walk whatever the count.
	 */
	protected synchronized UndoableEdit editToBeUndone() {
		int offset = 0;
		UndoableEdit rtn = super.editToBeUndone();
		if (rtn != null) {
			int eIndex = editIndex(rtn);
			while (eIndex > 0) {
				if (rtn instanceof SavePlaceholder) {
					rtn = edits.elementAt(--eIndex);
				} else {
					if (rtn instanceof StartPlaceholder) {
						offset--;
					} else if (rtn instanceof EndPlaceholder) {
						offset++;
					}
					if (rtn.isSignificant() && offset == 0) {
						break;
					} else {
						rtn = edits.elementAt(--eIndex);
					}
				}
			}
		}
		return rtn;
	}

	/**
	 * Setting the dot to its own value collapses any selection mark before edits are replayed.
	 */
	protected void undoTo(UndoableEdit edit) throws CannotUndoException {
		Caret caret = pane != null ? pane.getCaret() : null;
		if (caret != null) {
			// Make sure selection mark is cleared.
			caret.setDot(caret.getDot());
		}
		super.undoTo(edit);
	}

	/**
	 * Mirrors editToBeUndone but walks forward, with Start counting +1 and End -1, so a redo from
	 * a StartPlaceholder runs to its matching EndPlaceholder. Reaching the last index ends the
	 * walk.
	 */
	protected synchronized UndoableEdit editToBeRedone() {
		int offset = 0;
		int size = edits.size();
		UndoableEdit rtn = super.editToBeRedone();
		if (rtn != null) {
			int eIndex = editIndex(rtn);
			if (eIndex >= 0) {
				while (eIndex < size - 1) {
					if (rtn instanceof SavePlaceholder) {
						rtn = edits.elementAt(++eIndex);
					} else {
						if (rtn instanceof EndPlaceholder) {
							offset--;
						} else if (rtn instanceof StartPlaceholder) {
							offset++;
						}
						if (rtn.isSignificant() && offset == 0) {
							break;
						} else {
							rtn = edits.elementAt(++eIndex);
						}
					}
				}
			}
		}
		return rtn;
	}

	/**
	 * Clean only when the edit that would be undone next is a SavePlaceholder, meaning no
	 * significant edit follows the last save marker. An empty history is not clean.
	 */
	public boolean isClean() {
		boolean rtn = false;
		UndoableEdit edit = super.editToBeUndone();
		if (edit != null) {
			if (edit instanceof SavePlaceholder) {
				rtn = true;
			}
		}
		return rtn;
	}

	/**
	 * Cannot itself be undone or redone; it only marks a position.
	 */
	public static class SavePlaceholder extends EditPlaceholder {
		public SavePlaceholder() {
			super("save");
		}

		public boolean canRedo() {
			return false;
		}

		public boolean canUndo() {
			return false;
		}
	}

	public static class EndPlaceholder extends EditPlaceholder {
		public EndPlaceholder(String name) {
			super(name);
		}
	}

	public static class StartPlaceholder extends EditPlaceholder {
		public StartPlaceholder(String name) {
			super(name);
		}
	}

	/**
	 * Base marker edit: undo and redo do nothing, and it never absorbs or replaces other edits. It
	 * reports itself significant, so UndoManager's own search stops on it.
	 */
	public static class EditPlaceholder implements UndoableEdit {

		private String name;

		public EditPlaceholder(String name) {
			this.name = name;
		}

		public boolean canRedo() {
			return true;
		}

		public boolean canUndo() {
			return true;
		}

		public boolean addEdit(UndoableEdit anEdit) {
			return false;
		}

		public boolean replaceEdit(UndoableEdit anEdit) {
			return false;
		}

		public void undo() throws CannotUndoException {
		}

		public void redo() throws CannotRedoException {
		}

		public boolean isSignificant() {
			return true;
		}

		public void die() {
		}

		public String getPresentationName() {
			return name != null ? name : "";
		}

		public String getUndoPresentationName() {
			return UIManager.getString("AbstractUndoableEdit.undoText") + " " + getPresentationName();
		}

		public String getRedoPresentationName() {
			return UIManager.getString("AbstractUndoableEdit.redoText") + " " + getPresentationName();
		}
	}
}
