/*
 * Commands that step the chosen plot's animation one frame forward or back, and turn themselves
 * off when a single-pass animation cannot move further that way. updateAnimation works on the
 * animation state of whatever plot manager the shared controller holds, which doCommand sets just
 * before calling it, while isEnabled reads the state of the plot view it is given.
 */
package com.tallezo.worksheet.controller.plot.animate;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.model.AnimationState;

public class WmiAnimateFrame extends WmiAnimateCommand
{
	private static final long serialVersionUID = 7605117605471954521L;

	public static final int NEXT = 1;
	public static final int PREV = -1;

	private int inc;

	public WmiAnimateFrame(String key, int inc)
	{
		super( key );
		this.inc = inc;
	}

	protected void updateAnimation()
	{
		// Skips the step when the controller has no model yet or the plot has no animation state;
		// an inc other than NEXT or PREV also does nothing.
		if( controller.getModel() != null )
		{
			AnimationState animationModel = controller.getModel().getAnimationModel();
			if( animationModel != null )
			{
				if( inc == NEXT )
				{
					animationModel.advanceFrame();
				}
				else if( inc == PREV )
				{
					animationModel.previousFrame();
				}
			}
		}


	}

	public int getType()
	{
		return 0;
	}


	/**
	 * Only narrows the base result; continuous cycling or a missing state keep it as is. Example
	 * with 5 frames (last index 4) going forward: at frame 4 Next is off and Previous on, at frame
	 * 0 Previous is off. Going backward the tests swap ends. Oscillating, Next stays on and
	 * Previous needs a frame above 0.
	 */
	protected boolean isEnabled(WmiPlotView plotView)
	{
		boolean enabled = super.isEnabled( plotView );

		if( enabled )
		{
			if( plotView != null && plotView.getPlotManager() != null )
			{
				AnimationState animationModel = plotView.getPlotManager().getAnimationModel();

				if( animationModel != null && !animationModel.isCycleContinous() )
				{
					// With no frames this is -1, so every frame < lastIndex test fails for frame 0
					// or above.
					int lastIndex = animationModel.getNoFrames() -1;
					int currentFrame = animationModel.getFrame();

					if( inc == PREV )
					{
						enabled =
							( animationModel.isDirectionForward() && currentFrame > 0 ) ||
							( animationModel.isDirectionBackward() && currentFrame < lastIndex ) ||
							( animationModel.isDirectionOscillate() && currentFrame > 0 );
					}
					else // assume inc = NEXT
					{
						enabled =
							( animationModel.isDirectionForward() && currentFrame < lastIndex ) ||
							( animationModel.isDirectionBackward() && currentFrame > 0 ) ||
							( animationModel.isDirectionOscillate() );
					}
				}
			}
		}

		return enabled;
	}


	public static class PlotAnimateFramePreviousCommand extends WmiAnimateFrame
	{
		private static final long serialVersionUID = 5689533468508327186L;

		public PlotAnimateFramePreviousCommand() 
		{
			super("Plot.Animate.Previous", PREV );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Previous" );
		}
	}


	public static class PlotAnimateFrameNextCommand extends WmiAnimateFrame
	{
		private static final long serialVersionUID = 5913691919679360929L;

		public PlotAnimateFrameNextCommand() {
			super("Plot.Animate.Next", NEXT );
			WmiTaskMonitor.registerSafeReadOnlyCommand( "Plot.Animate.Next" );
		}
	}


	
}
