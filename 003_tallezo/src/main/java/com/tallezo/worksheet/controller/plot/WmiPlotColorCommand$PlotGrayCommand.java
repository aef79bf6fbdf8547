/*
 * Creates the command "Plot.Color.Gray", passing Color.gray and 3 to WmiPlotColorCommand, and
 * registers the name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

import java.awt.Color;

public class WmiPlotColorCommand$PlotGrayCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotGrayCommand() {
        super("Plot.Color.Gray", Color.gray, 3);

        CommandDispatcher.addCommandName("Plot.Color.Gray"); //$NON-NLS-1$
    }
}
