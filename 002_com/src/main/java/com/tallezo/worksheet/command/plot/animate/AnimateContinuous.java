/*
 * Toolbar toggle that sets the selected plot's animation cycle to continuous play and shows that
 * state on its button.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.plot.CycleEnum;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.event.ActionEvent;

/**
 * Plays the selected plot continuously
 */

public class AnimateContinuous extends AnimateCommand {

    public AnimateContinuous() {
        super("^Animation.Continuous", "animcont");

    }

    public String getActionName() {
        return "animcont";
    }

    public int getCommandType() {
        return 1;
    }

    /**
     * True when the plot's cycle is CONTINUOUS; the inherited isSelected uses it to keep the
     * button in step with the plot.
     */
    protected boolean isSelected(WorksheetPlotModel model) {
        return (model.getCycle() == CycleEnum.CONTINUOUS);
    }

    public void doCommand(ActionEvent e) {
        getAnimationController().changeCycle(CycleEnum.CONTINUOUS);
        getButton().setSelected(true);
    }

}
