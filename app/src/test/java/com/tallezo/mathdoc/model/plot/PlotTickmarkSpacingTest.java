/*
 * Checks tick placement for plot axes. Two helpers read a spacing's ticks by index and one tick's
 * subticks, so each case compares whole arrays within a tolerance. The cases cover automatic and
 * requested-count linear ticks, log decades, mirrored negative log ranges, thinned decades and the
 * ranges where log ticks are refused.
 */
package com.tallezo.mathdoc.model.plot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The tick mark spacings an axis chooses between: linear ones and the one for log axes. */
public class PlotTickmarkSpacingTest
{
	private static double[] ticks(PlotTickmarkSpacing spacing)
	{
		double[] values = new double[spacing.numberOfTicks()];
		for (int i = 0; i < values.length; i++) {
			values[i] = spacing.getTickValue(i);
		}
		return values;
	}

	/**
	 * Subticks are numbered 1 to n and each call is given n; the tests show them falling between
	 * the tick and the next one.
	 */
	private static double[] subticks(PlotTickmarkSpacing spacing, int tick)
	{
		int n = spacing.numberOfSubticks();
		double[] values = new double[n];
		for (int i = 1; i <= n; i++) {
			values[i - 1] = spacing.getSubtickValue(tick, i, n);
		}
		return values;
	}

	@Test
	public void linearAxesGetRoundTicksWithinTheRange()
	{
		PlotTickmarkSpacing automatic = new PlotTickmarkDefaultLinearSpacing(0, 10);
		assertArrayEquals(new double[] { 0, 2, 4, 6, 8, 10 }, ticks(automatic), 1e-12);
		// Ticks 0 and 5, at the range ends 0 and 10, are important; tick 1, at 2, is not.
		assertTrue(automatic.isImportant(0) && automatic.isImportant(5));
		assertFalse(automatic.isImportant(1));

		// From -3.2 to 7.9 the steps of 2 stay inside the range, so -4 and 8 are left out.
		assertArrayEquals(new double[] { -2, 0, 2, 4, 6 }, ticks(new PlotTickmarkDefaultLinearSpacing(-3.2, 7.9)), 1e-12);
		PlotTickmarkSpacing large = new PlotTickmarkDefaultLinearSpacing(1e6, 5e6);
		assertEquals(6, large.getCommonPower());
		assertArrayEquals(new double[] { 1e6, 2e6, 3e6, 4e6, 5e6 }, ticks(large), 1e-6);

		// a requested number of ticks
		assertArrayEquals(new double[] { 0, 5, 10 }, ticks(new PlotTickmarkTopDownSpacing(0, 10, 4)), 1e-12);
		// Ten ticks asked over 0 to 1 give 11, one per tenth, and the four subticks after 0 lie
		// 0.02 apart.
		PlotTickmarkSpacing tenths = new PlotTickmarkTopDownSpacing(0, 1, 10);
		assertEquals(11, tenths.numberOfTicks());
		assertArrayEquals(new double[] { 0.02, 0.04, 0.06, 0.08 }, subticks(tenths, 0), 1e-12);
	}

	@Test
	public void logAxesGetPowersOfTen()
	{
		PlotTickmarkSpacing decades = AbstractPlotTickmarkLogSpacing.getLogTickMarkStrategy(0.5, 2000, -1, false);
		assertArrayEquals(new double[] { 1, 10, 100, 1000 }, ticks(decades), 1e-9);
		// Between 10 and 100 the subticks are the multiples of 10, from 20 to 90.
		assertArrayEquals(new double[] { 20, 30, 40, 50, 60, 70, 80, 90 }, subticks(decades, 1), 1e-9);
		assertTrue(decades.isAllTenPowers());

		// a range below zero mirrors the magnitudes, in increasing order
		PlotTickmarkSpacing negative = AbstractPlotTickmarkLogSpacing.getLogTickMarkStrategy(-1000, -1, -1, true);
		assertArrayEquals(new double[] { -1000, -100, -10, -1 }, ticks(negative), 1e-9);
		// Mirrored, the first decade's subticks run from -200 to -900.
		assertEquals(-200, subticks(negative, 0)[0], 1e-9);
		assertEquals(-900, subticks(negative, 0)[7], 1e-9);

		// many decades are thinned to the requested count, the skipped powers becoming subticks
		PlotTickmarkSpacing sparse = AbstractPlotTickmarkLogSpacing.getLogTickMarkStrategy(1, 1e12, 3, false);
		// Twelve decades cut to 3 ticks leave one at every fifth power, and the powers 10 to 10000
		// in between become subticks.
		assertArrayEquals(new double[] { 1, 1e5, 1e10 }, ticks(sparse), 1e-3);
		assertArrayEquals(new double[] { 10, 100, 1000, 10000 }, subticks(sparse, 0), 1e-6);

		// no log ticks across zero or within one decade: the axis falls back to linear ticks
		assertNull(AbstractPlotTickmarkLogSpacing.getLogTickMarkStrategy(-1, 10, -1, false));
		// 2 to 9 holds no power of ten, so no log spacing is returned.
		assertNull(AbstractPlotTickmarkLogSpacing.getLogTickMarkStrategy(2, 9, -1, false));
	}

	@Test
	public void requestedTicksFarFromZeroKeepTheirCount()
	{
		assertArrayEquals(new double[] { 1e11, 1e11 + 2.5, 1e11 + 5, 1e11 + 7.5, 1e11 + 10 },
			ticks(new PlotTickmarkTopDownSpacing(1e11, 1e11 + 10, 5)), 1e-3);
	}

	@Test
	public void oneRequestedAngularTickIsPlaced() throws Exception
	{
		assertArrayEquals(new double[] { 0 },
			ticks(PlotPolarCircumpolarTickmarkStrategyUtilities.getLinearSpacingStrategy(1, 0, Math.PI)), 1e-12);
	}

	@Test
	public void tickFormatsEndingInAnExponentMarkAreAccepted()
	{
		// The test passes as long as neither call throws.
		new Plot2DTickmarkModel(null).setFormatMask("0.0E", true);
		new Plot3DTickmarkModel(null).setFormatMask("0.0E", true);
	}
}
