/*
 * Registers the Plot.Animate.Oscillate command name and, through WmiAnimateDirection, sets the
 * shared animation controller's playback direction to oscillate.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.DirectionEnum;

public class WmiAnimateDirection$PlotAnimateOscillateCommand extends WmiAnimateDirection {

    public WmiAnimateDirection$PlotAnimateOscillateCommand() {
        super("Plot.Animate.Oscillate", DirectionEnum.oscillate);

        CommandDispatcher.addCommandName("Plot.Animate.Oscillate");
    }

}
