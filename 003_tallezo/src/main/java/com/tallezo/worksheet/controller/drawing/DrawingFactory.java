/*
 * Starts a box-shaped drawing model from a single press point. createObject builds the starting
 * data array and hands it to the subclass hook createPositionable, which returns the concrete
 * model. It then applies the caller's attributes, and createHighlighter supplies the highlighter
 * used for that model's views.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DObjectFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DBoundedObjectHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Point2D;

/**
 * Base factory for box-shaped drawing elements. Subclasses supply only the model class, and
 * all of them share the bounded-object highlighter.
 */
public abstract class DrawingFactory implements G2DObjectFactory {
    private final DrawingToolController owner;

    public DrawingFactory(DrawingToolController controller) {
        this.owner = controller;
    }


    /**
     * Example: a press at (12.5, 40) gives the array {{12.5, 0}, {40, 0}}, one row for x and one
     * for y, with each coordinate cast to float.
     */
    public G2DModel createObject(Point2D initialPoint, WmiMathDocumentModel model, WmiAttributeSet attributesCopy)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        G2DModel graphic = createPositionable(model, GfxArrayFactory.createSingleStructureArrayF(
                new float[][]{
                        {(float)initialPoint.getX(), 0.0f},
                        {(float)initialPoint.getY(), 0.0f}
                },
                true));

        // Attributes are set after construction, so they land on whatever model the subclass
        // returned rather than being passed into its constructor.
        graphic.setAttributes(attributesCopy);
        return graphic;
    }


    /**
     * Must build the model for the given document from the given array. createObject calls it
     * exactly once per call and returns its result.
     */
    protected abstract G2DModel createPositionable(WmiMathDocumentModel model, GfxArray view);


    /**
     * A new highlighter is created on each call, bound to the given view and its parent canvas.
     */
    public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView parent) {
        return new G2DBoundedObjectHighlighter(view, parent);
    }
}
