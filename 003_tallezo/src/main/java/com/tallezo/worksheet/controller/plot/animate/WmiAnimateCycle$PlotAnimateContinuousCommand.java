/*
 * Registers the Plot.Animate.Continuous command name and, through WmiAnimateCycle, sets the shared
 * animation controller to the continuous cycle mode.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.CycleEnum;

public class WmiAnimateCycle$PlotAnimateContinuousCommand extends WmiAnimateCycle {

    public WmiAnimateCycle$PlotAnimateContinuousCommand() {
        super("Plot.Animate.Continuous", CycleEnum.continuous);

        CommandDispatcher.addCommandName("Plot.Animate.Continuous");
    }

}
