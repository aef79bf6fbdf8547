/*
 * Creates the command "Plot.Color.Blue", passing Color.blue and 3 to WmiPlotColorCommand, and
 * registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

import java.awt.Color;

public class WmiPlotColorCommand$PlotBlueCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotBlueCommand() {
        super("Plot.Color.Blue", Color.blue, 3);

        CommandDispatcher.addCommandName("Plot.Color.Blue"); //$NON-NLS-1$
    }
}
