package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;

import java.awt.event.ActionEvent;

/**
 * Common superclass for all Animation commands.
 */
public abstract class WmiAnimateCommand extends WmiPlotCommand {

    // The animation controller is shared amongst all of the plot animation commands.
    protected static AnimationController animationController = new AnimationController();

    /**
     * Constructor.
     *@param commandID - the name of the command.
     */
    public WmiAnimateCommand(String commandID) {
        super(commandID, null, 4);
    }
    
    /**
     * Apply the required animation change.
     */
    protected abstract void applyAnimation();

    /**
     * The shared controller is pointed at this event's plot manager before every change, so
     * applyAnimation acts on that view. With no view nothing happens.
     */
    public void execute( ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
    	WmiPlotView activePlotView = this.getViewFromEvent(event);
        if (activePlotView != null) {
            animationController.setModel(activePlotView.getPlotManager());
            applyAnimation();
        }
    }

    protected String getBundleName() {
        return "com.tallezo.worksheet.controller.plot.resources.Plot";
    }
    
    public int getCommandKind() {
        return 1;
    }

}
