package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.model.AnimationState;

/**
 * Steps an animation one frame at a time: direction 1 advances, -1 goes back, and any other value
 * does nothing.
 */
public class WmiAnimateFrame extends WmiAnimateCommand
{
    private int direction;


    public WmiAnimateFrame(String commandKey, int direction)
    {
        super(commandKey);
        this.direction = direction;
    }
    protected void performAnimateAction(){
    	// Does nothing when the plot has no model or the model has no animation state.
    	if(plotView.getModel() != null){
	    	AnimationState animState = plotView.getModel().getAnimationModel();
	    	if (animState != null){
	    		if (direction == 1){
	    			animState.advanceFrame();
	    		}else if(direction == -1){
	    			animState.previousFrame();
	    		}
	    	}
    	}
    	
    }
    public int getFlags()
    {
        return 0;
    }
    protected boolean isEnabledForPlot(WmiPlotView plotView) {
    	boolean enabled = super.isEnabledForPlot(plotView);
    	if (enabled == true){
    		if (plotView != null && plotView.getPlotManager()!= null){
    			AnimationState animState = plotView.getPlotManager().getAnimationModel();
    			// Frame limits apply only when the animation does not cycle continuously. With 5
    			// frames lastframe is 4, so when playing forwards Previous is disabled on frame 0
    			// and Next is disabled on frame 4.
    			if (!animState.isCycleContinous()){
    				int lastframe = animState.getNoFrames()-1;
    				int frame = animState.getFrame();
    				if(direction == -1 ){//previous frame
    					//enable iff (is forward and not on the first frame) 
    					//or (is backwards and not on the last frame) 
    					//oscillate is considered forwards
    					enabled =( animState.isDirectionForward() && frame>0)
    							|| (animState.isDirectionBackward() && frame < lastframe)
    							||(animState.isDirectionOscillate()&&frame >0);
    				}else {//next frame
    					//enable iff (is forward and not on the last frame) 
    					//or (is backwards and not on the first frame) 
    					//or is oscillating
    					enabled =( animState.isDirectionForward() && frame<lastframe)
    							|| (animState.isDirectionBackward() && frame > 0)
    							||(animState.isDirectionOscillate());
    				}
    				
    			}
    		}
    	}
		return enabled;
    	
    }
    
}
