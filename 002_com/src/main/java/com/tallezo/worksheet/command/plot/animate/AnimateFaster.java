/*
 * Held-down toolbar button that raises the selected plot's animation speed one step for each
 * repeat of the AnimateFPS timer.
 */
package com.tallezo.worksheet.command.plot.animate;

import java.awt.event.ActionEvent;

/**
 * Increases the speed of the selected plot
 */

public class AnimateFaster extends AnimateFPS {

    public AnimateFaster() {
        super("Animation.Faster", "animfast");
    }

    public String getActionName() {
        return "animfast";
    }

    public void doCommand(ActionEvent e) {
        getAnimationController().changeSpeedIncrease();
    }
}
