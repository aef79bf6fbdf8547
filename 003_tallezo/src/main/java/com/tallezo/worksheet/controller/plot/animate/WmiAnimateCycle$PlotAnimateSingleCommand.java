/*
 * Registers the Plot.Animate.Single command name and, through WmiAnimateCycle, sets the shared
 * animation controller to the single cycle mode.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.plot.CycleEnum;

public class WmiAnimateCycle$PlotAnimateSingleCommand extends WmiAnimateCycle {

    public WmiAnimateCycle$PlotAnimateSingleCommand() {
        super("Plot.Animate.Single", CycleEnum.single);
        CommandDispatcher.addCommandName("Plot.Animate.Single");
    }

}
