/*
 * Creates the command "Plot.Color.Red", passing Color.red and 3 to WmiPlotColorCommand, and
 * registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

import java.awt.Color;

public class WmiPlotColorCommand$PlotRedCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotRedCommand() {
        super("Plot.Color.Red", Color.red, 3);

        CommandDispatcher.addCommandName("Plot.Color.Red"); //$NON-NLS-1$
    }
}
