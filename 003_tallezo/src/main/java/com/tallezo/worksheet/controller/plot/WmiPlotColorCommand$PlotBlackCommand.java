/*
 * Creates the command "Plot.Color.Black", passing Color.black and 3 to WmiPlotColorCommand, and
 * registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

import java.awt.Color;

public class WmiPlotColorCommand$PlotBlackCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotBlackCommand() {
        super("Plot.Color.Black", Color.black, 3);

        CommandDispatcher.addCommandName("Plot.Color.Black"); //$NON-NLS-1$
    }
}
