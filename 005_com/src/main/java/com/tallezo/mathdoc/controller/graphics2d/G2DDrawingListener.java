package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.view.WmiPositionedView;

import java.awt.geom.Rectangle2D;

/**
 * Is told by a <code>G2DDrawingContext</code> how a drawing operation
 * proceeds: the start, the shape and the end of a selection (see
 * <code>G2DSelectionListener</code>) and each change to a view of the
 * drawing.
 */
public interface G2DDrawingListener extends G2DSelectionListener
{

    /**
     * Called when a view of the drawing has been changed, added or removed.
     *
     * @param startView the view that contains the change
     * @param changedView the view that has changed
     * @param oldBounds the bounds of the view before the change
     * @param newBounds the bounds of the view after the change
     */
    public void drawingViewModified(WmiPositionedView startView, WmiPositionedView changedView,
                                    Rectangle2D oldBounds, Rectangle2D newBounds);

}
