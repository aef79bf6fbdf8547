/*
 * Walks a stroke view's pending point data as a polyline. The first point is a move-to and each
 * later point a line-to, each optionally mapped through a transform. The data is fetched from the
 * view on every call, so the iterator reflects the view's current array.
 */
package com.tallezo.pen.view;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

class PenStrokeView$1 implements PathIterator
{

    public int getWindingRule()
    {
        // 1 is `PathIterator.WIND_NON_ZERO`.
        return 1;
    }

    public boolean isDone()
    {
        // The iteration ends once `index` reaches the point count of channel 0 of the pending
        // data.
        return index >= PenStrokeView.getStrokeData(view).getPointCount(0);
    }

    public void next()
    {
        index++;
    }

    public int currentSegment(float afloat[])
    {
        // Segment type 0 (`SEG_MOVETO`) is returned for the first point and 1 (`SEG_LINETO`) for
        // every later one.
        int i = index != 0 ? 1 : 0;
        afloat[0] = PenStrokeView.getStrokeData(view).getX(index);
        afloat[1] = PenStrokeView.getStrokeData(view).getY(index);
        // Transforms the single coordinate pair in place inside the caller's array.
        if(transform != null)
            transform.transform(afloat, 0, afloat, 0, 1);
        return i;
    }

    public int currentSegment(double ad[])
    {
        int i = index != 0 ? 1 : 0;
        ad[0] = PenStrokeView.getStrokeData(view).getXDouble(index);
        ad[1] = PenStrokeView.getStrokeData(view).getYDouble(index);
        if(transform != null)
            transform.transform(ad, 0, ad, 0, 1);
        return i;
    }

    private int index;
    private AffineTransform transform;
    private final PenStrokeView view;

    public PenStrokeView$1(PenStrokeView penstrokeview, AffineTransform affinetransform)
    {
        view = penstrokeview;
        index = 0;
        transform = null;
        transform = affinetransform;
    }
}
