/*
 * Builds PlotManager models from PLOT structures made with DagUtil. The tests check the derived
 * axes range and options, the write-back through toDag and reopening, and the errors raised for
 * bad input. Each PLOT call is unwrapped with getChild(1) before being passed in, and the refusal
 * test shows the bare call is rejected.
 */
package com.tallezo.plot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Range;

import org.junit.Test;

/** The plot model of classic worksheets, built from the arguments of a PLOT structure. */
public class PlotManagerTest
{
	private static Dag f(String name, Dag... args)
	{
		return DagUtil.createFunctionDag(name, args);
	}

	private static Dag plotArguments(double[] points, int dimension)
	{
		// The point array is flat, and dimension sets how many numbers make one point, so six
		// numbers in dimension 2 are three points.
		Dag curve = f("CURVES", DagUtil.createDoubleListOfListsDag(points, dimension, points.length / dimension));
		return f("PLOT", curve, f("AXESSTYLE", DagUtil.createNameDag("BOX")),
			f("SCALING", DagUtil.createNameDag("CONSTRAINED"))).getChild(1);
	}

	/** Fails until the option writers write SCALING and the like as names, as the reader reads them (see report). */
	@Test
	public void curvePlotIsBuiltAndWrittenBack()
	{
		PlotManager plot = new PlotManager(plotArguments(new double[] { 0, 0, 1, 1, 2, 4 }, 2), 2, "opengl", false);
		assertTrue(plot.is2D());
		// Points span x 0 to 2 and y 0 to 4, so 2% padding is 0.04 in x and 0.08 in y.
		Range range = plot.getAxesRange().getRange();
		// the data range, padded by 2% on each side
		assertEquals(-0.04, range.getMin(0), 1e-9);
		assertEquals(2.04, range.getMax(0), 1e-9);
		assertEquals(-0.08, range.getMin(1), 1e-9);
		assertEquals(4.08, range.getMax(1), 1e-9);
		assertEquals("BOX", plot.getAxesStyleAsString());
		assertTrue(plot.getConstrainedAsBoolean());
		assertTrue(!plot.isHardwareAccelerated()); // 2-D plots always draw in software

		Dag written = plot.toDag();
		assertTrue(DagUtil.isFunctionNamed(written, "PLOT"));
		// The written PLOT call is unwrapped the same way before reopening, and the ranges are
		// compared as text.
		PlotManager reopened = new PlotManager(written.getChild(1), 2, "software", false);
		assertEquals(range.toString(), reopened.getAxesRange().getRange().toString());
		assertEquals("BOX", reopened.getAxesStyleAsString());
		assertTrue(reopened.getConstrainedAsBoolean());
	}

	@Test
	public void malformedPlotsAreRefused()
	{
		Dag twoD = plotArguments(new double[] { 0, 0, 1, 1 }, 2);
		try {
			// A dimension of 4 and a null structure are refused as API errors; problems in the
			// structure itself raise PlotStructureError instead.
			new PlotManager(twoD, 4, "software", false);
			fail("dimension 4");
		} catch (PlotAPIError expected) {
		}
		try {
			new PlotManager(null, 2, "software", false);
			fail("no structure");
		} catch (PlotAPIError expected) {
		}
		try {
			// Passing the PLOT call itself rather than its arguments is a structure error.
			new PlotManager(f("PLOT", twoD), 2, "software", false);
			fail("the PLOT call itself instead of its arguments");
		} catch (PlotStructureError expected) {
		}
		try {
			// Three-number points in a plot declared 2-D also fail as a structure error.
			new PlotManager(plotArguments(new double[] { 0, 0, 0, 1, 1, 1 }, 3), 2, "software", false);
			fail("3-D points in a 2-D plot");
		} catch (PlotStructureError expected) {
		}
	}
}
