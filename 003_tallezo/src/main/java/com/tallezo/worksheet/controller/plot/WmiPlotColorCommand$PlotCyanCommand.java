/*
 * Creates the command "Plot.Color.Cyan", passing Color.cyan and 3 to WmiPlotColorCommand, and
 * registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

import java.awt.Color;

public class WmiPlotColorCommand$PlotCyanCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotCyanCommand() {
        super("Plot.Color.Cyan", Color.cyan, 3);

        CommandDispatcher.addCommandName("Plot.Color.Cyan"); //$NON-NLS-1$
    }
}
