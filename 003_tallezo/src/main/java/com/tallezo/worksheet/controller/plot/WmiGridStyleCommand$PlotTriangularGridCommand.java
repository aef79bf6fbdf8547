/*
 * Defines the triangular grid style command, built through the two-argument parent constructor
 * with type 2, and registers its name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.GridStyleEnum;

public class WmiGridStyleCommand$PlotTriangularGridCommand extends WmiGridStyleCommand {
    public WmiGridStyleCommand$PlotTriangularGridCommand() {
        super("Plot.GridStyle.Triangular", GridStyleEnum.triangular);
        CommandDispatcher.addCommandName("Plot.GridStyle.Triangular");
    }
}
