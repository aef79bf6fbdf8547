/*
 * Creates the command "Plot.Color.XYZ", passing ColorMapEnum.xyzShading and 2 rather than 3 to
 * WmiPlotColorCommand, and registers the name.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.ColorMapEnum;

public class WmiPlotColorCommand$PlotColorXYZCommand extends WmiPlotColorCommand {

    public WmiPlotColorCommand$PlotColorXYZCommand() {
        super("Plot.Color.XYZ", ColorMapEnum.xyzShading, 2);

        CommandDispatcher.addCommandName("Plot.Color.XYZ"); //$NON-NLS-1$
    }
}
