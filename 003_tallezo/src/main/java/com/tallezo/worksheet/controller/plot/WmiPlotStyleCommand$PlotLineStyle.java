/*
 * Menu command "Plot.Style.Line" applying the line style with plotDimension 1.
 * Plot.Style.Wireframe applies the same style with 2.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlotStyleEnum;

public class WmiPlotStyleCommand$PlotLineStyle extends WmiPlotStyleCommand {

	public WmiPlotStyleCommand$PlotLineStyle() {
		super( "Plot.Style.Line", PlotStyleEnum.line, 1);
		CommandDispatcher.addCommandName("Plot.Style.Line");
	}

}
