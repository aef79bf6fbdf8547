package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiSnapshotUndoableEdit;
import com.tallezo.mathdoc.model.WmiUndoableEdit;

/**
 * A snapshot undoable edit for pen canvas layers.  Stroke collection models
 * supply their own snapshot edit.
 */
@Deprecated
public class PenCanvasSnapshotEdit extends WmiSnapshotUndoableEdit {

    /**
     * Protected; callers go through createEdit.
     */
    protected PenCanvasSnapshotEdit(String presentationName, WmiModel benefit)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        super(presentationName, benefit);
    }

    
    /**
     * Creates the undoable edit for a model in the snapshot.  Stroke collection
     * models use their snapshot edit; other abstract models use their regular
     * undoable edit.
     * 
     * @see com.tallezo.mathdoc.model.WmiSnapshotUndoableEdit#createUndoableEdit(com.tallezo.mathdoc.model.WmiModel)
     */
    protected WmiUndoableEdit createUndoableEdit(WmiModel presentable) throws WmiNoReadAccessException {
        WmiUndoableEdit edit = null;
        
        // Stroke collections are tested first, so they get their snapshot edit even if they are
        // also abstract models.
        if (presentable instanceof PenStrokeCollectionModel) {
            edit = ((PenStrokeCollectionModel)presentable).createUndoableEditForSnapshot();
        } else if (presentable instanceof WmiAbstractModel) {
            edit = ((WmiAbstractModel)presentable).createUndoableEdit();
        }

        // Null for any model that is neither kind.
        return edit;
    }
    

    /**
     * Snapshots the contents of the composite model
     * 
     * @param composite the model whose contents are to be snapshotted (saved)
     * @param editName the presentation name of the edit
     * @return the new snapshot edit
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public static PenCanvasSnapshotEdit createEdit(WmiCompositeModel composite, String editName)
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
    
        // The composite passed in is the model whose contents the edit snapshots.
        PenCanvasSnapshotEdit edit = new PenCanvasSnapshotEdit(editName, composite);
        return edit;
    }

}
