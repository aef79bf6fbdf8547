/*
 * Defines the no-axes command, building an axes style option for the none style with type 3, and
 * registers its name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.AxesStyleEnum;

public class WmiPlotAxesStyleCommand$PlotNoAxesCommand extends WmiPlotAxesStyleCommand {

    public WmiPlotAxesStyleCommand$PlotNoAxesCommand() {
        super("Plot.Axes.None", AxesStyleEnum.none, 3);
        CommandDispatcher.addCommandName("Plot.Axes.None");
    }
}
