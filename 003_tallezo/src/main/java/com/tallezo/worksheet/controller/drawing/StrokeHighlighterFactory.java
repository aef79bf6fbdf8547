/*
 * Pairs a pen-stroke view with a PenStrokeHighlighter drawn on its parent canvas. It cannot create
 * models or name an undo step, so it only serves highlighting.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DObjectFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;
import com.tallezo.pen.view.PenStrokeHighlighter;

import java.awt.geom.Point2D;

/**
 * Highlight-only factory for pen strokes. It supplies a PenStrokeHighlighter, while createObject
 * and getLocalizedUndoString always throw UnsupportedOperationException.
 */
class StrokeHighlighterFactory implements G2DObjectFactory {
    private final DrawingToolController owner;

    StrokeHighlighterFactory(DrawingToolController controller) {
        this.owner = controller;
    }


    /**
     * A new highlighter is made on each call, bound to the given view and its parent canvas.
     */
    public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView parent) {
        return new PenStrokeHighlighter(view, parent);
    }


    /**
     * Refuses whatever the arguments are and reads none of them, so no document model is touched.
     */
    public G2DModel createObject(Point2D initialPoint, WmiMathDocumentModel model, WmiAttributeSet attributesCopy)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        throw new UnsupportedOperationException();
    }


    /**
     * There is no creation step here to label for undo.
     */
    public String getLocalizedUndoString() {
        throw new UnsupportedOperationException();
    }
}
