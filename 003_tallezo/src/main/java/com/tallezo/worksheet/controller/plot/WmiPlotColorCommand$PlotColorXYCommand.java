/*
 * Creates the command "Plot.Color.XY", passing ColorMapEnum.xyShading and 3 to
 * WmiPlotColorCommand, and registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.ColorMapEnum;

public class WmiPlotColorCommand$PlotColorXYCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotColorXYCommand() {
        super("Plot.Color.XY", ColorMapEnum.xyShading, 3);

        CommandDispatcher.addCommandName("Plot.Color.XY"); //$NON-NLS-1$
    }
}
