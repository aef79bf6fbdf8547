/*
 * Menu command "Plot.Style.PatchAndContour" that applies PlotStyleEnum.patchContour with
 * plotDimension 3 and registers its name with CommandDispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.PlotStyleEnum;

public class WmiPlotStyleCommand$PlotPatchAndContourStyle extends WmiPlotStyleCommand {

	public WmiPlotStyleCommand$PlotPatchAndContourStyle() {
		super( "Plot.Style.PatchAndContour", PlotStyleEnum.patchContour, 3);
		CommandDispatcher.addCommandName("Plot.Style.PatchAndContour");
	}

}
