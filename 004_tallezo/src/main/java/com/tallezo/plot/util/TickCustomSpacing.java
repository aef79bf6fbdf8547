/*
 * Places tick marks at a reference value plus or minus whole multiples of a fixed spacing, keeping
 * those that fall between a given min and max. In pi mode both the spacing and a nonzero reference
 * are scaled by pi. computeTicks fills the numbers array and the nTicks count held by TickSimple,
 * and getNumbers reads them back once it has run. toDag and toString write out the unscaled
 * settings under the _SPACING or _PISPACING function name.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

/** This tick formatter uses a regular spacing to compute the tick marks.
 */
public class TickCustomSpacing extends TickSimple {
	public static final String SPACING_DAG_NAME = "_SPACING";
	public static final String PI_SPACING_DAG_NAME = "_PISPACING";
	private boolean isPiSpacing;
	private double spacing, reference;
    /**
     * Prints the ticks for a few sample spacings and ranges.
     */
    public static void main(String[] p) {
		printSpacing(new TickCustomSpacing(0.1, 0.05), 0.21, 0.94);
		printSpacing(new TickCustomSpacing(-0.1, 0.05), 0.21, 0.94);
		printSpacing(new TickCustomSpacing(1.0, -111.15, true), -6.4, 4.9);
		printSpacing(new TickCustomSpacing(0.13, 2.05), 0.21, 1.94);
		printSpacing(new TickCustomSpacing(0.5, true), 0.1, 0.3);
    }

	private static void printSpacing(final TickCustomSpacing spacing, double min, double max) {
		spacing.computeTicks(min, max);
		final double[] numbers = spacing.getNumbers();
		System.out.println(spacing + " at range " + min + " .. " + max + " gives " + numbers.length + " tickmarks");
		for(int i = 0; i < numbers.length; ++i) {
			System.out.print(numbers[i]);
			if(i < numbers.length - 1)
				System.out.print(", ");
		}
		System.out.println();
	}

	public TickCustomSpacing(final double spacing) {
		this(spacing, Double.NaN);
	}

	public TickCustomSpacing(final double spacing, boolean isPiSpacing) {
		this(spacing, Double.NaN, isPiSpacing);
	}

	public TickCustomSpacing(final double spacing,
				      final double reference)
	{
		this(spacing, reference, false);
	}
	
	public TickCustomSpacing(final double spacing,
				      final double reference,
				      final boolean isPiSpacing)
	{
		this.spacing = spacing;
		this.reference = reference;
		this.isPiSpacing = isPiSpacing;
	}

	/**
	 * A NaN reference counts as 0, so ticks then fall on whole multiples of the spacing.
	 */
	protected double getReferenceMarker() {
		double result = this.reference;
		if(Double.isNaN(result))
			result = 0.0;
		if(isPiSpacing && result != 0.0)
		    result *= Math.PI;
		return result;
	}
	
	/**
	 * The sign is dropped, so a spacing of -0.1 gives the same ticks as 0.1.
	 */
	protected double getSpacing() {
		double result = spacing;
		if(isPiSpacing)
			result *= Math.PI;
		if(result < 0)
			result = -result;
		return result;
	}

	public void computeTicks(final double min, final double max) {
		final double spacing = getSpacing();
		// We want a tick marker at `reference' plus or minus multiples of `spacing'.
		// So find the first such marker at or above `min'.
		final double referenceMarker = getReferenceMarker();
		// Example: spacing 0.1, reference 0.05, min 0.21 gives floor(-1.6) = -2, so the first
		// marker is 0.05 + 0.2 = 0.25.
		final double firstMarker = referenceMarker - spacing * Math.floor((referenceMarker - min) / spacing);
		// Now count from there until we get to `max'.
		final int nticks = 1 + (int)Math.floor((max - firstMarker) / spacing);
		// Continuing the example with max 0.94: 1 + floor(6.9) = 7 ticks, 0.25 to 0.85.
		final double[] ticks = new double[nticks];
		for(int i = 0; i < nticks; ++i) {
			ticks[i] = firstMarker + i * spacing; // Sort order is lowest-to-highest.
		}
		numbers = ticks;
		nTicks = numbers.length;
	}

	/**
	 * Writes the raw spacing and reference, not the pi-scaled values, so pi mode is carried only
	 * by the function name.
	 */
	public Dag toDag(boolean get3DDag) { // get3DDag is ignored.
		Dag[] args = null;
		if(reference != reference) { // reference is NaN
			args = new Dag[1];
			args[0] = DagUtil.createDoubleDag(spacing);
		} else {
			args = new Dag[2];
			args[0] = DagUtil.createDoubleDag(spacing);
			args[1] = DagUtil.createDoubleDag(reference);
		}
		return DagUtil.createFunctionDag(getDagFunctionName(), args);
	}

	public String toString() {
		final StringBuffer result = new StringBuffer(getDagFunctionName());
		result.append('(');
		result.append(spacing);
		if(reference == reference) { // If reference is not NaN,
			result.append(", ");
			result.append(reference);
		}
		result.append(')');
		return result.toString();
	}

	/**
	 * The pi flag alone chooses the name.
	 */
	protected String getDagFunctionName() {
		return isPiSpacing ? PI_SPACING_DAG_NAME : SPACING_DAG_NAME;
	}
}
