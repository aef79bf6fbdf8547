/*
 * Defines the boxed axes command, building an axes style option for the box style with type 3, and
 * registers its name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.AxesStyleEnum;

public class WmiPlotAxesStyleCommand$PlotBoxedAxesCommand extends WmiPlotAxesStyleCommand {

    public WmiPlotAxesStyleCommand$PlotBoxedAxesCommand() {
        super("Plot.Axes.Boxed", AxesStyleEnum.box, 3);
        CommandDispatcher.addCommandName("Plot.Axes.Boxed");
    }
}
