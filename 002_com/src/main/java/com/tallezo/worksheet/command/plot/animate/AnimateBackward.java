/*
 * Toolbar toggle that switches the selected plot's animation to run backwards and shows that state
 * on its button through the isSelected hook inherited from AnimateCommand.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.plot.DirectionEnum;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.event.ActionEvent;

public class AnimateBackward extends AnimateCommand {

    public AnimateBackward() {
        super("^Animation.Backward", "animback");
    }

    public String getActionName() {
        return "animback";
    }

    public int getCommandType() {
        return 1;
    }

    protected boolean isSelected(WorksheetPlotModel model) {

        return (model.getDirection() == DirectionEnum.BACKWARDS);

    }

    /**
     * Needs a selected plot, because getAnimationController returns null when none is selected.
     */
    public void doCommand(ActionEvent e) {
        getAnimationController().changeDirection(DirectionEnum.BACKWARDS);
        getButton().setSelected(true);
    }

}
