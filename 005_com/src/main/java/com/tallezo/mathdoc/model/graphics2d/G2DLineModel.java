/*
 * Base model for polyline graphics whose bounding box comes from the point data. The box is kept
 * in a transient field: getBounds2D fills it lazily from computePolylineBounds, and update clears
 * it so the next read recomputes it. isValid reports whether the points spread beyond a small
 * tolerance, and new attribute sets default to line attributes.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

import java.awt.geom.Rectangle2D;

public abstract class G2DLineModel extends G2DAbstractModel {
    private transient Rectangle2D bounds;

    public G2DLineModel(WmiMathDocumentModel document) {
        super(document);
    }

    public G2DLineModel(WmiMathDocumentModel document, GfxArray array) {
        super(document, array);
    }

    public Rectangle2D getBounds2D() throws WmiNoReadAccessException {
        // The read lock is checked before the cached field is read or filled.
        verifyReadLock();
        // compute bounding rectangle if necessary
        if (bounds == null) {
            bounds = computePolylineBounds(gdata);
        }

        return bounds;
    }

    public boolean isValid() throws WmiNoReadAccessException {
        // A line is valid if any of its points differs from the first point by more
        // than 1.5 in any dimension.
        GfxArray parray = getDataArrayForRead();
        // Null data or fewer than two points is invalid outright.
        if (parray == null || parray.getValueCount(0) < 2) {
            return false;
        } else {
            int dim = parray.getDimensionCount();
            float[] previousPoint = new float[dim];
            for (int i = 0; i < dim; i++) {
                previousPoint[i] = parray.getValueF(GfxDimension.fromIndex(i), 0);
            }
            final float TOLERANCE = 1.5f;
            int ptCount = parray.getValueCount(0);
            // Every later point is compared with the first point in every dimension. Points (0,0),
            // (1,1), (2,0.5) are valid because x differs by 2 at the third point, while (0,0),
            // (1,1), (1.5,0) are not, since 1.5 is not above the tolerance.
            for (int i = 1; i < ptCount; i++) {
                for (int j = 0; j < dim; j++) {
                    if (Math.abs(previousPoint[j] - parray.getValueF(GfxDimension.fromIndex(j), i)) > TOLERANCE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new G2DDefaultLineAttributeSet();
    }

    public void update(String updateString) throws WmiNoUpdateAccessException {
        super.update(updateString);

        // Invalidate the bounds for recompute on next access.
        bounds = null;
    }

    /**
     * Returns null for null input; otherwise the box spans the X and Y values of every point, and
     * any further dimension is ignored.
     */
    public static Rectangle2D computePolylineBounds(GfxArray pline) {
        Rectangle2D.Float bounds = null;

        if (pline != null) {
            float minX = Float.MAX_VALUE;
            float minY = Float.MAX_VALUE;
            float maxX = -Float.MAX_VALUE;
            float maxY = -Float.MAX_VALUE;

            // Obtain the bounds of the point set
            for (int interator = 0; interator < pline.getValueCount(0); interator++) {
                minX = Math.min(minX, pline.getXValueF(interator));
                minY = Math.min(minY, pline.getYValueF(interator));
                maxX = Math.max(maxX, pline.getXValueF(interator));
                maxY = Math.max(maxY, pline.getYValueF(interator));
            }

            // For vertical or horizontal lines, a zero width or height is replaced by 1
            // so that the bounding rectangle is never empty.
            float width = maxX - minX;
            // Example: points (0,2) and (5,2) give width 5 and height 0, which becomes 1, so the
            // result is (0, 2, 5, 1).
            if (width == 0.0f) {
                width = 1.0f;
            }
            float height = maxY - minY;
            if (height == 0.0f) {
                height = 1.0f;
            }

            bounds = new Rectangle2D.Float(minX, minY, width, height);
        }

        return bounds;
    }


}
