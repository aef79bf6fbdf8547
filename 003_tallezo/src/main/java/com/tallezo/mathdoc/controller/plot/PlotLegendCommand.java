/*
 * Base for legend commands, sharing a test for which plot elements carry legend entries.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.Plottable;

public abstract class PlotLegendCommand extends PlotCommand {

	public PlotLegendCommand(String actionName) {
		super(actionName);
	}
	
	/**
	 * Only curves, polygons and points qualify; any other tag returns false.
	 */
	protected static boolean isLegendModel(Plottable model) {
		ModelType type = model.getTag();
		return type == PlotComponentType.plot2dCurve || type == PlotComponentType.plot2dPolygon || type == PlotComponentType.plot2dPoint;
	}

}
