/*
 * Interface for a 2D composite acting as canvas: child hit tests that can skip one child,
 * size-change notices with a separate commit step, hierarchy-change notices sent by child views,
 * and repaint.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public interface G2DCanvasView extends G2DCompositeView {
    public G2DView getChildViewExcluding(Point2D pt, G2DView excludedChild);
    public void notifyParentSizeChanged(Rectangle2D bounds);
    public void commitPendingSizeChange() throws WmiNoWriteAccessException, WmiNoUpdateAccessException;
    public void notifyViewHierarchyChanged(G2DView view);
    public void repaintView();
}
