/*
 * Creates "Plot.Lighting.None", which the parent wraps from LightModelEnum.none into a
 * LightModelOption with mask 2, and registers the name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.LightModelEnum;

public class WmiPlotLightingCommand$PlotLightingNoneCommand extends WmiPlotLightingCommand {

    public WmiPlotLightingCommand$PlotLightingNoneCommand() {
        super("Plot.Lighting.None", LightModelEnum.none, 2); //$NON-NLS-1$

        CommandDispatcher.addCommandName("Plot.Lighting.None"); //$NON-NLS-1$
    }
}
