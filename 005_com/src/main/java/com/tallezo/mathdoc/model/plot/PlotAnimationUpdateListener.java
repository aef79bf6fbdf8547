package com.tallezo.mathdoc.model.plot;

/**
 * Implemented by listeners that plots notify. The origModel argument is the plot whose animation
 * changed.
 */
public interface PlotAnimationUpdateListener
{
	/**
	 * This interface is used by the plots to notify each other when they update
	 * animation frame numbers. When linking plotting animations, we need to
	 * match frame numbers, so each plot implements this interface, and sends
	 * notifications that are communicated to its partners.
	 */

	public static final int ANIMATION_STOPPED = 0;
	/**
	 * Values passed as newstate. PlotAnimationLinker acts only on these two.
	 */
	public static final int ANIMATION_STARTED = 1;

	/**
	 * Direction, loop flag and frame rate that a linker copies to the other linked plots.
	 */
	class AnimationAttributeInfo {
		public int direction;
		public boolean continuous;
		public int fps;
	}
	
	void notifyAnimationStateChanged(int newstate, PlotMainModel origModel);
	void notifyAnimationFrameChanged(int frameNumber, PlotMainModel origModel);
	void notifyAnimationAttributesChanged(AnimationAttributeInfo animInfo, PlotMainModel origModel);

}
