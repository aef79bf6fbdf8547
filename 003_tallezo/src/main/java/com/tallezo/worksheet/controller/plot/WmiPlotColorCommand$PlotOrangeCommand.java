/*
 * Creates the command "Plot.Color.Orange", passing Color.orange and 3 to WmiPlotColorCommand, and
 * registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

import java.awt.Color;

public class WmiPlotColorCommand$PlotOrangeCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotOrangeCommand() {
        super("Plot.Color.Orange", Color.orange, 3);

        CommandDispatcher.addCommandName("Plot.Color.Orange"); //$NON-NLS-1$
    }
}
