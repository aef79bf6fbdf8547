/*
 * Held-down toolbar button that lowers the selected plot's animation speed one step for each
 * repeat of the AnimateFPS timer.
 */
package com.tallezo.worksheet.command.plot.animate;

import java.awt.event.ActionEvent;

/**
 * Decreases the speed of the selected plot
 */

public class AnimateSlower extends AnimateFPS {

    public AnimateSlower() {
        super("Animation.Slower", "animslow");
    }

    public String getActionName() {
        return "animslow";
    }

    public void doCommand(ActionEvent e) {
        getAnimationController().changeSpeedDecrease();
    }
}
