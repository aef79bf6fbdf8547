/*
 * Highlighter that turns a change of its highlight bounds into a pending translation and scale on
 * the view, instead of writing model data. A same-size change becomes a plain translation. A
 * resize solves scale and translation from the view's current bounds to the new bounds through the
 * canvas-to-parent matrix. commit resets the modified flag and copies the view's bounds back
 * without repainting. containsView tells whether a view lies under the highlighted view by walking
 * parents up to the canvas.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class G2DCompositeViewHighlighter extends G2DBoundedObjectHighlighter {
    public G2DCompositeViewHighlighter(G2DMutableView view, G2DCanvasView canvas) {
        super(view, canvas);
    }

    public void commit() throws NoWriteAccessException {
        super.commit();

        // Passing false skips handleBoundsUpdate, so re-reading the view's bounds does not feed
        // another spatial change back into the view.
        setBounds(view.getBounds2D(), false);
    }

    /**
     * Stops at the first canvas, so a canvas passed in, or any view outside the highlighted view's
     * subtree, returns false. The highlighted view itself returns true.
     */
    public boolean containsView(G2DView searchView) {
        WmiView checkView = searchView;
        while ((checkView != null) && !(checkView instanceof G2DCanvasView)) {
            if (checkView == view) {
                return true;
            }
            checkView = checkView.getParentView();
        }
        return false;
    }

    /**
     * Solves the scale and translation that map the old span onto the new one per axis. Only the
     * matrix's scale and translation are read. With sx=1 and tx=0, old x 10..20 and new 10..30
     * give scale 2 and translation -10. A zero old width or height keeps that axis's scale and
     * only moves it to the new origin.
     */
    private static void solveRectToRect(Rectangle2D oldBndsRect, Rectangle2D newBndsRect, AffineTransform initialMat, Transform2D dstState) {
        // Current [transform]
        double tx = initialMat.getTranslateX();
        double ty = initialMat.getTranslateY();
        double sx = initialMat.getScaleX();
        double sy = initialMat.getScaleY();

        // currentBounds
        double x1 = oldBndsRect.getX();
        double y1 = oldBndsRect.getY();
        double x2 = x1 + oldBndsRect.getWidth();
        double y2 = y1 + oldBndsRect.getHeight();

        // updated bounds
        double xa = newBndsRect.getX();
        double ya = newBndsRect.getY();
        double xb = xa + newBndsRect.getWidth();
        double yb = ya + newBndsRect.getHeight();

        double threeX, threeY, fourX, fourY;

        // The solution makes sx*(scaleX*x + transX) + tx send x1 to xa and x2 to xb. threeX and
        // fourX are its denominator and numerator.
        threeX = sx * (x1 - x2);
        threeY = sy * (y1 - y2);
        fourX = x1 * xb + tx * x2 - xa * x2 - tx * x1;
        fourY = y1 * yb + ty * y2 - ya * y2 - ty * y1;

        double scaleX = threeX == 0 ? dstState.getScale().getX() : (xa - xb) / threeX;
        double scaleY = threeY == 0 ? dstState.getScale().getY() : (ya - yb) / threeY;
        // With a zero old span, the kept scale of 1, sx=1, tx=0, x1=5 and xa=8 give transX = 8 - 5
        // = 3.
        double transX = threeX == 0 ? (xa - tx) / sx - scaleX * x1 : fourX / threeX;
        double transY = threeY == 0 ? (ya - ty) / sy - scaleY * y1 : fourY / threeY;
        dstState.setTranslation(transX, transY);
        dstState.setScale(scaleX, scaleY);
    }

    protected void handleBoundsUpdate(Rectangle2D oldBounds, Rectangle2D newBounds) {
        Transform2D newSpatialState = view.getPendingSpatialState();
        // Exact equality of width and height means a pure move. Old (10,10,50,20) to new
        // (15,12,50,20) translates the pending state by (5,2).
        if (oldBounds.getWidth() == newBounds.getWidth() && oldBounds.getHeight() == newBounds.getHeight()) {
            newSpatialState.translate(newBounds.getX() - oldBounds.getX(), newBounds.getY() - oldBounds.getY());

        } else {
            // A resize solves against the view's own current bounds rather than oldBounds. It
            // overwrites the pending translation and scale.
            solveRectToRect(view.getBounds2D(), newBounds, getTransformCanvasToParent(), newSpatialState);
        }

        view.setPendingSpatialState(newSpatialState);
    }

    protected Rectangle2D getViewBounds(G2DMutableView view) {
        Rectangle2D bnds = super.getViewBounds(view);

        // Copying first keeps the matrix cached by resync unchanged. After concatenation, the
        // pending transform applies to the bounds before the canvas-to-parent matrix, and the
        // result's axis-aligned box is returned.
        AffineTransform currentViewTransform = new AffineTransform(getTransformCanvasToParent());
        currentViewTransform.concatenate(view.getPendingTransform());

        return currentViewTransform.createTransformedShape(bnds).getBounds2D();
    }

    public void setContainerBounds(Rectangle2D containerBounds) {
	
	}

}
