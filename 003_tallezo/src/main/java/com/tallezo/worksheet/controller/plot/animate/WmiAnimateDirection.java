package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.model.AnimationState;

/**
 * Animation command that selects a playback direction.
 */
public class WmiAnimateDirection extends WmiAnimateCommand {

	private DirectionEnum direction;

    /**
     * Constructor.
     *@param name - the name of the command.
     *@param direction - the direction applied by this command
     */
    public WmiAnimateDirection( String name, DirectionEnum direction) {
        super(name);
        this.direction = direction;
    }

    /**
     * Sets playback direction on the shared controller, already pointed at the event's view.
     */
    protected void applyAnimation() {
		animationController.changeDirection(this.direction);
    }
    
    /**
     * True only when the animation model is currently playing in this command's direction. False
     * without a plot manager or animation model.
     */
    protected boolean isAvailable( WmiPlotView plotModel) {
        boolean enabled = false;
    	if (plotModel != null && plotModel.getPlotManager() != null){
            AnimationState AnimationModel = plotModel.getPlotManager().getAnimationModel();
        	if(AnimationModel != null){
        		enabled = this.direction.equals(AnimationModel.getDirection());
        	}
        }
        return enabled;
    }

}
