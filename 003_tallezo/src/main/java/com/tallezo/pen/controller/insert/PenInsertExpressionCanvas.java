/*
 * Insert command that supplies an ExpressionCanvas as the model that PenInsertCanvas places, runs
 * steps on and commits.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.ExpressionCanvas;

public class PenInsertExpressionCanvas extends PenInsertCanvas {

    public PenInsertExpressionCanvas() {
        super("Insert.ExpressionCanvas");
    }

    protected CanvasModel2 buildModel(DocumentModel doc) throws NoReadAccessException, NoWriteAccessException {
        // The canvas is created for the document that owns the view which fired the command.
        return new ExpressionCanvas(doc);
    }

}
