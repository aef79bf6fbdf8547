/*
 * Creates the command "Plot.Color.Gold", whose color is built from float RGB components in the 0
 * to 1 range, with 3, and registers the name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

import java.awt.Color;

public class WmiPlotColorCommand$PlotGoldCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotGoldCommand() {
        super("Plot.Color.Gold", new Color(0.8F, 0.49803922F, 0.19607843F), 3); //$NON-NLS-1$

        CommandDispatcher.addCommandName("Plot.Color.Gold"); //$NON-NLS-1$
    }
}
