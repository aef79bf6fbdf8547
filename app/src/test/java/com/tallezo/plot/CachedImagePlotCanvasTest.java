/*
 * Builds a two-frame ANIMATE plot and attaches a CachedImagePlotCanvas whose repaint only counts
 * calls. It then checks that moving the animation to another frame leads to exactly one repaint.
 */
package com.tallezo.plot;

import static org.junit.Assert.assertEquals;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

/** The bitmap canvas of animations that are not played live. */
public class CachedImagePlotCanvasTest
{
	private static Dag f(String name, Dag... args)
	{
		return DagUtil.createFunctionDag(name, args);
	}

	/**
	 * One frame is a single curve from (0,0) to (1,y): two points of two coordinates each.
	 */
	private static Dag frame(double y)
	{
		double[] points = { 0, 0, 1, y };
		return DagUtil.createListDag(new Dag[] { f("CURVES", DagUtil.createDoubleListOfListsDag(points, 2, 2)) });
	}

	@Test
	public void aFrameChangeWhileDrawingFromTheCacheRepaints()
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless()); // the plot views need a display
		PlotManager plot = new PlotManager(f("PLOT", f("ANIMATE", frame(1), frame(2))).getChild(1), 2, "software", false);
		final int[] repaints = { 0 };
		// The canvas is never kept; it stays reachable through whatever listener it registers on
		// the plot.
		new CachedImagePlotCanvas(plot) {
			@Override
			public void repaint()
			{
				repaints[0]++;
			}
		};
		// Construction may already repaint, so the count is cleared before the frame change being
		// measured.
		repaints[0] = 0;
		plot.getAnimationModel().setFrame(1);
		assertEquals(1, repaints[0]);
	}
}
