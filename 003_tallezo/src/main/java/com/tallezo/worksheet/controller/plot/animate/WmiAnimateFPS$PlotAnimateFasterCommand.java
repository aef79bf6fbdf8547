/*
 * Registers Plot.Animate.Faster with a speed step of 1 and overrides applyAnimation to ask the
 * shared animation controller for a speed increase.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.CommandDispatcher;

public class WmiAnimateFPS$PlotAnimateFasterCommand extends WmiAnimateFPS {

    public WmiAnimateFPS$PlotAnimateFasterCommand() {
        super("Plot.Animate.Faster",1);

        CommandDispatcher.addCommandName("Plot.Animate.Faster");
    }
    
   protected void applyAnimation() {
	   animationController.changeSpeedIncrease();
   }
}
