/*
 * Registers "Plot.Transform.Rotate" with the rotate action, tool number 0 and plotDimension 2. It
 * fills the first toolbar slot on 3D plots, sharing tool 0 with the point probe.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.model.option.TransformAction;

public class WmiPlotTransformAction$WmiPlotTransformActionRotate extends WmiPlotTransformAction {

	public WmiPlotTransformAction$WmiPlotTransformActionRotate() {
		super( "Plot.Transform.Rotate", TransformAction.rotateAction, 0, 2);

        CommandDispatcher.addCommandName("Plot.Transform.Rotate");
	}
}
