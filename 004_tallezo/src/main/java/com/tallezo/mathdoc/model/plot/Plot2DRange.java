package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

import java.awt.geom.Point2D;

/**
 * Encapsulation of 2D plot range information.
 *
 */
public class Plot2DRange implements Cloneable {

    /**
     * Minimum factor relative to 0 for use in Log scales
     */
    public static double MIN_LOG_FACTOR = 1e-6;

    // Ranges are encoded  extents  = {xmin, xmax, ymin, ymax, zmin, zmax}
    private double extents[] = {Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN};
    private boolean isCalculated[] = {false, false, false};
    /**
     * Cache of the last getExtents result; null means it must be rebuilt, so every method that
     * changes extents, flags or axis state has to reset it.
     */
    private double cachedTransformedExtents[] = null;
    private Plot2DViewModel view = null;

    // centre and logCentre are the linear and geometric mean of the linear extents, respectively.
    // Used to fill in open-ended intervals about the centre.
    private Point2D.Double centre = new Point2D.Double();
    /**
     * Holds the geometric mean per axis when both ends lie on the same side of zero, otherwise the
     * same value as centre.
     */
    private Point2D.Double logCentre = new Point2D.Double();

    /**
     * Creates a string representation of the range array.
     * @param r the range, should have length 6
     * @return a string representation
     */
    static public String toString( double[] r ) {
        StringBuffer sb = new StringBuffer();
        sb.append( "[" );
        // Reads values in pairs (r[2i], r[2i+1]); an odd trailing element is ignored.
        for ( int i = 0;  i < r.length/2;  i++ ) {
            if ( i > 0 ) sb.append( ", " );
            sb.append( r[2*i] );
            sb.append( " .. " );
            sb.append( r[2*i + 1] );
        }
        sb.append( "]" );
        return sb.toString();
    }

    /**
     * Creates a string representation of the range array in {centre, width} form
     * @param r the range, should have length 6
     * @return a string representation
     */
    static public String toInfoString( double[] r ) {
        StringBuffer sb = new StringBuffer();
        sb.append( "[" );
        for ( int i = 0;  i < r.length/2;  i++ ) {
            if ( i > 0 ) sb.append( " | " );
            // Midpoint then width, e.g. the pair 1 .. 5 prints as "3.0 , 4.0".
            sb.append( (r[2*i] + r[2*i+1])/2 );
            sb.append( " , " );
            sb.append( r[2*i+1] - r[2*i] );
        }
        sb.append( "]" );
        return sb.toString();
    }

    /**
     * Constructs an empty plot range for the given target view. All ranges are initially considered to be
     * non-finite (e.g. contain the Double values NaN, -Inf or +Inf).
     *
     * @param view the view for which these ranges will hold default values.
     */
    public Plot2DRange( Plot2DViewModel view ) {
        super();
        this.view = view;
    }

    /**
     * Copies the extents, flags and centres but not the transformed cache, so the copy recomputes
     * its extents against the new view.
     */
    public Plot2DRange( Plot2DViewModel view, Plot2DRange range ) {
        super();
        this.view = view;
        this.extents = new double[ range.extents.length ];
        System.arraycopy( range.extents, 0, this.extents, 0, range.extents.length );
        this.isCalculated = new boolean[ range.isCalculated.length ];
        System.arraycopy( range.isCalculated, 0, this.isCalculated, 0, range.isCalculated.length );
        this.centre = (Point2D.Double)range.centre.clone();
        this.logCentre = (Point2D.Double)range.logCentre.clone();
    }

    /**
     * Sets a coordinate range to the supplied values.
     *
     * @param coordinate the coordinate
     * @param extent1 one end of the range
     * @param extent2 the other end of the range
     */
    public void setExtents( AbstractPlotModel.PlotCoordinate coordinate, double extent1, double extent2 ) {

        // Rejected because only the x and y extents can be set here.
        if ( coordinate == AbstractPlotModel.PlotCoordinate.Z_COORDINATE ) {
            // we cannot deal with a Z coordinate.
            throw new IllegalArgumentException("Plot2DRange cannot deal with Z_COORDINATE information.");
        } else {
            this.extents[ 2*coordinate.getIndex() ] = extent1;
            this.extents[ 2*coordinate.getIndex() + 1 ] = extent2;

            // Marks the axis as explicit, so getExtents uses the stored values instead of the data
            // extents.
            isCalculated[ coordinate.getIndex() ] = true;
        }
        // The cache must be cleared first: calculateCentres reads getExtents, which would
        // otherwise return the old values.
        clearCachedExtents();
        calculateCentres();

    }

