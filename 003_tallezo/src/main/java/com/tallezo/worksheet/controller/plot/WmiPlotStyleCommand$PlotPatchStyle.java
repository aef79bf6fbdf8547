/*
 * Menu command "Plot.Style.Patch" applying PlotStyleEnum.patch with plotDimension 3, registered by
 * name with CommandDispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlotStyleEnum;

public class WmiPlotStyleCommand$PlotPatchStyle extends WmiPlotStyleCommand {

	public WmiPlotStyleCommand$PlotPatchStyle() {
		super( "Plot.Style.Patch", PlotStyleEnum.patch, 3);
		CommandDispatcher.addCommandName("Plot.Style.Patch");
	}

}
