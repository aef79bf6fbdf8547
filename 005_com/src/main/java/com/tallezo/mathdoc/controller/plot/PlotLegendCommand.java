/*
 * Base for legend plot commands; its shared test allows a legend only for the 2D curve, point and
 * polygon model tags and returns false for every other tag.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;

public abstract class PlotLegendCommand extends PlotCommand
{

	public PlotLegendCommand(String cmdName)
	{
		super(cmdName, true, true);
	}

	protected static boolean canHaveLegend(PlotModel model)
    {
        WmiModelTag tag = model.getTag();
        if (tag == PlotModelTag.PLOT_2D_CURVES || tag == PlotModelTag.PLOT_2D_POINTS || tag == PlotModelTag.PLOT_2D_POLYGONS)
        {
            return true;
        }
        return false;
    }

}
