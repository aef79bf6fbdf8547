/*
 * Creates the command "Plot.Color.ZHue", passing ColorMapEnum.zHue and 2 rather than 3 to
 * WmiPlotColorCommand, and registers the name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.ColorMapEnum;

public class WmiPlotColorCommand$PlotColorZHueCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotColorZHueCommand() {
        super("Plot.Color.ZHue", ColorMapEnum.zHue, 2);

        CommandDispatcher.addCommandName("Plot.Color.ZHue"); //$NON-NLS-1$
    }
}
