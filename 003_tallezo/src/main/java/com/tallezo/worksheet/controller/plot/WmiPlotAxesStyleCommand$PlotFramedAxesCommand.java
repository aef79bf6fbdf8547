/*
 * Defines the framed axes command, building an axes style option for the frame style with type 3,
 * and registers its name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.AxesStyleEnum;

public class WmiPlotAxesStyleCommand$PlotFramedAxesCommand extends WmiPlotAxesStyleCommand {

    public WmiPlotAxesStyleCommand$PlotFramedAxesCommand() {
        super("Plot.Axes.Framed", AxesStyleEnum.frame, 3);
        CommandDispatcher.addCommandName("Plot.Axes.Framed");
    }
}
