/*
 * Menu command "Plot.Style.Contour" that applies the contour plot style, passing plotDimension 2
 * and registering its name with CommandDispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlotStyleEnum;

public class WmiPlotStyleCommand$PlotContourStyle extends WmiPlotStyleCommand {

	public WmiPlotStyleCommand$PlotContourStyle() {
		super( "Plot.Style.Contour", PlotStyleEnum.contour, 2);
		CommandDispatcher.addCommandName("Plot.Style.Contour");
	}

}
