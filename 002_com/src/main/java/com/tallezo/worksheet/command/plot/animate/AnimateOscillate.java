/*
 * Toolbar toggle that makes the selected plot's animation play back and forth and shows the
 * OSCILLATE direction through its button.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.plot.DirectionEnum;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.event.ActionEvent;

/**
 * Plays the selected plot back and forth
 */

public class AnimateOscillate extends AnimateCommand {

    public AnimateOscillate() {
        super("^Animation.Oscillate", "animosc");
    }

    public String getActionName() {
        return "animosc";
    }

    public int getCommandType() {
        return 1;
    }

    protected boolean isSelected(WorksheetPlotModel model) {

        return (model.getDirection() == DirectionEnum.OSCILLATE);

    }

    /**
     * Replaces a forward or backward setting, since all three are values of the model's single
     * direction.
     */
    public void doCommand(ActionEvent e) {
        getAnimationController().changeDirection(DirectionEnum.OSCILLATE);
        getButton().setSelected(true);
    }

}
