/*
 * Creates the command "Plot.Color.Yellow", passing Color.yellow and 3 to WmiPlotColorCommand, and
 * registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

import java.awt.Color;

public class WmiPlotColorCommand$PlotYellowCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotYellowCommand() {
        super("Plot.Color.Yellow", Color.yellow, 3);

        CommandDispatcher.addCommandName("Plot.Color.Yellow"); //$NON-NLS-1$
    }
}
