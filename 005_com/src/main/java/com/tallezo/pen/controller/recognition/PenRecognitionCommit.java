/*
 * Recognizes the strokes collected as child 0 of the active canvas's composite layer 2, after
 * first putting a fresh empty collection into that slot, and then commits or reverts through
 * processResults.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCandidateModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;

import java.awt.event.ActionEvent;

public class PenRecognitionCommit extends PenRecognitionCommand {

    private static final long serialVersionUID = 0L;
    public PenRecognitionCommit() {
        super("Recognition.Commit");
    }

    @Override
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Relies on the command being enabled, which guarantees that a canvas was found.
        PenCanvasModel canvasModel = (PenCanvasModel) getActiveCanvasView(getView(actionEvent)).getModel();

        final WmiModel[] metaInformation = new WmiModel[2];

        WmiCompositeModel recognition2DLayer = canvasModel.getCompositeLayer(2);
        PenStrokeCollectionModel strokeCollection = (PenStrokeCollectionModel) recognition2DLayer.getChild(0);
        try {
            PenStrokeCollectionModel newCollection = new PenStrokeCollectionModel(strokeCollection.getDocument());
            // Inserting at index 0 shifts the old collection to index 1, so the next commit picks
            // up the new empty one; if the insert fails, the old collection stays at index 0.
            recognition2DLayer.addChild(newCollection, 0);
        } catch (WmiModelIndexOutOfBoundsException e0) {
            WmiErrorLog.log(e0);
        }

        // Recognition runs on the collection detached from slot 0, not on the empty one just
        // inserted.
        WmiCandidateModel bestCandidate = recognizeCollection(strokeCollection, metaInformation);
        processResults(bestCandidate,metaInformation);
    }
}
