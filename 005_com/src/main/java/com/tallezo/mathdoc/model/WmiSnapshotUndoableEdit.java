package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * Extending this class allows common undo and redo
 * behaviour to be written that works even in the case where a model has changed overall
 * values, child nodes or has been formatted. A snapshot of each model is taken when the
 * edit is created. The undo/redo operations take a new snapshot of the current state and
 * then restore the previous snapshot, effectively swapping the current model structure
 * with the stored one.
 *
 */
public abstract class WmiSnapshotUndoableEdit extends WmiCompositeUndoableEdit {

    private WmiModel[] originals;
    private WmiUndoableEdit[] snapshotEdits;

    /**
     *
     * @param editType the name of the edit
     * @param model to base the snapshot on
     */
    protected WmiSnapshotUndoableEdit(String editType, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        this(editType, new WmiModel[] { model });
    }

    /**
     * Create a new snapshot edit utilizing the given array of models
     * @param editType the name of the edit
     * @param models to base the snapshot on
     */
    protected WmiSnapshotUndoableEdit(String editType, WmiModel[] models) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super(editType);

        // originals[i] and snapshotEdits[i] are paired by index. The snapshot records state at
        // construction, so the edit must be built before the models are changed.
        originals = new WmiModel[models.length];
        snapshotEdits = new WmiUndoableEdit[models.length];

        for (int i = 0; i < originals.length; i++) {
            originals[i] = models[i];
            snapshotEdits[i] = createUndoableEdit(originals[i]);
        }
    }

    /**
     * Creates a <code>WmiUndoableEdit</code> that will snapshot the current state.
     * @param originalModel
     * @return the newly created undoable edit that is capable of being a "snapshot" of a model
     * @throws WmiNoReadAccessException
     */
    protected abstract WmiUndoableEdit createUndoableEdit(WmiModel originalModel) throws WmiNoReadAccessException;

    @Override
    public void redo() throws WmiNoUpdateAccessException {
        // Undo and redo do the same thing: each swap flips between the current state and the
        // stored one.
        swapCurrentWithSnapshot();
    }

    @Override
    public void undo() throws WmiNoUpdateAccessException {
        swapCurrentWithSnapshot();
    }

    /**
     * The snapshot takes the spot of the current state and the current state takes the spot
     * of the snapshot. This is used for an undo followed by a redo, followed possibly by
     * another undo, etc.
     *
     * @throws WmiNoUpdateAccessException
     */
    private void swapCurrentWithSnapshot() throws WmiNoUpdateAccessException {
        // A fresh snapshot of the current state is taken before the old one is undone. Reversing
        // the order would snapshot the restored state instead. Models that are not
        // WmiAbstractModel, or whose snapshot fails, keep their old edit, and that edit is undone
        // again on the next swap.
        for (int i = 0; i < originals.length; i++) {
            WmiUndoableEdit currentEdit = snapshotEdits[i];
            if (originals[i] instanceof WmiAbstractModel) {
                try {
                    // replace the current edit (the snapshot one)
                    snapshotEdits[i]= createUndoableEdit(originals[i]);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            if (currentEdit != null) {
                currentEdit.undo();
            }
        }
    }

    /**
     * Child edits are dropped, so undo and redo rely only on the snapshots.
     */
    @Override
    protected void addEdit(WmiUndoableEdit newEdit) {
        // overridden to do nothing
    }

}
