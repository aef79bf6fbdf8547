package com.tallezo.worksheet.document.plot;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Wraps one PlotEditUpdate as a Swing undo step; undo and redo delegate to it.
 */
public class PlotUndoableEdit extends AbstractUndoableEdit {

    private PlotEditUpdate edit;

    public PlotUndoableEdit(PlotEditUpdate edit) {
        this.edit = edit;
    }

    public void undo() throws CannotUndoException {
        super.undo();
        this.edit.undo();
    }

    public void redo() throws CannotRedoException {
        super.redo();
        this.edit.redo();
    }

    public String getPresentationName() {
        return "plot edit";
    }
}
