/*
 * Creates "Plot.Lighting.Scheme2", which the parent wraps from LightModelEnum.light2 into a
 * LightModelOption with mask 2, and registers the name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.LightModelEnum;

public class WmiPlotLightingCommand$PlotLightingScheme2Command extends WmiPlotLightingCommand {

	public WmiPlotLightingCommand$PlotLightingScheme2Command() {
        super("Plot.Lighting.Scheme2", LightModelEnum.light2, 2); //$NON-NLS-1$

		CommandDispatcher.addCommandName("Plot.Lighting.Scheme2"); //$NON-NLS-1$
	}
}
