package com.tallezo.mathdoc.components;

/**
 * The read-only field of a plot tool bar that shows the coordinates of the point probed in a
 * 2-D plot.
 */
public class WmiPointProbeField extends PointProbeField
{
    /**
     * @param resourceBundleKey the resources holding the text shown for a failed probe
     */
    public WmiPointProbeField(String resourceBundleKey)
    {
        super(resourceBundleKey);
    }

    /**
     * Shows the coordinates of a probed point.
     *
     * @param x the horizontal coordinate
     * @param y the vertical coordinate
     * @param flag passed to the field as its error flag
     */
    public void update2dPoint(double x, double y, boolean flag)
    {
        setValues(x, y, flag);
    }
}
