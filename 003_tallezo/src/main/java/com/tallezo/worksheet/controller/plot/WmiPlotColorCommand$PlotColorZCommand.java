/*
 * Creates the command "Plot.Color.Z", passing ColorMapEnum.zShading and 2 rather than 3 to
 * WmiPlotColorCommand, and registers the name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.ColorMapEnum;

public class WmiPlotColorCommand$PlotColorZCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotColorZCommand() {
        super("Plot.Color.Z", ColorMapEnum.zShading, 2);

        CommandDispatcher.addCommandName("Plot.Color.Z"); //$NON-NLS-1$
    }
}
