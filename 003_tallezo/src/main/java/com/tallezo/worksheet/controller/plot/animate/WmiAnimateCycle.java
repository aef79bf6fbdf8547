package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.model.AnimationState;

/**
 * Animation command that selects a cycle mode.
 */
public class WmiAnimateCycle extends WmiAnimateCommand {

	protected CycleEnum cycle;
	
    /**
     * Constructor.
     *@param name - the name of the command.
     *@param cycle - the cycle mode applied by this command
     */
    public WmiAnimateCycle( String name, CycleEnum cycle) {
        super(name);
        this.cycle = cycle;
    }
    
    /**
     * Switches the shared controller, already pointed at the event's view, to this command's cycle
     * mode.
     */
    protected void applyAnimation() {
        animationController.changeCycle(this.cycle);
    }
    
    /**
     * True only when the view's animation model is currently in this command's cycle. False
     * without a plot manager or animation model.
     */
    protected boolean isAvailable( WmiPlotView plotModel) {
        boolean enabled = false;
    	if (plotModel != null && plotModel.getPlotManager() != null){
            AnimationState AnimationModel = plotModel.getPlotManager().getAnimationModel();
        	if(AnimationModel!=null){
                enabled = this.cycle.equals(AnimationModel.getCycle());
        	}
        }
        return enabled;
    }

}
