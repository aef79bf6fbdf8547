/*
 * Each command instance holds one PlayingEnum target and passes it to the plot view's changePlay
 * when run. isAvailable is true only when a plot manager with an animation model exists and that
 * model's playing state equals the target.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.model.AnimationState;

public class WmiAnimatePlay extends WmiAnimateCommand
{
    private PlayingEnum playState;

    public WmiAnimatePlay(String commandKey, PlayingEnum state)
    {
        super(commandKey);
        this.playState = state;
    }
    protected void performAnimateAction(){
    	plotView.changePlay(this.playState);
    }
    protected boolean isAvailable(WmiPlotView plotView) {
    	boolean available = false;
    	if (plotView != null && plotView.getPlotManager()!= null){
			AnimationState animState = plotView.getPlotManager().getAnimationModel();
			if (animState != null){
				available = this.playState.equals(animState.getPlaying());
			}
		}
		return available;
    }
}
