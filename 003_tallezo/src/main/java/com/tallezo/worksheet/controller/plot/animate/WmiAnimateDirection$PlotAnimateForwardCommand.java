/*
 * Registers the Plot.Animate.Forward command name and, through WmiAnimateDirection, sets the
 * shared animation controller's playback direction to forwards.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.DirectionEnum;

public class WmiAnimateDirection$PlotAnimateForwardCommand extends WmiAnimateDirection {

    public WmiAnimateDirection$PlotAnimateForwardCommand() {
        super("Plot.Animate.Forward", DirectionEnum.forwards);
        CommandDispatcher.addCommandName("Plot.Animate.Forward");
    }

}
