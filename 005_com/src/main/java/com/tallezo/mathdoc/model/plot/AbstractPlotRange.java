package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

import java.util.Arrays;

/**
 * This class implements functionality that needs to be shared by all the different
 * classes implementing {@link PlotRange}.
 */
public abstract class AbstractPlotRange implements PlotRange {

    /**
     * Layout is [xmin, xmax, ymin, ymax, zmin, zmax]. isCalculated is indexed by dimension; true
     * means the stored pair is used, false means the pair comes from the view's data extents.
     */
    protected double[] extents = new double[]{
            Double.NaN, Double.NaN, Double.NaN,
            Double.NaN, Double.NaN, Double.NaN
    };
    protected double[] defaultExtents = null;
    protected boolean[] isCalculated = new boolean[]{false, false, false};

    private PlotViewModel view = null;
    /**
     * On log axes, a zero or sign-crossing end is replaced by the other end times this factor
     * (1e-6).
     */
    public static final double MIN_LOG_FACTOR = 1.0 / 1000000.0;

    public static String toString( double[] a ) {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        // Prints index pairs, and a trailing odd element is ignored. [0, 2, -1, 1] prints as "[0.0
        // .. 2.0, -1.0 .. 1.0]".
        for( int i = 0; i < a.length / 2; i++ ) {
            if( i > 0 )
                sb.append(", ");
            sb.append(a[2 * i]);
            sb.append(" .. ");
            sb.append(a[2 * i + 1]);
        }
        sb.append("]");
        return sb.toString();
    }

    public static String toInfoString( double[] a ) {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for( int i = 0; i < a.length / 2; i++ ) {
            if( i > 0 )
                sb.append(" | ");
            // Prints each pair as midpoint and width, so [0, 2] prints as "1.0 , 2.0".
            sb.append((a[2 * i] + a[2 * i + 1]) / 2.0);
            sb.append(" , ");
            sb.append(a[2 * i + 1] - a[2 * i]);
        }
        sb.append("]");
        return sb.toString();
    }

    /*
     * Constructor class for creation from within an implementing class.
     */
    protected AbstractPlotRange( PlotViewModel view ) {
        this.view = view;
    }

    /**
     * Arrays are copied so the new range shares no state with the source. The cache starts empty.
     */
    protected AbstractPlotRange( PlotViewModel view, AbstractPlotRange model ) {
        this.view = view;
        extents = new double[model.extents.length];
        System.arraycopy(model.extents, 0, extents, 0, model.extents.length);
        isCalculated = new boolean[model.isCalculated.length];
        System.arraycopy(model.isCalculated, 0, isCalculated, 0, model.isCalculated.length);
        defaultExtents = (model.defaultExtents == null ? null : model.defaultExtents.clone());
    }

    /**
     * Holds the last getExtents() result, and every mutator here clears it. A change in the view's
     * log flags or data extents does not clear it; callers must call clearCachedExtents().
     */
    protected double[] cachedTransformedExtents = null;

    /**
     * Nulls the cache of transformed extents, forcing recalculate on the next
     * get.
     */
    public void clearCachedExtents() {
        cachedTransformedExtents = null;
    }

    /**
     * Set the range extents for a chosen dimension.
     *
     * @param dim The dimension to set the extents for.
     * @param min The minimum value to set.
     * @param max The maximum value to set.
     */
    public void setExtents( GfxDimension dim, double min, double max ) {
        // Assumes a dimension index of 0 to 2.
        extents[dim.getIndex() * 2] = min;
        extents[dim.getIndex() * 2 + 1] = max;
        isCalculated[dim.getIndex()] = true;
        clearCachedExtents();
    }

    /**
     * Sets the range extents as a double array.  This only makes
     * sense for the main plot models, since the subsidiary plot models
     * possess simple range objects.
     *
     * @param e An array of extents in 'double' format.
     */
    public void setExtents( double[] e ) {
        // Elements past the sixth are ignored. A length-4 array sets and marks x and y only.
        System.arraycopy(e, 0, extents, 0, Math.min(e.length, extents.length));

        for( int i = 0; i < (e.length + 1) / 2; i++ ) {
            isCalculated[i] = true;
        }
        clearCachedExtents();
    }

    /**
     * Determine if the extents for the given dimension have been
     * calculated or specified explicitly.  If the extents were
     * not explicitly specified, then it signifies that they must
     * be determined by the data space of the plot.
     *
     * @param dim The dimension to calculate the extents for.
     * @return True if the extents have been calculated; false
     * otherwise.
     */
    public boolean isCalculated( GfxDimension dim ) {
        return isCalculated[dim.getIndex()];
    }

    /**
     * Returns the set of calculated dimensions.
     */
    public boolean[] getCalculated() {
        // Returns a copy, so callers cannot alter the flags.
        return isCalculated.clone();
    }

    /**
     * Sets which dimensions are calculated.
     *
     * @param c An array of booleans tagging which dimensions have calculated
     * range extents.
     */
    public void setCalculated( boolean[] c ) {
        System.arraycopy(c, 0, isCalculated, 0, Math.min(c.length, isCalculated.length));
        clearCachedExtents();
    }

