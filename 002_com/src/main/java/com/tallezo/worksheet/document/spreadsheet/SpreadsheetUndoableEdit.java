/*
 * Wraps a SpreadsheetEditUpdate in Swing's UndoableEdit interface so an undo manager can hold
 * spreadsheet cell edits. The undo, redo and die calls are passed on to the wrapped update; the
 * other methods return fixed values.
 */
package com.tallezo.worksheet.document.spreadsheet;

import javax.swing.undo.UndoableEdit;

public class SpreadsheetUndoableEdit implements UndoableEdit {

    private SpreadsheetEditUpdate edit;

    public SpreadsheetUndoableEdit(SpreadsheetEditUpdate edit) {
        this.edit = edit;
    }

    /**
     * @see javax.swing.undo.UndoableEdit#addEdit(javax.swing.undo.UndoableEdit)
     */
    public boolean addEdit(UndoableEdit e) {
        // Returning false keeps each spreadsheet edit as its own undo step instead of absorbing
        // the edit that follows it.
        return false;
    }

    /**
     * @see javax.swing.undo.UndoableEdit#canRedo()
     */
    public boolean canRedo() {
        return true;
    }

    /**
     * @see javax.swing.undo.UndoableEdit#canUndo()
     */
    public boolean canUndo() {
        return true;
    }

    /**
     * @see javax.swing.undo.UndoableEdit#die()
     */
    public void die() {
        this.edit.die();
        // Drops the reference after the wrapped update has been told to die, so this edit no
        // longer holds it.
        this.edit = null;
    }

    /**
     * @see javax.swing.undo.UndoableEdit#getPresentationName()
     */
    public String getPresentationName() {
        // The same fixed label is returned for the presentation, undo and redo names.
        return "spreadsheet edit";
    }

    /**
     * @see javax.swing.undo.UndoableEdit#getRedoPresentationName()
     */
    public String getRedoPresentationName() {
        return "spreadsheet edit";
    }

    /**
     * @see javax.swing.undo.UndoableEdit#getUndoPresentationName()
     */
    public String getUndoPresentationName() {
        return "spreadsheet edit";
    }

    /**
     * @see javax.swing.undo.UndoableEdit#isSignificant()
     */
    public boolean isSignificant() {
        return true;
    }

    /**
     * @see javax.swing.undo.UndoableEdit#redo()
     */
    public void redo() {
        this.edit.redo();
    }

    /**
     * @see javax.swing.undo.UndoableEdit#replaceEdit(javax.swing.undo.UndoableEdit)
     */
    public boolean replaceEdit(UndoableEdit e) {
        // Returning false means this edit never takes the place of an edit that the undo manager
        // already holds.
        return false;
    }

    /**
     * @see javax.swing.undo.UndoableEdit#undo()
     */
    public void undo() {
        this.edit.undo();
    }

}
