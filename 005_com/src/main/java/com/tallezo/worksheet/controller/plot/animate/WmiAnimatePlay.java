/*
 * Play and Stop commands that set the playing state of the chosen plot's animation through the
 * shared controller, and report whether their state is the current one. The animation toolbar
 * resyncs its controls when its observer receives a PlayingEnum, so these commands also drive the
 * toolbar's refresh.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.model.AnimationState;

public class WmiAnimatePlay extends WmiAnimateCommand
{

	private static final long serialVersionUID = -2842483857572991286L;

	private PlayingEnum play;

	public WmiAnimatePlay(String name, PlayingEnum play)
	{
		super( name );
		this.play = play;
	}

	protected void updateAnimation()
	{
		controller.changePlay( play );
	}

	/**
	 * False when the view, manager or animation state is missing; otherwise true when the state's
	 * playing value equals this command's, so at most one of Play and Stop reads as selected.
	 */
	protected boolean isSelected(WmiPlotView plotView)
	{
		boolean selected = false;

		if( plotView != null && plotView.getPlotManager() != null )
		{
			AnimationState animationModel = plotView.getPlotManager().getAnimationModel();

			if( animationModel != null )
			{
				selected = play.equals( animationModel.getPlaying() );
			}
		}

		return selected;
	}


	public static class PlotAnimatePlayCommand extends WmiAnimatePlay
	{

		private static final long serialVersionUID = -8534210843321420301L;

		public PlotAnimatePlayCommand() {
			super("Plot.Animate.Play", PlayingEnum.PLAY );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Play" );
		}
	}



	public static class PlotAnimateStopCommand extends WmiAnimatePlay
	{

		private static final long serialVersionUID = -8290250734896824025L;

		public PlotAnimateStopCommand() {
			super("Plot.Animate.Stop", PlayingEnum.STOP );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Stop" );
		}

	}
	
}
