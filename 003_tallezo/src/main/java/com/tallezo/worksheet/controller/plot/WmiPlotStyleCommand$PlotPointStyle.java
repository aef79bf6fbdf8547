/*
 * Menu command "Plot.Style.Point" applying PlotStyleEnum.point with plotDimension 3, registered by
 * name with CommandDispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlotStyleEnum;

public class WmiPlotStyleCommand$PlotPointStyle extends WmiPlotStyleCommand {

	public WmiPlotStyleCommand$PlotPointStyle() {
		super( "Plot.Style.Point", PlotStyleEnum.point, 3);
		CommandDispatcher.addCommandName("Plot.Style.Point");
	}

}