    /**
     * Sets the X or Y extents by directly supplying an array of values. If the array has length 6, only the
     * first four values will be read.
     *
     * @param v the extents; X extent is indices 0 and 1
     */
    public void setExtents( double v[] ) {
        // Only x and y are copied and flagged; the z flag is left unchanged.
        if ( v.length >= 4 ) {
            System.arraycopy( v, 0, extents, 0, 4 );
            isCalculated[ 0 ] = isCalculated[ 1 ] =  true;
        } else {
            throw new IllegalArgumentException("in setExtents extents must have length at least 4");
        }
        clearCachedExtents();
        calculateCentres();
    }
    /**
     * Works from the transformed extents, with defaults and log adjustments applied, not from the
     * raw values. For x = 1 .. 100 the centre is 50.5 and the log centre is 10.
     */
    private void calculateCentres() {
        try {
            double v[] = getExtents();
            centre.setLocation( (v[0] + v[1])/2, (v[2] + v[3])/2 );

            double xc = centre.getX();
            double yc = centre.getY();
            // geometric mean makes sense for Log scales.  Use it, or fallback to usual mean:
            if ( v[0]*v[1] >= 0 ) {
                xc = Math.sqrt( v[0]*v[1] );
            }
            if ( v[2]*v[3] >= 0 ) {
                yc = Math.sqrt( v[2]*v[3] );
            }
            logCentre.setLocation( xc, yc );
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Sets the extents to the given values, keeping the appropriately centred about centre, or (for log scales) about geometric centre.
     * @param v the extents array
     */
    public void setExtentsAboutCentre( double[] v ) {
        // Only the minimum ends (v[0], v[2]) are really used; each maximum is rewritten to mirror
        // the minimum about the centres already held.
        if ( v.length >= 4 ) {
            System.arraycopy( v, 0, extents, 0, 4 );
            isCalculated[ 0 ] = isCalculated[ 1 ] =  true;
        } else {
            throw new IllegalArgumentException("in setExtents extents must have length at least 4");
        }
        try {
            boolean xyLog[] = getLogAxisStatus();
            if ( xyLog[0] ) {
                // For example, log centre 10 with minimum 1 gives maximum 100. A zero minimum
                // makes this infinite, and the supplied maximum is then kept.
                double xe1 = logCentre.getX()*logCentre.getX() / extents[0];    // geometric symmetric range
                if ( Double.isInfinite( xe1 ) == false ) {
                    extents[1] = xe1;
                }
            } else {
                // For example, centre 5 with minimum 2 gives maximum 8.
                extents[1] = 2*centre.getX() - extents[0];
            }
            if ( xyLog[1] ) {
                double ye1 = logCentre.getY()*logCentre.getY() / extents[2];    // geometric symmetric range
                if ( Double.isInfinite( ye1 ) == false ) {
                    extents[3] = ye1;
                }
            } else {
                extents[3] = 2*centre.getY() - extents[2];
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        clearCachedExtents(); // but not calculate centres
    }

    /**
     * Returns true if explicit extents have been set for the indicated coordinate; otherwise its
     * extents are taken from the data.
     *
     * @param coordinate a coordinate
     * @return true if explicit extents are used for the coordinate
     */
    public boolean isCalculated( AbstractPlotModel.PlotCoordinate coordinate ) {
        if ( coordinate == AbstractPlotModel.PlotCoordinate.Z_COORDINATE ) {
            // We cannot deal with Z_COORDINATE items!
            throw new IllegalArgumentException("Plot2DRange cannot deal with Z_COORDINATE information.");
        }
        return isCalculated[ coordinate.getIndex() ];
    }

    /**
     * Queries the isCalculate boolean array for each coordinate.  Values are arranged as [Xrange, Yrange, Zrange].
     * @return the 3-vector array in the form above.
     */
    public boolean[] getCalculated() {
        // Returns a copy, so callers cannot change the flags held here.
        return (boolean[]) this.isCalculated.clone();
    }

    /**
     * Sets the isCalculate boolean array for each coordinate from the supplied array.
     * @param b the 3-vector array in the form [Xrange, Yrange, Zrange].
     */
    public void setCalculated( boolean[] b ) {
        // A shorter array updates only the leading flags and leaves the rest unchanged.
        System.arraycopy( b, 0, this.isCalculated, 0, Math.min( b.length, this.isCalculated.length ) );
        clearCachedExtents();
        calculateCentres();
    }

    /**
     * Removes the calculated property of a coordinate range, ie it is now based on the data extents.
     *
     * @param coordinate a coordinate
     */
    public void clearCalculated( AbstractPlotModel.PlotCoordinate coordinate ) {
        this.isCalculated[ coordinate.getIndex() ] = false;
        clearCachedExtents();
        calculateCentres();
    }

    /**
     * Discards the cached transformed extents so they are recomputed on the next request.
     */
    public void clearCachedExtents() {
        cachedTransformedExtents = null;
    }

    /**
     *
     * Returns the range extents as an array {xmin, xmax, ymin, ymax, zmin, zmax}.
     *
     * Note that only the first four entries are currently supported.
     *
     * Infinite or NaN values will be replaced with plausible default values.
     *
     * @return  range extents {xmin, xmax, ymin, ymax, zmin, zmax}.
     */
    public double[] getExtents() throws WmiNoReadAccessException {

        if ( cachedTransformedExtents == null ) {
            boolean[] xyLog = getLogAxisStatus();
            double[] transformedExtents = new double[6];
            for ( int ind = 0; ind < 3; ind++ ) {
                if ( isCalculated[ind] ) {
                    // plot extent is in Standard mode (given by user)
                    transformedExtents[2*ind] = extents[2*ind];
                    transformedExtents[2*ind+1] = extents[2*ind+1];
                } else {
                    // extent is in Auto mode
                    double[] dataRanges = ((Plot2DCanvasModel)view.getParent()).getDataExtents();
                    if ( dataRanges != null ) {
                        transformedExtents[ 2*ind ] = dataRanges[ 2*ind ];
                        transformedExtents[ 2*ind+1 ] = dataRanges[ 2*ind+1 ];
                    } else {
                        // With no data extents available, the range defaults to -10 .. 10.
                        transformedExtents[ 2*ind ] = -10.0;
                        transformedExtents[ 2*ind+1] = 10.0;
                    }
                }

                // Set the x,y,z range in case the incoming range are NaN
                if ( Double.isNaN( transformedExtents[ 2*ind ] ) || Double.isInfinite( transformedExtents[ 2*ind ] ) ) {
                    transformedExtents[ 2*ind ] = -10.0;
                }
                if ( Double.isNaN( transformedExtents[ 2*ind+1 ] ) || Double.isInfinite( transformedExtents[ 2*ind+1 ] ) ) {
                    transformedExtents[ 2*ind+1 ] = 10.0;
                }

                // adjust for single values per range
                if ( transformedExtents[2*ind+1] == transformedExtents[2*ind] ) {
                    if ( transformedExtents[2*ind] == 0.0 ) {
                        transformedExtents[2*ind] = -1.0;
                        transformedExtents[2*ind+1] = 1.0;
                    } else {
                        double adj = Math.abs( transformedExtents[2*ind]*0.5 );
                        transformedExtents[2*ind + 1] += adj;
                        transformedExtents[2*ind] -= adj;
                    }
                }

                // Log axis
                if ( xyLog[ind] ) {
                    // always ensure that transformamed extents are 'to the same side' of 0.  Shift extents closer to 0 if needed.
                    double left = transformedExtents[2*ind];
                    double right = transformedExtents[2*ind+1];
                    // For a range that crosses zero, the side with the larger reach is kept. For
                    // -1 .. 1 the result is 1e-6 .. 1; for -100000 .. 1 it is -100000 .. -0.1.
                    if ( left < 0 && right > 0 ) {
                        if ( right > -0.0001*left ) {
                            left = MIN_LOG_FACTOR*right;
                        } else {
                            right = MIN_LOG_FACTOR*left;
                        }
                    } else if ( left == 0 ) {
                        left = MIN_LOG_FACTOR*right;
                    } else if ( right == 0 ) {
                        right = MIN_LOG_FACTOR*left;
                    }
                    transformedExtents[2*ind] = left;
                    transformedExtents[2*ind + 1] = right;
                }

            }

           // The cache is stored before calculateCentres runs: its nested getExtents call then
           // returns this array instead of rebuilding it again.
           cachedTransformedExtents = transformedExtents;
           calculateCentres();
        }

        // Returns a copy, so callers cannot alter the cache.
        return cachedTransformedExtents.clone();
    }


    /**
     * Returns an array of whether each axis uses a log scale or not.
     * @return an array containing {xLog, yLog, false}.
     */
    private boolean[] getLogAxisStatus() throws WmiNoReadAccessException {
        // Throws WmiNoReadAccessException when the view cannot be read.
        PlotAxisAttributeSet attr = (PlotAxisAttributeSet) view.getAttributesForRead();

        boolean xyLog[] = new boolean[3];
        xyLog[0] = attr.isXLogAxis();
        xyLog[1] = attr.isYLogAxis();
        // The z axis is never treated as logarithmic.
        xyLog[2] = false;

        return xyLog;
    }

    /**
     * The arrays and centres are deep-copied. The view and cache are shared through super.clone,
     * and the cache is only ever replaced, never written into.
     */
    public Object clone() throws CloneNotSupportedException {
        Plot2DRange copy = (Plot2DRange)super.clone();

        double cExtents[] = extents != null ? (double[])extents.clone() : null;
        boolean cCalcd[] = isCalculated != null ? (boolean[])isCalculated.clone() : null;

        copy.extents = cExtents;
        copy.isCalculated = cCalcd;

        copy.centre = centre == null ? null : (Point2D.Double) centre.clone();
        copy.logCentre = logCentre  == null ? null : (Point2D.Double) logCentre.clone();

        return copy;
    }

}
