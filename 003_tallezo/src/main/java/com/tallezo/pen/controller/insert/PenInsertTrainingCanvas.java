/*
 * Insert command that creates a TrainingCanvas and relies on PenInsertCanvas for placement, steps
 * and the edit.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.TrainingCanvas;

public class PenInsertTrainingCanvas extends PenInsertCanvas {

    public PenInsertTrainingCanvas() {
        super("Insert.TrainingCanvas");
    }

    protected CanvasModel2 buildModel(DocumentModel doc) throws NoReadAccessException, NoWriteAccessException {
        // Each run creates a new training canvas for the given document.
        return new TrainingCanvas(doc);
    }

    protected int getAvailabilityFlags() {
        // Returns 2, unlike the page, math and text commands, which return 1.
        return 2;
    }

}
