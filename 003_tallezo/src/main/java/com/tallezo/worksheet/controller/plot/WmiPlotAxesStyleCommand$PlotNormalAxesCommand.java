/*
 * Defines the normal axes command, building an axes style option for the normal style with type 3,
 * and registers its name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.AxesStyleEnum;

public class WmiPlotAxesStyleCommand$PlotNormalAxesCommand extends WmiPlotAxesStyleCommand {

    public WmiPlotAxesStyleCommand$PlotNormalAxesCommand() {
        super("Plot.Axes.Normal", AxesStyleEnum.normal, 3);
        CommandDispatcher.addCommandName("Plot.Axes.Normal");
    }
}
