/*
 * Menu command "Plot.Style.HiddenLine" that applies PlotStyleEnum.hidden with plotDimension 2 and
 * registers its name with CommandDispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlotStyleEnum;

public class WmiPlotStyleCommand$PlotHiddenLineStyle extends WmiPlotStyleCommand {

	public WmiPlotStyleCommand$PlotHiddenLineStyle() {
		super( "Plot.Style.HiddenLine", PlotStyleEnum.hidden, 2);
		CommandDispatcher.addCommandName("Plot.Style.HiddenLine");
	}

}
