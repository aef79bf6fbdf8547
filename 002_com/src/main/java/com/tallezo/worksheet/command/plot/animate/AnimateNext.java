/*
 * Advances the selected plot's animation by one frame; it keeps no selected state and does not
 * override the command type.
 */
package com.tallezo.worksheet.command.plot.animate;

import java.awt.event.ActionEvent;

public class AnimateNext extends AnimateCommand {

    public AnimateNext() {
        super("Animation.Next", "animnext");

    }

    public String getActionName() {
        return "animnext";
    }

    public void doCommand(ActionEvent e) {
        getAnimationController().changeFrameNext();
    }

}
