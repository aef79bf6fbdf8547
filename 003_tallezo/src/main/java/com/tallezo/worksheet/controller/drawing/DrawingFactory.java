package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DHighlighterFactory;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DBoundedObjectHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Point2D;

/**
 * Base factory for box-shaped drawing elements. Subclasses supply only the Positionable class, and
 * all of them share the bounded-object highlighter.
 */
public abstract class DrawingFactory implements G2DHighlighterFactory {
    private final DrawingToolController owner;

    public DrawingFactory(DrawingToolController controller) {
        this.owner = controller;
    }


    /**
     * Starts the shape at the press point with zero extent on both axes; a press at (5, 7) yields
     * rows {5, 0} and {7, 0}. The attributes copy is applied afterwards.
     */
    public Positionable createGraphic(Point2D initialPoint, DocumentModel model, AttributeSet3 attributesCopy)
            throws NoReadAccessException, NoWriteAccessException {
        Positionable graphic = createPositionable(model, GraphicsArrays.createView(
                new float[][]{
                        {(float)initialPoint.getX(), 0.0f},
                        {(float)initialPoint.getY(), 0.0f}
                },
                true));

        graphic.copyFrom(attributesCopy);
        return graphic;
    }


    /**
     * Builds the graphic in the given model from the geometry view passed in.
     */
    protected abstract Positionable createPositionable(DocumentModel model, ArrayView view);


    public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView parent) {
        return new G2DBoundedObjectHighlighter(view, parent);
    }
}
