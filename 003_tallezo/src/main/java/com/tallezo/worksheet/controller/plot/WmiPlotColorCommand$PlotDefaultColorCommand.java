/*
 * Creates the command "Plot.Color.Default" through WmiPlotColorCommand$WmiDefaultPlotColorCommand
 * with 3 and no color, then registers the name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

public class WmiPlotColorCommand$PlotDefaultColorCommand extends WmiPlotColorCommand$WmiDefaultPlotColorCommand {

    public WmiPlotColorCommand$PlotDefaultColorCommand() {
        super("Plot.Color.Default", 3);

        CommandDispatcher.addCommandName("Plot.Color.Default"); //$NON-NLS-1$
    }
}
