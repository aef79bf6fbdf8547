/*
 * Toolbar toggle that makes the selected plot's animation play once, the counterpart of
 * AnimateContinuous on the same cycle setting.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.plot.CycleEnum;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.event.ActionEvent;

/**
 * Plays the selected plot a single time
 */

public class AnimateSingle extends AnimateCommand {

    public AnimateSingle() {
        super("^Animation.Single", "animsngl");

    }

    public String getActionName() {
        return "animsngl";
    }

    public int getCommandType() {
        return 1;
    }

    /**
     * True when the plot's cycle is SINGLE, so the button follows the model.
     */
    protected boolean isSelected(WorksheetPlotModel model) {
          return (model.getCycle() == CycleEnum.SINGLE);        
    }

    public void doCommand(ActionEvent e) {
        getAnimationController().changeCycle(CycleEnum.SINGLE);
        getButton().setSelected(true);
    }

}
