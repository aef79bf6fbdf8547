/*
 * Toolbar toggle that starts the selected plot's animation and marks its button selected.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.plot.PlayingEnum;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.event.ActionEvent;

/**
 * Plays the selected plot
 */

public class AnimatePlay extends AnimateCommand {

    public AnimatePlay() {
        super("^Animation.Play", "animplay");

    }

    

    public String getActionName() {
        return "animplay";
    }

    public int getCommandType() {
        return 1;
    }
    
    /**
     * True while the plot's play state is PLAY; AnimateStop checks the same state for STOP.
     */
    protected boolean isSelected(WorksheetPlotModel model) {

        return (model.getPlay() == PlayingEnum.PLAY);

    }

    /**
     * Needs a selected plot, as getAnimationController returns null otherwise.
     */
    public void doCommand(ActionEvent e) {
        getAnimationController().changePlay(PlayingEnum.PLAY);
        getButton().setSelected(true);
    }

}
