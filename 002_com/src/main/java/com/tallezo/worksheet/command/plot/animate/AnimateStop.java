/*
 * Toolbar toggle that stops the selected plot's animation and marks its button selected.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.plot.PlayingEnum;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.event.ActionEvent;

public class AnimateStop extends AnimateCommand {

    public AnimateStop() {
        super("^Animation.Stop", "animstop");

    }

    public String getActionName() {
        return "animstop";
    }

    public int getCommandType() {
        return 1;
    }
    
    /**
     * True while the plot's play state is STOP, the opposite of AnimatePlay's check on the same
     * state.
     */
    protected boolean isSelected(WorksheetPlotModel model) {

        return (model.getPlay() == PlayingEnum.STOP);

    }


    public void doCommand(ActionEvent e) {
        getAnimationController().changePlay(PlayingEnum.STOP);
        getButton().setSelected(true);
    }

}
