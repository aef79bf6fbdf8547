/*
 * Commands that set the animation cycle mode, single pass or continuous, on the shared animation
 * controller, and report whether their mode is the plot's current one. The base doCommand points
 * the controller at the chosen plot's manager before calling updateAnimation, so the new cycle
 * lands on that plot.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.model.AnimationState;

public class WmiAnimateCycle extends WmiAnimateCommand
{

	private static final long serialVersionUID = -692848160342828744L;

	protected CycleEnum cycle;


	public WmiAnimateCycle(String key, CycleEnum cycle)
	{
		super( key );
		this.cycle = cycle;
	}

	protected void updateAnimation()
	{
		// Relies on doCommand having just set the controller's model; called any other way it
		// changes whichever plot manager the controller was last pointed at.
		controller.changeCycle( cycle );
	}

	/**
	 * False when the view, its plot manager or its animation state is null; otherwise true only
	 * when this command's cycle equals the state's cycle.
	 */
	protected boolean isSelected( WmiPlotView plotView )
	{
		boolean selected = false;

		if( plotView != null && plotView.getPlotManager() != null )
		{
			AnimationState animationModel = plotView.getPlotManager().getAnimationModel();

			if( animationModel != null )
			{
				selected = cycle.equals( animationModel.getCycle() );
			}
		}

		return selected;
	}


	public static class PlotAnimateContinuousCommand extends WmiAnimateCycle
	{
		private static final long serialVersionUID = 4186430202144308074L;

		public PlotAnimateContinuousCommand() {
			super("Plot.Animate.Continuous", CycleEnum.CONTINUOUS );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Continuous" );
		}
	}


	public static class PlotAnimateSingleCommand extends WmiAnimateCycle
	{
		private static final long serialVersionUID = -1468132430519961603L;

		public PlotAnimateSingleCommand() {
			super("Plot.Animate.Single", CycleEnum.SINGLE );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Single" );
		}
	}


}
