/*
 * Creates the command "Plot.Color.Green", passing Color.green and 3 to WmiPlotColorCommand, and
 * registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

import java.awt.Color;

public class WmiPlotColorCommand$PlotGreenCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotGreenCommand() {
        super("Plot.Color.Green", Color.green, 3);

        CommandDispatcher.addCommandName("Plot.Color.Green"); //$NON-NLS-1$
    }
}
