/*
 * Registers the Plot.Animate.Backward command name and, through WmiAnimateDirection, sets the
 * shared animation controller's playback direction to backwards.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.DirectionEnum;

public class WmiAnimateDirection$PlotAnimateBackwardCommand extends WmiAnimateDirection {

    public WmiAnimateDirection$PlotAnimateBackwardCommand() {
        super("Plot.Animate.Backward", DirectionEnum.backwards);

        CommandDispatcher.addCommandName("Plot.Animate.Backward");
    }

}
