package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

/**
 * Writes axis extents into a plot model. Extent arrays hold one min/max pair per axis. In 3D the
 * pairs come in x, z, y order, and the y pair is stored max first, as described on setExtents.
 */
public interface PlotRange {

    /**
     * Sets the extents of the specified axis. Calling this method does not
     * expand any current extents.
     * 
     * @param axis
     *            The axis whose range is being set.
     * @param min
     *            The minimum of the range for the specified axis.
     * @param max
     *            The maximum of the range for the specified axis.
     */
    public abstract void setExtents(GfxDimension axis, double min, double max);

    /**
     * Sets the extents of the plot. The array must be twice as long as the
     * number dimensions in the model. The first two entries correspond to the
     * x-axis miniumum and maximum respectively, the second two entries
     * correspond to the y-axis minimum and maximum respectively, and so on. As
     * the plot is usually given pointB - pointA = (1, -1) for a shift offset,
     * the x-axis minimum must usually correspond to a y-axis max.
     * 
     * <strong>For a 2D plot:<strong>
     * 
     * <pre>
     *                               a.---.b
     *  extents: [a.x , b.x , b.y , a.y]  |   |
     *                               d.---.e
     * </pre>
     * 
     * <strong>For a 3D plot:<strong> [min.x, max.x, min.z, max.z,
     * max.y(minDensityY), min.y(maxDensityY)]
     * 
     * @param extents
     *            The extents to set
     */
    public abstract void setExtents(double[] extents);

    /**
     * Sets the calculated flag for each axis within the model. The boolean
     * array must match the extent array size.
     * 
     * @param calculated
     */
    public abstract void setCalculated(boolean[] calculated);

    /**
     * Clears the calculated flag for the specified axis. The specified axis is
     * not properly calculated.
     * 
     * @param axis
     */
    public abstract void clearCalculated(GfxDimension axis);

    /**
     * Get the extent boundaries for this plot structure model
     * 
     * @throws WmiNoReadAccessException
     */

    public abstract double[] getExtents() throws WmiNoReadAccessException;

}
