/*
 * Registers Plot.Animate.Slower with a speed step of -1, and its applyAnimation asks the shared
 * animation controller for a speed decrease.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;

public class WmiAnimateFPS$PlotAnimateSlowerCommand extends WmiAnimateFPS {

    public WmiAnimateFPS$PlotAnimateSlowerCommand() {
        super("Plot.Animate.Slower", -1);

        CommandDispatcher.addCommandName("Plot.Animate.Slower");
    }

    
    protected void applyAnimation() {
    	animationController.changeSpeedDecrease();
    }
}
