/*
 * Toolbar toggle that switches the selected plot's animation to run forwards and marks its button
 * selected.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.plot.DirectionEnum;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.event.ActionEvent;

public class AnimateForward extends AnimateCommand {

    public AnimateForward() {
        super("^Animation.Forward", "animforw");
    }

    public String getActionName() {
        return "animforw";
    }

    public int getCommandType() {
        return 1;
    }

    /**
     * True when the plot's direction is FORWARDS, which lets the inherited isSelected sync the
     * button with the plot.
     */
    protected boolean isSelected(WorksheetPlotModel model) {

        return (model.getDirection() == DirectionEnum.FORWARDS);

    }

    public void doCommand(ActionEvent e) {
        getAnimationController().changeDirection(DirectionEnum.FORWARDS);
        getButton().setSelected(true);
    }

}
