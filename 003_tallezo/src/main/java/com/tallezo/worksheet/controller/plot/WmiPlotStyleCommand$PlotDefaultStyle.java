/*
 * Registers "Plot.Style.Default", built on the no-argument PlotStyleOption, so isApplicable
 * returns false for it; plotDimension 3.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

public class WmiPlotStyleCommand$PlotDefaultStyle extends WmiPlotStyleCommand {

	public WmiPlotStyleCommand$PlotDefaultStyle() {
		super( "Plot.Style.Default", 3);
		CommandDispatcher.addCommandName("Plot.Style.Default");
	}

}
