package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Point2D;

/**
 * Creates the objects of one kind of a drawing, and the highlighters through
 * which the objects of that kind are manipulated once they are drawn. The
 * tool context holds one factory per model tag.
 */
public interface G2DObjectFactory
{

    /**
     * Creates a new object at the given point.
     *
     * @param defaultAnchor where the object is placed
     * @param document the document of the drawing
     * @param attributes the attributes of the new object
     * @return the new model
     */
    public G2DModel createObject(Point2D defaultAnchor, WmiMathDocumentModel document, WmiAttributeSet attributes)
        throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Creates the highlighter that manipulates a view of this kind.
     *
     * @param view the view to manipulate
     * @param canvas the canvas that holds the view
     */
    public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView canvas);

    /**
     * @return the name of the undoable edit that creates an object
     */
    public String getLocalizedUndoString();

}
