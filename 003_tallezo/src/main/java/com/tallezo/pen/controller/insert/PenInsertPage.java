/*
 * Insert command that builds a plain CanvasModel and leaves placement, steps and the edit to
 * PenInsertCanvas.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.CanvasModel;
import com.tallezo.pen.model.CanvasModel2;

/**
 * Insert an empty page
 */
public class PenInsertPage extends PenInsertCanvas {
    
    public PenInsertPage() {
        super("Insert.Page");
    }

    protected CanvasModel2 buildModel(DocumentModel doc) throws NoReadAccessException, NoWriteAccessException {
        // Each run creates a new empty canvas model for the given document.
        return new CanvasModel(doc);
    }

    protected int getAvailabilityFlags() {
        // Returns the same flag value as the math and text commands.
        return 1;
    }

}
