/*
 * Defines the rectangular grid style command, built through the two-argument parent constructor
 * with type 2, and registers its name with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.GridStyleEnum;

public class WmiGridStyleCommand$PlotRectangularGridCommand extends WmiGridStyleCommand {

    public WmiGridStyleCommand$PlotRectangularGridCommand() {
        super("Plot.GridStyle.Rectangular", GridStyleEnum.rectangular);
        CommandDispatcher.addCommandName("Plot.GridStyle.Rectangular");
    }
}
