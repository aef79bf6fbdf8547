/*
 * Registers "Plot.Transform.PointProbe" with no transform action, tool number 0 and plotDimension
 * 1. The base class offers it as the first toolbar choice on 2D plots.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.model.option.TransformAction;

public class WmiPlotTransformAction$WmiPlotTransformActionPointProbe extends WmiPlotTransformAction {

    public WmiPlotTransformAction$WmiPlotTransformActionPointProbe() {
        super( "Plot.Transform.PointProbe", TransformAction.nullAction,
         0, 1);
        CommandDispatcher.addCommandName("Plot.Transform.PointProbe");
    }
}
