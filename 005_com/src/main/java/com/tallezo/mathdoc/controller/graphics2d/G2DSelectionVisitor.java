package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;

/**
 * Is handed each view of a drawing selection by
 * <code>G2DSelectionController.iterateThroughSelection</code>, for example to
 * align or resize the selected objects.
 */
public interface G2DSelectionVisitor
{

    /**
     * @param highlighter a new highlighter of the view, through which it is changed
     * @param view the selected view
     * @param bounds the bounds of the first selected view
     */
    public void visitView(G2DViewHighlighter highlighter, G2DMutableView view, Rectangle2D bounds)
        throws WmiNoReadAccessException, WmiNoWriteAccessException;

}
