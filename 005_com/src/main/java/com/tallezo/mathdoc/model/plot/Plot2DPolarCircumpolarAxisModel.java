/*
 * Models the angular axis of a 2D polar plot: it builds the arcs drawn for that axis, places its
 * tick marks and label, and formats tick labels in degrees when the view asks for them. Geometry
 * comes from the parent view's coordinate extents, with the radial range in entries 0 and 1 and
 * the angular range in entries 2 and 3. Direction, zero-angle offset and angular unit come from
 * the view's attribute set. Tick spacing is taken from the same circumpolar helper that the
 * matching gridline model uses.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

import java.math.BigDecimal;

public class Plot2DPolarCircumpolarAxisModel extends Plot2DAxisModel implements Plot2DAxisModelInterface
{


    public Plot2DPolarCircumpolarAxisModel(WmiMathDocumentModel model)
    {
        super(model);
    }


    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_2D_POLAR_CIRCUMPOLAR_AXIS;
    }


    protected void createAxisData() throws WmiNoReadAccessException
    {
        // Cleared first, so an axis location of -2 leaves no axis data at all.
        data = null;
        Plot2DViewModel view = (Plot2DViewModel)this.getParent();
        double[] coordinateExtents = view.getCoordinateExtents();
        // The radial ends are sorted, so the extents may hold them in either order.
        double radialMax = Math.max(coordinateExtents[0], coordinateExtents[1]);
        double radialMin = Math.min(coordinateExtents[0], coordinateExtents[1]);
        double thetaMin = coordinateExtents[2];
        // The arc is capped at one full turn: angular extents 1 and 10 give thetaMax = 1 + 2π ≈
        // 7.283.
        double thetaMax = Math.min(thetaMin + Math.PI * 2.0, coordinateExtents[3]);
        if (axisLocation != -2)
        {
            // Locations 2 and 3 need two slots, one arc at each radial end; locations 1 and -1
            // fill one slot.
            int numStructs = 1;
            if (axisLocation == 3 || axisLocation == 2)
            {
                numStructs = 2;
            }
            double[][][] structData = new double[numStructs][][];

            // For a clockwise view the ends are swapped, so each arc runs from thetaMax back to
            // thetaMin.
            if (((PlotAxisAttributeSet)get2DViewModel().getAttributesForRead()).getAngularDirection() == "CLOCKWISE")
            {
                double temp = thetaMin;
                thetaMin = thetaMax;
                thetaMax = temp;
            }

            if (axisLocation == 1)
            {
                // Location 1: one arc at the outer radius across the angular range.
                structData[0] = new double[][]{{0, radialMax, radialMax}, {0, thetaMin, thetaMax}};
            }
            else if (axisLocation == -1)
            {
                // Location -1: one arc at the inner radius instead.
                structData[0] = new double[][]{{0, radialMin, radialMin}, {0, thetaMin, thetaMax}};
            }
            else if (axisLocation == 3 || axisLocation == 2)
            {
                // Locations 2 and 3: the inner arc goes in slot 0 and the outer arc in slot 1.
                structData[0] = new double[][]{{0, radialMin, radialMin}, {0, thetaMin, thetaMax}};
                structData[1] = new double[][]{{0, radialMax, radialMax}, {0, thetaMin, thetaMax}};
            }
            data = GfxArrayFactory.createMultiStructureArrayD(structData, false);
        }
    }


    /**
     * Uses the circumpolar helper, which the gridline model also calls, instead of the inherited
     * spacing.
     */
    public PlotTickmarkSpacing getLinearSpacingStrategy(int currentViewNumber, double rangeMin, double rangeMax) throws WmiNoReadAccessException
    {
        return PlotPolarCircumpolarTickmarkStrategyUtilities.getLinearSpacingStrategy(currentViewNumber, rangeMin, rangeMax);
    }


    /**
     * Gets the drawn angle of a tick by folding its value into one turn, mirroring it for
     * clockwise views and then adding the view's zero-angle offset.
     */
    public double getAngularTickmarkDirection(double tickValue) throws WmiNoReadAccessException
    {
        PlotAxisAttributeSet viewAtts = (PlotAxisAttributeSet)get2DViewModel().getAttributesForRead();

        String direction = viewAtts.getAngularDirection();
        double thetaShift = viewAtts.getZeroThetaLocation();

        double angle = tickValue;
        // Together the two loops fold the value into [0, 2π], keeping both 0 and 2π. Example: -π/2
        // becomes 3π/2, which in a clockwise view with zero offset returns -3π/2.
        while (angle < 0)
        {
            angle += Math.PI * 2.0;
        }

        while (angle > Math.PI * 2.0)
        {
            angle -= Math.PI * 2.0;
        }

        if (direction == "CLOCKWISE")
        {
            angle *= -1;
        }
        return angle + thetaShift;
    }


    protected boolean includeTick(double value, double unused1, double unused2) throws WmiNoReadAccessException
    {
        // the tick one full turn past the start is left out
        double rangeMin = getRangeMin() ;
        // Only the lower range end is read; the window spans one full turn from it, and the two
        // other arguments are ignored.
        double rangeMax = getRangeMin() + (Math.PI * 2);

        // Both ends move down by about 0.0001 of a turn. With a range start of 0 the window is
        // about [-0.000628, 6.28256], so a tick at 0 passes and one at 2π ≈ 6.28319 fails.
        rangeMin -= (rangeMax - rangeMin) * 0.0001;
        rangeMax -= (rangeMax - rangeMin) * 0.0001;

        return value >= rangeMin && value <= rangeMax;
    }


    /**
     * Returns the location used when none is set; null means no default. For coordinate system
     * -99, axes 1 and 2 get 3, axis 3 gets 1 and all others -2; otherwise only axis 2 in systems
     * -1 or 1 gets 3.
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
                axisLocation = 3;
            }
            else if (axisNumber == 3)
            {
                axisLocation = 1;
            }
            else if (axisNumber == 2)
            {
                axisLocation = 3;
            }
            else
            {
                axisLocation = -2;
            }
        }
        else if (axisNumber == 2)
        {
            if (coordinateSystem == -1)
            {
                axisLocation = 3;
            }
            else if (coordinateSystem == 1)
            {
                axisLocation = 3;
            }
        }
        return axisLocation;
    }


    /**
     * Picks the angle for the axis label: the first diagonal (π/4, 3π/4, 5π/4, 7π/4) strictly
     * inside the angular range, else the range midpoint.
     */
    protected void calculateLabelPosition() throws WmiNoReadAccessException
    {
        double rangeMin = getRangeMin();
        double rangeMax = getRangeMax();
        double diff = Math.min(rangeMax - rangeMin, Math.PI * 2);

        // The start is folded into [0, 2π) and the end rebuilt from the width, which is capped at
        // one turn, so the diagonal test works for ranges given in any turn.
        while (rangeMin < 0)
        {
            rangeMin += Math.PI * 2;
        }
        while (rangeMin >= Math.PI * 2)
        {
            rangeMin -= Math.PI * 2;
        }

        rangeMax = rangeMin + diff;

        // iterate through to see if there is a corner in the theta range
        double largeCorner = Double.NaN;
        // Example: the range -π/2 to 0 folds to 3π/2..2π and yields 7π/4; the range 0..π/6 holds
        // no diagonal and yields its midpoint π/12. A diagonal equal to an end does not count.
        for (int i = 0; i < 4; i++)
        {
            double minAngle = Math.PI / 4 + i * Math.PI / 2.0;
            if (rangeMax > minAngle && rangeMin < minAngle)
            {
                largeCorner = minAngle;
                // if there is a corner, just pick the first one we get
                break;
            }
        }

        if (Double.isNaN(largeCorner))
        {
            largeCorner = (rangeMax + rangeMin) / 2;
        }

        labelManager.setLabelPosition(largeCorner);
    }


    /**
     * Only a view whose angular unit is DEGREES gets a label built here, from the tick value
     * converted out of radians; for other units null is returned.
     */
    protected Dag getDefaultExplicitLabel(Plot2DTickmarkModel model) throws WmiNoReadAccessException
    {
        Dag dag = null;

        int viewNumber = getAttributesForRead().getViewNumber();
        PlotCanvasModel canvas = this.findPlotModel().getCanvasModel();
        PlotViewModel view = canvas.getView(viewNumber);
        PlotAxisAttributeSet viewAtts = (PlotAxisAttributeSet)view.getAttributesForRead();
        //View units
        if (viewAtts.getAngularUnit() == "DEGREES")
        {
            PlotTickmarkAttributeSet atts = (PlotTickmarkAttributeSet)model.getAttributesForRead();
            double angle = atts.getValue();
            angle = Math.toDegrees(angle);
            // Values within 0.01 of a whole number become integer labels: π/4 converts to about
            // 45.0000 and shows as 45, while 0.3 rad, about 17.19, stays a float.
            if (Math.abs(Math.round(angle) * 1.0 - angle) < 0.01)
            {
                dag = DagUtil.createIntDag((int)Math.round(angle));
            }
            else
            {
                dag = DagUtil.createFloatDag((float)angle);
            }
        }

        return dag;
    }


    /**
     * Converts a radian label value to degrees when the owning view's angular unit is DEGREES;
     * otherwise returns the value unchanged.
     */
    public BigDecimal scaleLabelValue(BigDecimal v) throws WmiNoReadAccessException
    {
        final BigDecimal value = v;

        int viewNumber = getAttributesForRead().getViewNumber();
        PlotCanvasModel canvas = this.findPlotModel().getCanvasModel();
        PlotViewModel view = canvas.getView(viewNumber);
        PlotAxisAttributeSet viewAtts = (PlotAxisAttributeSet)view.getAttributesForRead();

        //View units
        if (viewAtts.getAngularUnit() == "DEGREES")
        {
            // The factor 180/π is a double, so new BigDecimal keeps its full binary expansion and
            // products may come out near, not exactly at, whole degrees.
            return value.multiply(new BigDecimal(180.0 / Math.PI));
        }

        return value;
    }

}
