/*
 * View model for 2D polar plots, holding radius in the first two coordinate extents and angle in
 * the last two. It reports extents with polar defaults filled in, maps (radius, angle) points
 * between data and drawing through the view's angular direction and zero-angle offset, and derives
 * the cartesian bounding box from the extents instead of storing one. getCartesianExtents feeds
 * getCoordinateExtents into convertRangeToCartesian, which runs corner points through
 * applyPlotTransform and the coordinate system's conversion; the cartesian setters do nothing.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateViewOptionParser;
import com.tallezo.mathdoc.model.plot.builders.PlotPolarCoordinateViewOptionParser;

import java.awt.geom.Point2D;
import java.util.Iterator;

public class Plot2DPolarViewModel extends Plot2DViewModel
{

    public Plot2DPolarViewModel(WmiMathDocumentModel model)
    {
        super(model);
    }

    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_2D_POLAR_VIEW;
    }

    // Overridden to prevent the cartesian extents from being set.
    public void setCartesianExtents(Dag dag) throws WmiNoWriteAccessException
    {

    }
    /**
     * Ignored, like the Dag overload.
     */
    public void setCartesianExtents(double[] coord) throws WmiNoWriteAccessException
    {

    }
    public void setCartesianExtents(GfxDimension dimen, double min, double max) throws WmiNoWriteAccessException
    {

    }


    /**
     * Returns a copy of the inherited extents with polar rules applied: a full turn when no
     * angular range was calculated, at most one turn of angle, and a radius starting at 0 when no
     * radial range was calculated and the radial axis is not logarithmic.
     */
    public double[] getCoordinateExtents() throws WmiNoReadAccessException
    {
        // Example: inherited angular extents -1 and 9 come back as -1 and about 5.283.
        double[] coord = super.getCoordinateExtents();

        double[] newCoord = new double[coord.length];
        // The edits below go to this new array, not to the one super returned.
        System.arraycopy(coord, 0, newCoord, 0, coord.length);

        // If the angular range was not calculated, a full turn is used.
        if (!getCoordinateRange().isCalculated(GfxDimension.ANGULAR_DIMENSION))
        {
            newCoord[2] = 0.0;
            newCoord[3] = Math.PI * 2.0;
        }

        // enforce theta max to min + 2*pi part of polar coord checking
        newCoord[3] = Math.min(newCoord[2] + Math.PI * 2, newCoord[3]);

        if (!getCoordinateRange().isCalculated(GfxDimension.RADIAL_DIMENSION))
        {
            PlotAxisAttributeSet viewOptions = (PlotAxisAttributeSet)getAttributesForRead();

            // With a logarithmic radial axis the inherited lower radius stays, as 0 cannot sit on
            // a log scale.
            if (!viewOptions.isXLogAxis())
            {
                newCoord[0] = 0.0;
            }
        }
        else
        {
            Iterator matches = WmiModelSearcher.searchDepthFirstForward(this, WmiModelSearcher.matchModelClass(Plot2DPolarRadialAxisModel.class)).iterator();
            if (matches.hasNext())
            {
                WmiModel foundModel = (WmiModel)matches.next();

                if (foundModel instanceof Plot2DPolarRadialAxisModel)
                {
                    ((Plot2DPolarRadialAxisModel)foundModel).getAttributesForRead();
                }
            }
        }

        return newCoord;
    }

    /**
     * Derived on every call from the polar extents; nothing is stored.
     */
    public double[] getCartesianExtents() throws WmiNoReadAccessException
    {
        return convertRangeToCartesian(getCoordinateExtents());
    }


    protected PlotCoordinateViewOptionParser getViewOptionParser()
    {
        return new PlotPolarCoordinateViewOptionParser();
    }


    /**
     * Maps a data point (radius in x, angle in y) to its drawn angle: negated for clockwise views,
     * then offset by the zero angle. It changes the given point in place and returns that same
     * object, so callers pass a fresh point.
     */
    public Point2D applyPlotTransform(Point2D point) throws WmiNoReadAccessException
    {
        PlotAxisAttributeSet viewAtts = (PlotAxisAttributeSet)getAttributesForRead();

        if (viewAtts.getAngularDirection() == "CLOCKWISE")
        {
            // if the angular direction is clockwise, flip the y data to
            // stay in the correct counter-clockwise direction.
            point.setLocation(point.getX(), -1 * point.getY());
        }

        double theta0 = viewAtts.getZeroThetaLocation();

        point.setLocation(point.getX(), point.getY() + theta0);

        return point;
    }


    /**
     * Undoes applyPlotTransform in reverse order on a clone, leaving the argument untouched.
     * Example: angle 1, clockwise, offset 0.5 goes forward to -0.5 and back here to 1.
     */
    public Point2D inversePlotTransform(Point2D point) throws WmiNoReadAccessException
    {
        point = (Point2D)point.clone();

        PlotAxisAttributeSet viewAtts = (PlotAxisAttributeSet)getAttributesForRead();
        String direction = viewAtts.getAngularDirection();
        double thetaShift = viewAtts.getZeroThetaLocation();

        point.setLocation(point.getX(), point.getY() - thetaShift);

        if (direction == "CLOCKWISE")
        {
            point.setLocation(point.getX(), -1 * point.getY());
        }

        return point;
    }


    /**
     * Builds the cartesian box [xmin, xmax, ymin, ymax] of the polar region: first from its four
     * corners, then, for each axis direction the angular range sweeps through, by setting that
     * side to rMax or -rMax.
     */
    public double[] convertRangeToCartesian(double[] coordinateExtents) throws WmiNoReadAccessException
    {
        PlotAxisAttributeSet viewOptions = (PlotAxisAttributeSet)getAttributesForRead();
        String direction = viewOptions.getAngularDirection();
        double thetaLocation = viewOptions.getZeroThetaLocation();

        PlotCoordinateSystem coordinateSystem = getCoordinateSystem();
        // Starts at inverted infinities so the first adjustBounds call sets every entry.
        double[] cartesianRange = {
            Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY,
            Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY
        };

        // get min and max coordinates
        double thetaMin = coordinateExtents[2];
        double thetaMax = coordinateExtents[3];
        double rMin = coordinateExtents[0];
        double rMax = coordinateExtents[1];

        // Corners go through the same transform as plotted data, so direction and zero offset are
        // already applied.
        adjustBounds(coordinateSystem.convertToCartesian(this.applyPlotTransform(new Point2D.Double(rMin, thetaMin))), cartesianRange);
        adjustBounds(coordinateSystem.convertToCartesian(this.applyPlotTransform(new Point2D.Double(rMax, thetaMin))), cartesianRange);
        adjustBounds(coordinateSystem.convertToCartesian(this.applyPlotTransform(new Point2D.Double(rMin, thetaMax))), cartesianRange);
        adjustBounds(coordinateSystem.convertToCartesian(this.applyPlotTransform(new Point2D.Double(rMax, thetaMax))), cartesianRange);

        // Only the start is folded into [0, 2π); the width is kept, so the end may pass 2π.
        double thetaDelta = thetaMax - thetaMin;

        // ensure theta min is in range [0, 2*PI)
        while (thetaMin < 0)
        {
            thetaMin += Math.PI * 2;
        }
        while (thetaMin >= Math.PI * 2)
        {
            thetaMin -= Math.PI * 2;
        }
        thetaMax = thetaMin + thetaDelta;
        // A data angle θ is drawn at θ + offset here, so the drawn direction φ comes from θ = φ -
        // offset, and each test also tries φ + 2π. Example with offset 0 and range 0 to π: π/2, 0
        // and π match, setting ymax = rMax, xmax = rMax and xmin = -rMax, while ymin stays from
        // the corners.
        if (direction == "COUNTERCLOCKWISE")
        {
            // see if it passes through PI/2
            if (containsAngle(Math.PI / 2 - thetaLocation, thetaMin, thetaMax) ||
                containsAngle(5 * Math.PI / 2 - thetaLocation, thetaMin, thetaMax))
            {
                cartesianRange[3] = rMax;
            }

            // see if it passes through 3 PI/2
            if (containsAngle((3 * Math.PI) / 2 - thetaLocation, thetaMin, thetaMax) ||
                containsAngle((7 * Math.PI) / 2 - thetaLocation, thetaMin, thetaMax))
            {
                cartesianRange[2] = -rMax;
            }

            // see if it passes through 0
            if (containsAngle(0 - thetaLocation, thetaMin, thetaMax) ||
                containsAngle(2 * Math.PI - thetaLocation, thetaMin, thetaMax))
            {
                cartesianRange[1] = rMax;
            }

            // see if it passes through PI
            if (containsAngle(Math.PI - thetaLocation, thetaMin, thetaMax) ||
                containsAngle(3 * Math.PI - thetaLocation, thetaMin, thetaMax))
            {
                cartesianRange[0] = -rMax;
            }
        }
        else
        {
            // see if it passes through PI/2
            if (containsAngle(Math.PI / 2 + thetaLocation, thetaMin, thetaMax) ||
                containsAngle(5 * Math.PI / 2 + thetaLocation, thetaMin, thetaMax))
            {
                // Any other direction takes this branch: θ is drawn at offset - θ, so θ = π/2 +
                // offset lands at -π/2, which is why this test sets ymin.
                cartesianRange[2] = -rMax;
            }

            // see if it passes through 3 PI/2
            if (containsAngle((3 * Math.PI) / 2 + thetaLocation, thetaMin, thetaMax) ||
                containsAngle((7 * Math.PI) / 2 + thetaLocation, thetaMin, thetaMax))
            {
                cartesianRange[3] = rMax;
            }

            // see if it passes through 0
            if (containsAngle(0 + thetaLocation, thetaMin, thetaMax) ||
                containsAngle(2 * Math.PI + thetaLocation, thetaMin, thetaMax))
            {
                cartesianRange[1] = rMax;
            }

            // see if it passes through PI
            if (containsAngle(Math.PI + thetaLocation, thetaMin, thetaMax) ||
                containsAngle(3 * Math.PI + thetaLocation, thetaMin, thetaMax))
            {
                cartesianRange[0] = -rMax;
            }
        }

        return cartesianRange;
    }


    /**
     * Both ends are inclusive. When the minimum is not below the maximum, the test runs between
     * them reversed, and equal ends match only that exact angle. The angle is first moved by whole
     * turns to the first turn at or above the lower end, so any turn of it counts.
     */
    private boolean containsAngle(double angle, double angleMin, double angleMax)
    {
        // Example: angle -π/2 against 0..π: ceil(0.25) = 1 moves it to 3π/2, which lies outside,
        // so the result is false.
        angle += 2 * Math.PI * Math.ceil((Math.min(angleMin, angleMax) - angle) / (2 * Math.PI));
        if (angleMin < angleMax)
        {
            return angle >= angleMin && angle <= angleMax;
        }
        else
        {
            return angle <= angleMin && angle >= angleMax;
        }
    }


    /**
     * Grows the box [xmin, xmax, ymin, ymax] in place to include the point.
     */
    private void adjustBounds(Point2D point, double[] bounding)
    {
        bounding[0] = Math.min(bounding[0], point.getX());
        bounding[1] = Math.max(bounding[1], point.getX());
        bounding[2] = Math.min(bounding[2], point.getY());
        bounding[3] = Math.max(bounding[3], point.getY());
    }
}
