/*
 * Registers "Plot.Transform.Pan" using the translate action, tool number 2 and plotDimension 3.
 * Tool 2 selects the third toolbar button.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.model.option.TransformAction;

public class WmiPlotTransformAction$WmiPlotTransformActionTranslate extends WmiPlotTransformAction {

	public WmiPlotTransformAction$WmiPlotTransformActionTranslate() {
		super( "Plot.Transform.Pan", TransformAction.translateAction, 2, 3);
        CommandDispatcher.addCommandName("Plot.Transform.Pan");
	}


}
