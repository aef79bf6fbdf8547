/*
 * Holds a 2D drawing atom's vertices as integer pixel coordinates and answers hit-testing and
 * bounds queries about them. The constructors require x and y arrays of the same length, and the
 * second one also requires one paint per point. Each query works on the stored arrays and turns
 * the integers into float or double as it goes: nearest vertex, nearest segment with an optional
 * closing edge, a tolerance box, and the bounding box.
 */
package com.tallezo.mathdoc.view.plot;

import java.awt.Paint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

abstract class PlotAtomFactory$AbstractPlot2DIntDrawingAtom
    extends PlotAtomFactory$AbstractPlot2DDrawingAtom
{
    /**
     * Kept the same length as ys by both constructors, so the accessors check only this array.
     */
    protected int xs[] = null;
    protected int ys[] = null;

    /**
     * The basic constructor
     *
     * @param paint The drawing paint
     * @param xs    The x-coordinates of the drawing atom
     * @param ys    The y-coordinates of the drawing atom
     */
    PlotAtomFactory$AbstractPlot2DIntDrawingAtom(Paint paint, int xs[], int ys[])
    {
        // The single-paint form copies the caller's arrays into new ones owned by this atom.
        super(paint);

        if (xs.length != ys.length)
        {
            throw new IllegalArgumentException("AbstractPlot2DIntDrawingAtom:size of x is not equal to y");
        }

        this.xs = new int[xs.length];
        System.arraycopy(xs, 0, this.xs, 0, xs.length);
        this.ys = new int[ys.length];
        System.arraycopy(ys, 0, this.ys, 0, ys.length);
    }

    /**
     * The basic constructor
     *
     * @param paints The drawing paint
     * @param xs     The x-coordinates of the drawing atom
     * @param ys     The y-coordinates of the drawing atom
     */
    PlotAtomFactory$AbstractPlot2DIntDrawingAtom(Paint paints[], int xs[], int ys[])
    {
        super(paints);

        if (xs.length != ys.length)
            throw new IllegalArgumentException("AbstractPlot2DIntDrawingAtom:size of x is not equal to y");

        // A null paints array skips the check; otherwise its length must equal the number of
        // points.
        if (paints != null)
        {
            if (paints.length != xs.length)
                throw new IllegalArgumentException("AbstractPlot2DIntDrawingAtom:" +
                        "size of color array must be equal to number of positions");
        }

        // Here the caller's arrays are stored without copying, so the caller and this atom share
        // them.
        this.xs = xs;
        this.ys = ys;
    }

    /**
     * Implementing the Plot2DDrawingAtom interface, this allows accessing the correct number of coordinates
     */
    public int getNumberOfPoints()
    {
        return xs.length;
    }

    /**
     * Gets the ith x value of this atom
     */
    public float getX(int i)
    {
        if (i >= xs.length || i < 0)
        {
            throw new ArrayIndexOutOfBoundsException("Attempt to get point " +
                    "from a drawing atom out of bounds");
        }
        else
        {
            // The int value is widened to float to match the interface.
            return xs[i];
        }
    }

    /**
     * Gets the ith y value of this atom
     */
    public float getY(int i)
    {
        if (i >= xs.length || i < 0)
        {
            throw new ArrayIndexOutOfBoundsException("Attempt to get point " +
                    "from a drawing atom out of bounds");
        }
        else
        {
            return ys[i];
        }
    }

    /**
     * Used for hit-testing
     */
    protected float distanceFromVertex(Point2D mousePos)
    {
        // The starting value of 1E06 is returned unchanged when there are no points.
        double distance = 1E06;
        double tmpDistance;

        for (int i = 0; i < xs.length; i++)
        {
            tmpDistance = Math.sqrt(
                    (xs[i] - mousePos.getX()) * (xs[i] - mousePos.getX()) +
                            (ys[i] - mousePos.getY()) * (ys[i] - mousePos.getY()));
            if (tmpDistance < distance)
            {
                distance = tmpDistance;
            }
        }
        return (float) distance;
    }

    /**
     * Used for hit-testing
     */
    protected float distanceFromLine(Point2D mousePos, boolean closeCurve)
    {
        float minDist = 1E06F;
        float dist;
        // Calls PlotAtomFactory._access$000 on each consecutive pair of points, with the mouse
        // position, and keeps the minimum; with fewer than two points no pair is measured.
        for (int i = 0; i < xs.length - 1; i++)
        {
            dist = PlotAtomFactory._access$000(xs[i], ys[i],
                    xs[i + 1], ys[i + 1],
                    (float) mousePos.getX(),
                    (float) mousePos.getY());
            if (dist < minDist)
                minDist = dist;
        }

        // The closing edge joins the last point back to the first. With an empty array, the index
        // xs.length - 1 is -1 and throws.
        if (closeCurve)
        {
            dist = PlotAtomFactory._access$000(xs[xs.length - 1], ys[xs.length - 1],
                    xs[0], ys[0],
                    (float) mousePos.getX(),
                    (float) mousePos.getY());
            if (dist < minDist)
                minDist = dist;
        }

        return minDist;
    }

    /**
     * Used for hit-testing
     */
    public boolean shouldBeConsideredNear(Point2D pixel, float tol)
    {
        boolean returnValue = false;

        boolean above = true;
        boolean right = true;
        boolean left = true;
        boolean below = true;

        // A flag ends up true only if the pixel is at least tol past every point on that side. For
        // example, with ys {5, 9} and tol 1, the y test passes for 4 < y < 10.
        for (int i = 0; i < xs.length; i++)
        {
            if (pixel.getX() > xs[i] - tol)
            {
                right = false;
            }

            if (pixel.getX() < xs[i] + tol)
            {
                left = false;
            }

            if (pixel.getY() > ys[i] - tol)
            {
                above = false;
            }

            if (pixel.getY() < ys[i] + tol)
            {
                below = false;
            }
        }

        // Near means strictly inside the point bounds grown by tol in each direction; with no
        // points it is never near.
        if (above == false && right == false && left == false && below == false)
        {
            returnValue = true;
        }

        return returnValue;
    }

    public Rectangle2D getBoundingBox(Plot2DComponentView view)
    {
        Rectangle2D rect = null;
        if (xs.length > 0)
        {
            // Starts as an empty rectangle at the first point and grows it to take in every other
            // point.
            rect = new Rectangle2D.Float(xs[0], ys[0], 0, 0);
            for (int i = 1; i < xs.length; i++)
            {
                rect.add(xs[i], ys[i]);
            }
            
            // Add a 1-pixel border in each direction.
            rect.add(rect.getMaxX() + 1, rect.getMaxY() + 1);
        }
        return rect;
    }
}
