/*
 * Registers "Plot.Transform.Scale" with the scale action, tool number 1 and plotDimension 3. Tool
 * 1 selects the second toolbar button.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.model.option.TransformAction;

public class WmiPlotTransformAction$WmiPlotTransformActionScale extends WmiPlotTransformAction {

	public WmiPlotTransformAction$WmiPlotTransformActionScale() {
		super( "Plot.Transform.Scale", TransformAction.scaleAction, 1, 3);
        CommandDispatcher.addCommandName("Plot.Transform.Scale");
	}

}
