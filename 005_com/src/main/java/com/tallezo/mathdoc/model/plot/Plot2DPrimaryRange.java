package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

import java.awt.geom.Point2D;
import java.util.Arrays;

/**
 * Range of a 2D primary view that keeps track of the centre of its extents, both the
 * arithmetic centre and the geometric centre used for logarithmic axes.
 */
public class Plot2DPrimaryRange extends AbstractPlotRange implements Cloneable {

    // the centre of the view, in coordinates
    protected Point2D.Double centre = new Point2D.Double();
    // logarithmic centre of the axes, in coordinates
    protected Point2D.Double logCentre = new Point2D.Double();

    
    public Plot2DPrimaryRange(Plot2DViewModel model) {
        super(model);
    }

    public Plot2DPrimaryRange(Plot2DViewModel model, Plot2DPrimaryRange range) {
        super(model, range);
        // Clone both points so this range and the source never share a centre; moving one would
        // otherwise move the other.
        this.centre = (Point2D.Double) range.centre.clone();
        this.logCentre = (Point2D.Double) range.logCentre.clone();
    }

    public void setExtents(GfxDimension dim, double min, double max) {
        
        // Z is rejected before the base call, so the stored extents stay unchanged when the
        // exception is thrown.
        if (dim == GfxDimension.Z_DIMENSION) {
            
            // we do not deal with Z values
            throw new IllegalArgumentException("Plot2DRange cannot deal with Z_DIMENSION information.");
        }
        
        super.setExtents(dim, min, max);
        // The centres are recomputed after every extent change so that setExtentsAboutCentre
        // pivots on up-to-date values.
        calculateCentres();
    }

    public void setExtents(final double[] extents) {
        
        // Only entries 0 to 3 are used: 0 and 1 form the X pair, 2 and 3 the Y pair.
        if (extents.length < 4) {
            
            throw new IllegalArgumentException("in setExtents extents must have length at least 4");
        }

        super.setExtents(extents);
        calculateCentres();
    }

    private void calculateCentres() {
        
        try {
            
            double[] extents = super.getExtents();

            // Arithmetic centre, e.g. X extents -2 and 6 give 2.
            centre.setLocation((extents[0] + extents[1]) / 2.0, (extents[2] + extents[3]) / 2.0);
            double logXCentre = centre.getX();
            double logYCentre = centre.getY();

            // the geometric centre is only defined when both ends have the same sign
            if (extents[0] * extents[1] >= 0.0) {
                // Geometric centre, e.g. 1 and 100 give sqrt(100) = 10. If the signs differ, the
                // arithmetic centre is kept. A zero end gives 0.
                logXCentre = Math.sqrt(extents[0] * extents[1]);
            }

            if (extents[2] * extents[3] >= 0.0) {
                logYCentre = Math.sqrt(extents[2] * extents[3]);
            }

            logCentre.setLocation(logXCentre, logYCentre);
            
        } catch (WmiNoReadAccessException ex) {
            
            // On a read failure both centres keep their previous values.
            WmiErrorLog.log(ex);
        }
    }

    /**
     * Sets the minimum extents from the given array and recomputes the maximum of each
     * axis so that the range stays about the current centre (the geometric centre on
     * logarithmic axes).
     */
    public void setExtentsAboutCentre(final double[] extents) {
        
        if (extents.length < 4) {
            
            throw new IllegalArgumentException("in setExtents extents must have length at least 4");
        }

        // The centres are deliberately not recomputed here, so the old centre stays the pivot for
        // the mirrored maxima.
        System.arraycopy(extents, 0, this.extents, 0, 4);
        this.isCalculated[0] = true;
        this.isCalculated[1] = true;

        try {
            
            boolean[] isLog = getLogAxisStatus();

            if (isLog[0]) {
                
                // Mirror about the geometric centre: max = c*c/min, e.g. centre 10 and min 1 give
                // 100. A zero min gives infinity, and the old max is then kept.
                double extentXMin = logCentre.getX() * logCentre.getX() / this.extents[0];
                
                if (!Double.isInfinite(extentXMin)) {
                    
                    this.extents[1] = extentXMin;
                }
                
            } else {
                
                // Mirror about the arithmetic centre, e.g. centre 2 and min -2 give 6.
                this.extents[1] = 2 * centre.getX() - this.extents[0];
            }

            if (isLog[1]) {
                
                double extentYMin = logCentre.getY() * logCentre.getY() / this.extents[2];
                
                if (!Double.isInfinite(extentYMin)) {
                    
                    this.extents[3] = extentYMin;
                }
                
            } else {
                
                this.extents[3] = 2 * centre.getY() - this.extents[2];
            }
            
        } catch (WmiNoReadAccessException ex) {
            
            WmiErrorLog.log(ex);
        }

        // Cached transformed extents were derived from the old values and must be dropped.
        clearCachedExtents();
    }

    public void setCalculated(boolean[] calculated) {
        
        super.setCalculated(calculated);
        calculateCentres();
    }

    @Override
    public double[] getExtents() throws WmiNoReadAccessException {
        
        double[] ext = super.getExtents();
        // Recomputing on every read keeps the centres in step with any extents the base class has
        // just calculated.
        calculateCentres();
        
        return ext;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        
        Plot2DPrimaryRange copy = (Plot2DPrimaryRange) super.clone();

        copy.centre = (centre == null) ? null : (Point2D.Double) centre.clone();
        // Super.clone copies field references, so the points are cloned to keep the copy
        // independent.
        copy.logCentre = (logCentre == null) ? null : (Point2D.Double) logCentre.clone();
        
        return copy;
    }

    /**
     * Copies all protected fields from given object to this one.
     */
    public void copy(final Plot2DPrimaryRange range) {
        
        // Unlike clone, this assumes both source centres are non-null. The arrays are copied
        // rather than shared.
        centre = (Point2D.Double) range.centre.clone();
        logCentre = (Point2D.Double) range.logCentre.clone();
        
        extents = safeCopy(range.extents);
        isCalculated = safeCopy(range.isCalculated);
        defaultExtents = safeCopy(range.defaultExtents);
        
        cachedTransformedExtents = safeCopy(range.cachedTransformedExtents);
    }
    
    /**
     * Returns copy of specified double array. If given argument is null, null is returned.
     */
    private final static double[] safeCopy(final double[] array) {
        
        if (array == null) {
            
            return array;
        }
        
        return Arrays.copyOf(array, array.length);
    }

    /**
     * Returns copy of specified boolean array. If given argument is null, null is returned.
     */
    private final static boolean[] safeCopy(final boolean[] array) {
        
        if (array == null) {
            
            return array;
        }
        
        return Arrays.copyOf(array, array.length);
    }
}
