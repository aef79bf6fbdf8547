/*
 * Defines the default line style command: passing 9 makes the parent build no line style option,
 * the type defaults to 3, and the name is registered with the dispatcher.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;

/**
 * The Class WmiLineStyleCommand$PlotLineStyleCommand.
 */
public class WmiLineStyleCommand$PlotLineStyleCommand extends WmiLineStyleCommand {
    
    /**
     * Creates an instance of a WmiLineStyleCommand$PlotLineStyleCommand.
     */
    public WmiLineStyleCommand$PlotLineStyleCommand() {
        super("Plot.LineStyle.Default", 9);
        CommandDispatcher.addCommandName("Plot.LineStyle.Default");
    }
}