    /**
     * Clear the calculated tag for the specified dimension.
     */
    public void clearCalculated( GfxDimension dim ) {
        isCalculated[dim.getIndex()] = false;
        clearCachedExtents();
    }

    protected boolean[] getLogAxisStatus() throws WmiNoReadAccessException {
        PlotAxisAttributeSet pa = (PlotAxisAttributeSet)view.getAttributesForRead();
        return new boolean[]{pa.isXLogAxis(), pa.isYLogAxis(), pa.isZLogAxis()};
    }

    /**
     * Updates the (perhaps unused) default ranges.
     */
    public void updateDefaultExtents() throws WmiNoReadAccessException {
        // Stores the transformed result, with the ±10 fallbacks, zero-width widening and log
        // adjustments, not the raw extents.
        defaultExtents = getExtents().clone();
    }

    /**
     * Purely restore default ranges, without any intersection with drawing canvas ranges
     */
    public void restoreDefaultRange() {
        if( defaultExtents != null ) {
            // Restored extents are marked as set for all dimensions, so data extents are no longer
            // consulted.
            System.arraycopy(defaultExtents, 0, extents, 0, extents.length);
            Arrays.fill(isCalculated, true);
            clearCachedExtents();
        }
    }

    /**
     * Return the range extents as a double array.  Note that if the extents
     * are being tracked from the data space, the range extents will be extracted
     * from the data space.  A default value will be returned if no such data exists.
     *
     * @return An array consisting of the range extents for the requested dimensions.
     * @throws WmiNoReadAccessException
     */
    public double[] getExtents() throws WmiNoReadAccessException {
        // Per dimension: choose the stored pair or the data extents, replace NaN ends, widen a
        // zero-width range, then apply the log-axis adjustment.
        if( cachedTransformedExtents == null ) {
            boolean[] log = getLogAxisStatus();

            double[] res = new double[]{
                    Double.NaN, Double.NaN, Double.NaN,
                    Double.NaN, Double.NaN, Double.NaN
            };
            for( int i = 0; i < 3; i++ ) {
                if( isCalculated[i] ) {
                    res[2 * i] = extents[2 * i];
                    res[2 * i + 1] = extents[2 * i + 1];
                } else {
                    // A NaN end from the data falls through to the ±10 defaults below.
                    double[] de = view.getDataExtents();
                    if( de != null ) {
                        res[2 * i] = de[2 * i];
                        res[2 * i + 1] = de[2 * i + 1];
                    } else {
                        res[2 * i] = -10.;
                        res[2 * i + 1] = 10.;
                    }
                }

                if( Double.isNaN(res[2 * i]) ) {
                    res[2 * i] = -10.;
                }
                if( Double.isNaN(res[2 * i + 1]) ) {
                    res[2 * i + 1] = 10.;
                }

                // A range of width zero is widened: [0, 0] becomes [-1, 1], [4, 4] becomes [2, 6]
                // and [-4, -4] becomes [-6, -2].
                if( res[2 * i + 1] == res[2 * i] ) {
                    // If they're both 0., make them +/- 1. Otherwise, widen the
                    // bounds on both sides by half the magnitude of the value.
                    if( res[2 * i] == 0 ) {
                        res[2 * i] = -1.0;
                        res[2 * i + 1] = 1.0;
                    } else {
                        double tmp = Math.abs(res[2 * i] * 0.5);
                        res[2 * i + 1] = res[2 * i + 1] + tmp;
                        res[2 * i] = res[2 * i] - tmp;
                    }
                }

                if( log[i] ) {
                    double endl = res[2 * i];
                    double endu = res[2 * i + 1];
                    // A range crossing zero keeps the upper side when the upper end exceeds 1e-4
                    // times the magnitude of the lower end. [-1, 100] becomes [1e-4, 100], and
                    // [-100, 0.001] becomes [-100, -1e-4]. A zero end gives [0, 50] -> [5e-5, 50].
                    if( endl < 0. && endu > 0. ) {
                        if( endu > -0.0001 * endl ) {
                            endl = endu * MIN_LOG_FACTOR;
                        } else {
                            endu = endl * MIN_LOG_FACTOR;
                        }
                    } else if( endl == 0. ) {
                        endl = MIN_LOG_FACTOR * endu;
                    } else if( endu == 0. ) {
                        endu = MIN_LOG_FACTOR * endl;
                    }
                    res[2 * i] = endl;
                    res[2 * i + 1] = endu;
                }
            }
            cachedTransformedExtents = res;
        }
        // Returns a copy so callers cannot alter the cache.
        return cachedTransformedExtents.clone();
    }

    /**
     * Clones the object.
     */
    public Object clone() throws CloneNotSupportedException {
        // The arrays are deep-copied and the view is shared.
        AbstractPlotRange plotRange = (AbstractPlotRange)super.clone();

        plotRange.extents = (extents == null ? null : extents.clone());
        plotRange.isCalculated = (isCalculated == null ? null : isCalculated.clone());
        plotRange.defaultExtents = (defaultExtents == null ? null : defaultExtents.clone());

        return plotRange;
    }
}
