/*
 * Creates the command "Plot.Color.None", passing ColorMapEnum.none and 3 to WmiPlotColorCommand,
 * and registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.ColorMapEnum;

public class WmiPlotColorCommand$PlotColorNoneCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotColorNoneCommand() {
        super("Plot.Color.None", ColorMapEnum.none, 3);

        CommandDispatcher.addCommandName("Plot.Color.None"); //$NON-NLS-1$
    }
}
