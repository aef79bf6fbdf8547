package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * Listener for changes to a document model. The document model notifies its
 * listeners of updates, of the undoable edits made to it, and of position
 * changes of its child models.
 *
 * @see WmiMathDocumentModel#notifyModelListeners
 * @see WmiModelAdapter
 */
public interface WmiModelListener {

    /**
     * Called when the model has been updated.
     * @param changeSource the updated model
     */
    public void updateNotify(WmiModel changeSource) throws WmiNoReadAccessException;

    /**
     * Called when an update of the model is complete.
     * @param changeSource the updated model
     */
    public void updateCompleteNotify(WmiModel changeSource);

    /**
     * Called when an update of the model begins.
     * @param changeSource the model about to be updated
     */
    public void updateBeginNotify(WmiModel changeSource);

    /**
     * Called when an undoable edit is created.
     * @param editChange the new edit
     */
    public void createEditNotify(WmiUndoableEdit editChange);

    /**
     * Called when an undoable edit is ended.
     * @param undoAction the finished edit
     */
    public void endEditNotify(WmiUndoableEdit undoAction);

    /**
     * Called when an undoable edit is released.
     * @param editChange the released edit
     */
    public void releaseEditNotify(WmiUndoableEdit editChange);

    /**
     * Called when an edit has been undone.
     * @param undoAction the undone edit
     */
    public void undoNotify(WmiUndoableEdit undoAction);

    /**
     * Called when an edit has been redone.
     * @param redoAction the redone edit
     */
    public void redoNotify(WmiUndoableEdit redoAction);

    /**
     * Called when the position of a child model changed.
     * @param child the moved model
     * @param position its former position
     * @param flag true if the former position has been deleted
     */
    public void positionUpdateNotify(WmiModel child, int position, boolean flag) throws WmiNoReadAccessException;
}
