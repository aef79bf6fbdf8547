/*
 * Creates the command "Plot.Color.ZGrayScale", passing ColorMapEnum.zGreyscale and 2 rather than 3
 * to WmiPlotColorCommand, and registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.ColorMapEnum;

public class WmiPlotColorCommand$PlotColorZGrayScaleCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotColorZGrayScaleCommand() {
        super("Plot.Color.ZGrayScale", ColorMapEnum.zGreyscale, 2);

        CommandDispatcher.addCommandName("Plot.Color.ZGrayScale"); //$NON-NLS-1$
    }
}
