/*
 * Gridline model for the radial direction of a 2D polar plot; it reads the zero-radius shift from
 * its own attributes and hands it to the tick data for both computed and explicit positions, as
 * the radial axis model does.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot2DPolarRadialGridlineModel extends Plot2DGridlineModel
{
    public Plot2DPolarRadialGridlineModel(WmiMathDocumentModel model)
    {
        super(model);
    }


    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_2D_POLAR_RADIAL_GRIDLINES;
    }


    private double getZeroShift() throws WmiNoReadAccessException
    {
        return getAttributesForRead().getZeroRadiusShift();
    }


    /**
     * Same computation as the radial axis: extents and log setting from the view, plus this
     * model's shift.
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


    /**
     * Unlike the radial axis, the range is moved by the shift before spacing is chosen: the range
     * 0 to 5 with shift 2 asks for spacing over 2 to 7.
     */
    public PlotTickmarkSpacing getLinearSpacingStrategy(int currentViewNumber, double rangeMin, double rangeMax) throws WmiNoReadAccessException
    {
        double shift = this.getZeroShift();
        return super.getLinearSpacingStrategy(currentViewNumber, rangeMin + shift, rangeMax + shift);
    }

}
