/*
 * Builds a one-frame animated plot through PlotManager. It then checks that stepping forward or
 * back leaves the frame index at 0 in oscillating, backward and forward modes.
 */
package com.tallezo.plot.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlotManager;

import org.junit.Test;

/** Stepping through the frames of a classic animated plot. */
public class AnimationStateTest
{
	private static Dag f(String name, Dag... args)
	{
		return DagUtil.createFunctionDag(name, args);
	}

	private static AnimationState oneFrameAnimation()
	{
		double[] points = { 0, 0, 1, 1, 2, 4 };
		Dag curve = f("CURVES", DagUtil.createDoubleListOfListsDag(points, 2, 3));
		Dag frame = DagUtil.createListDag(new Dag[] { curve });
		// The ANIMATE call holds one list, and that list is the single frame.
		PlotManager plot = new PlotManager(f("PLOT", f("ANIMATE", frame)).getChild(1), 2, "software", false);
		assertTrue(plot.isAnimation());
		return plot.getAnimationModel();
	}

	@Test
	public void steppingAOneFrameAnimationStaysOnItsFrame()
	{
		AnimationState animation = oneFrameAnimation();
		assertEquals(1, animation.getNoFrames());

		// With one frame, index 0 is both first and last, so every step, whichever the direction,
		// must land back on 0.
		animation.setDirection(DirectionEnum.OSCILLATE);
		animation.advanceFrame();
		assertEquals(0, animation.getFrame());
		animation.previousFrame();
		assertEquals(0, animation.getFrame());

		animation.setDirection(DirectionEnum.BACKWARDS);
		animation.advanceFrame();
		assertEquals(0, animation.getFrame());

		animation.setDirection(DirectionEnum.FORWARDS);
		animation.previousFrame();
		assertEquals(0, animation.getFrame());
	}
}
