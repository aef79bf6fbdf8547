/*
 * Models the radial axis of a 2D polar plot: it builds straight segments across the radial range
 * at the ends of the angular range, turns tick marks 90 degrees from the axis angle, and offsets
 * tick positions by the zero-radius shift read from its own attributes. Segment data comes from
 * the parent view's coordinate extents, and tick positions go through the shared tick data object.
 * Default axis locations use the same numeric codes as the circumpolar axis.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

public class Plot2DPolarRadialAxisModel extends Plot2DAxisModel implements Plot2DAxisModelInterface
{

    public Plot2DPolarRadialAxisModel(WmiMathDocumentModel model)
    {
        super(model);
    }


    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_2D_POLAR_RADIAL_AXIS;
    }


    protected void createAxisData() throws WmiNoReadAccessException
    {
        // Cleared first, so location -2 leaves no segments.
        data = null;
        Plot2DViewModel view = (Plot2DViewModel)this.getParent();
        double[] coordinateExtents = view.getCoordinateExtents();

        double xMax = coordinateExtents[1];
        double xMin = coordinateExtents[0];
        double yMin = coordinateExtents[2];
        double yMax = coordinateExtents[3];

        if (axisLocation != -2)
        {
            int numStructs = 1;
            if (axisLocation == 3 || axisLocation == 2)
            {
                numStructs = 2;
            }
            double[][][] structData = new double[numStructs][][];

            // Slot 0 is a segment from entry 0 to entry 1 of the extents at the angle in entry 2;
            // locations 2 and 3 add a second at the angle in entry 3.
            structData[0] = new double[][]{{xMin, xMax}, {yMin, yMin}};
            if (axisLocation == 3 || axisLocation == 2)
            {
                structData[1] = new double[][]{{xMin, xMax}, {yMax, yMax}};
            }
            data = GfxArrayFactory.createMultiStructureArrayD(structData, false);
        }
    }


    /**
     * The tick value is ignored: every tick on this axis shares one direction, taken from the
     * first entry of the axis position.
     */
    public double getAngularTickmarkDirection(double tickValue) throws WmiNoReadAccessException
    {
        double[] axisValues = getAxisPosition();

        double angle = axisValues[0];

        PlotAxisAttributeSet viewAtts = (PlotAxisAttributeSet)get2DViewModel().getAttributesForRead();

        String direction = viewAtts.getAngularDirection();
        double thetaShift = viewAtts.getZeroThetaLocation();

        // Example with axis angle 0 and zero shift 0: counterclockwise gives -π/2, folded to 3π/2;
        // clockwise mirrors to 2π, steps back to 3π/2, and the later half turn gives 5π/2, which
        // is not folded again.
        if (direction == "CLOCKWISE")
        {
            angle = 2 * Math.PI - angle;
        }
        angle += thetaShift;
        // the direction the tickmarks is just 90 degrees from the actual
        // angle that they fall at.
        angle -= Math.PI / 2;
        while (angle > Math.PI * 2.0)
        {
            angle -= Math.PI * 2.0;
        }
        while (angle < 0.0)
        {
            angle += Math.PI * 2.0;
        }


        if (direction == "CLOCKWISE")
        {
            angle += Math.PI;
        }

        return angle;
    }


    /**
     * Read from this axis's own attributes and passed to the tick data both for computed and for
     * explicit ticks.
     */
    private double getZeroShift() throws WmiNoReadAccessException
    {
        return getAttributesForRead().getZeroRadiusShift();
    }


    /**
     * Passes the range through unshifted, unlike the radial gridline model, which adds the zero
     * shift first.
     */
    public PlotTickmarkSpacing getLinearSpacingStrategy(int currentViewNumber, double rangeMin, double rangeMax) throws WmiNoReadAccessException
    {
        return super.getLinearSpacingStrategy(currentViewNumber, rangeMin, rangeMax);
    }


    /**
     * Null means no default. For coordinate system -99, axes 1 and 2 get 2, axis 3 gets -1 and all
     * others -2; otherwise only axis 2 gets a default, 2, in any system.
     */
    protected Integer getDefaultAxisLocation(int axisNumber, int coordinateSystem, GfxDimension unused1, int unused2, int unused3)
    {
        Integer axisLocation = null;

        // -99: the dimension is undefined
        if (coordinateSystem == -99)
        {
            if (axisNumber == 4)
            {
                axisLocation = -2;
            }
            else if (axisNumber == 1)
            {
                axisLocation = 2;
            }
            else if (axisNumber == 3)
            {
                axisLocation = -1;
            }
            else if (axisNumber == 2)
            {
                axisLocation = 2;
            }
            else
            {
                axisLocation = -2;
            }
        }
        else if (axisNumber == 2)
        {
            axisLocation = 2;
        }
        return axisLocation;
    }


    /**
     * Tick positions are computed from the view's current extents and its log setting for this
     * axis, offset by the zero-radius shift.
     */
    void calculateMarkerPositions(PlotAxisAttributeSet axisOptions) throws WmiNoReadAccessException
    {
        Plot2DViewModel view = this.get2DViewModel();
        double[] coordinateExtents = view.getCoordinateExtents();
        getTickData().calculateMarkerPositions(axisOptions, this.getAxis(), coordinateExtents, view.isLog(this.getAxis()), false, getZeroShift());
    }


    /**
     * This method is called when the tickmarks are set explicitly.
     * The positions are adjusted by the value of the zero radius shift.
     */
    public void setCustomTickmarkData(double[] tickValues, Object[] tickNames) throws WmiNoReadAccessException
    {
        getTickData().setCustomTickmarkData(tickValues, tickNames, getZeroShift());
    }
}
