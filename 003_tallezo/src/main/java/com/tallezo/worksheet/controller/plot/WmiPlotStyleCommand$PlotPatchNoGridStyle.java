/*
 * Menu command "Plot.Style.PatchNoGrid" that applies PlotStyleEnum.patchNoGrid with plotDimension
 * 3 and registers its name with CommandDispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlotStyleEnum;

public class WmiPlotStyleCommand$PlotPatchNoGridStyle extends WmiPlotStyleCommand {

	public WmiPlotStyleCommand$PlotPatchNoGridStyle() {
		super( "Plot.Style.PatchNoGrid", PlotStyleEnum.patchNoGrid, 3);
		CommandDispatcher.addCommandName("Plot.Style.PatchNoGrid");
	}

}
