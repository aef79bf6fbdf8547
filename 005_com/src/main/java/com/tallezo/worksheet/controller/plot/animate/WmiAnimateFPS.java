/*
 * Commands that speed up or slow down the animation of the plot chosen by the base doCommand,
 * through the shared controller's increase and decrease calls. MAX_FPS matches the upper bound of
 * 75 that the animation toolbar's spinner clamps to.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;

public class WmiAnimateFPS extends WmiAnimateCommand
{
	private static final long serialVersionUID = 8091771199973232645L;

	protected static final int UP = 1;
	protected static final int DOWN = -1;
	public static final int MAX_FPS = 75;

	/**
	 * Holds UP or DOWN as passed by the nested commands; each subclass calls the controller
	 * directly rather than applying this value.
	 */
	protected int inc;


	public WmiAnimateFPS(String name, int inc)
	{
		super( name );
		this.inc = inc;
	}


	// The speed change is done by the subclasses.
	protected void updateAnimation()
	{

	}


	public static class PlotAnimateFasterCommand extends WmiAnimateFPS
	{
		private static final long serialVersionUID = 4235642041412091993L;

		public PlotAnimateFasterCommand()
		{
			super("Plot.Animate.Faster",UP );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Faster" );
		}

		protected void updateAnimation()
		{
			controller.changeSpeedIncrease();
		}
	}


	public static class PlotAnimateSlowerCommand extends WmiAnimateFPS
	{
		private static final long serialVersionUID = -5291314462637511795L;

		public PlotAnimateSlowerCommand()
		{
			super("Plot.Animate.Slower",DOWN );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Slower" );
		}

		protected void updateAnimation()
		{
			controller.changeSpeedDecrease();
		}
	}
	
}
