/*
 * Gridline model that differs from the inherited gridlines only in its model tag and in taking
 * tick spacing from the same circumpolar helper that the circumpolar axis model calls, so with
 * equal arguments both ask one source for their spacing.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot2DPolarCircumpolarGridlineModel extends Plot2DGridlineModel
{
    
    
    public Plot2DPolarCircumpolarGridlineModel(WmiMathDocumentModel model)
    {
        super(model);
    }
    
    
    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_2D_POLAR_CIRCUMPOLAR_GRIDLINES;
    }
    
    
    public PlotTickmarkSpacing getLinearSpacingStrategy(int currentViewNumber, double rangeMin, double rangeMax) throws WmiNoReadAccessException
    {
        return PlotPolarCircumpolarTickmarkStrategyUtilities.getLinearSpacingStrategy(currentViewNumber, rangeMin, rangeMax);
    }

}
