/*
 * Commands that set the animation direction (forward, backward or oscillate) on the shared
 * animation controller, one nested subclass per direction, each registering its key with
 * WmiTaskMonitor when built. The base doCommand binds the controller to the chosen plot's manager
 * and then calls updateAnimation, while isSelected reads the same kind of plot's animation state
 * to tell whether this direction is in force.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.model.AnimationState;

public class WmiAnimateDirection extends WmiAnimateCommand
{

	private static final long serialVersionUID = 4133351713865973273L;

	/**
	 * Fixed by the constructor; isSelected calls equals on it, so it must be non-null once a plot
	 * has an animation state.
	 */
	private DirectionEnum direction;


	public WmiAnimateDirection(String key, DirectionEnum direction)
	{
		super( key );
		this.direction = direction;
	}


	protected void updateAnimation()
	{
		controller.changeDirection( direction );
	}


	/**
	 * Yields false whenever the view, its manager or its animation state is missing, so no
	 * direction reads as selected for a plot without animation.
	 */
	protected boolean isSelected(WmiPlotView plotView)
	{
		boolean selected = false;

		if( plotView != null && plotView.getPlotManager() != null )
		{
			AnimationState animationModel = plotView.getPlotManager().getAnimationModel();

			if( animationModel != null )
			{
				selected = direction.equals( animationModel.getDirection() );
			}
		}

		return selected;
	}


	public static class PlotAnimateBackwardCommand extends WmiAnimateDirection
	{
		private static final long serialVersionUID = 4296011520754041846L;

		public PlotAnimateBackwardCommand() {
			super("Plot.Animate.Backward", DirectionEnum.BACKWARDS );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Backward" );
		}
	}

	public static class PlotAnimateForwardCommand extends WmiAnimateDirection
	{
		private static final long serialVersionUID = -6031133553855363720L;

		public PlotAnimateForwardCommand() {
			super("Plot.Animate.Forward", DirectionEnum.FORWARDS );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Forward" );
		}
	}


	public static class PlotAnimateOscillateCommand extends WmiAnimateDirection
	{
		private static final long serialVersionUID = -2295340729420815046L;

		public PlotAnimateOscillateCommand() {
			super("Plot.Animate.Oscillate", DirectionEnum.OSCILLATE );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Oscillate" );
		}
	}


	
}
