/*
 * Menu command "Plot.Style.Wireframe". It uses the same line style as Plot.Style.Line but passes
 * plotDimension 2 instead of 1.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlotStyleEnum;

public class WmiPlotStyleCommand$PlotWireframeStyle extends WmiPlotStyleCommand {

	public WmiPlotStyleCommand$PlotWireframeStyle() {
		super( "Plot.Style.Wireframe", PlotStyleEnum.line, 2);
		CommandDispatcher.addCommandName("Plot.Style.Wireframe");
	}

}
