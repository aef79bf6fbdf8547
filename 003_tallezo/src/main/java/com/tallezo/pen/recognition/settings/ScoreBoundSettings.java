/*
 * Holds fixed per-symbol tables, indexed 0 to 13, that the static methods use to place and score
 * bounds: factor tables blend two values, and curve tables score one value. The static initializer
 * allocates every table and then fills it through initTables, so all entries are set before any
 * method can be called. The two interpolate methods return -1.0 for a negative factor, and the
 * three curve-score methods return -1.0 for a null curve. The remaining getters expose fixed
 * levels and margins, and only getBottomLevel depends on RecognitionSettings.enabled.
 */
package com.tallezo.pen.recognition.settings;

import com.tallezo.pen.recognition.model.util.TrapezoidMembership;

public class ScoreBoundSettings {
	/**
	 * Blend weights for interpolateLeft: 0.0 yields minVal, 1.0 yields maxVal, and a negative
	 * entry marks a symbol with no left factor.
	 */
	static double[] leftFactors;

	static double[] rightFactors;

	static double[] centerFactors;

	/**
	 * Curves for leftCurveScore; a null entry means the symbol has no left curve and scores -1.0.
	 */
	static TrapezoidMembership[] leftCurves;

	static TrapezoidMembership[] centerCurves;

	static TrapezoidMembership[] rightCurves;

	static double topLevel;

	static double bottomLevel;

	static double sideMargin;

	static double bottomMargin;

	static double minLevel;

	static {
		// The tables must exist before initTables writes into them, and their size of 14 means any
		// symbol outside 0 to 13 throws ArrayIndexOutOfBoundsException in every lookup method.
		leftFactors = new double[14];
		rightFactors = new double[14];
		centerFactors = new double[14];

		leftCurves = new TrapezoidMembership[14];
		centerCurves = new TrapezoidMembership[14];
		rightCurves = new TrapezoidMembership[14];

		initTables();
	}

	public static double interpolateLeft(double maxVal, double minVal,
			int symbol) {
		if (leftFactors[symbol] < 0.0) {
			return -1.0; // no factor for this symbol
		} else {
			// This is a linear blend from minVal toward maxVal: factor 0.5 with maxVal 10 and
			// minVal 2 gives 2 - 0.5 * (2 - 10) = 6.
			return minVal - leftFactors[symbol] * (minVal - maxVal);
		}
	}

	public static double interpolateRight(double maxVal, double minVal,
			int symbol) {
		if (rightFactors[symbol] < 0.0) {
			return -1.0; // no factor for this symbol
		} else {
			// The blend is the same, using the right table: symbol 1 (factor 0.25) with maxVal 10
			// and minVal 2 gives 2 + 0.25 * 8 = 4, and symbol 2 (factor 0.0) returns minVal
			// unchanged.
			return minVal - rightFactors[symbol] * (minVal - maxVal);
		}
	}

	public static double leftCurveScore(double data, int symbol) {
		if (leftCurves[symbol] == null) {
			return -1.0; // no curve for this symbol
		} else {
			// The left and center lookups pass false as the second argument to getMembership; only
			// rightCurveScore passes true.
			return leftCurves[symbol].getMembership(data, false);
		}
	}

	public static double centerCurveScore(double data, int symbol) {
		if (centerCurves[symbol] == null) {
			return -1.0; // no curve for this symbol
		} else {
			return centerCurves[symbol].getMembership(data, false);
		}
	}

	public static double rightCurveScore(double data, int symbol) {
		if (rightCurves[symbol] == null) {
			return -1.0; // no curve for this symbol
		} else {
			return rightCurves[symbol].getMembership(data, true);
		}
	}

	public static double getTopLevel() {
		return topLevel;
	}

	public static double getBottomLevel() {
		// When RecognitionSettings.enabled is false, the bottom level reads as 0.0 instead of the
		// stored 0.3; no other getter checks that flag.
		if (!RecognitionSettings.enabled) {
			return 0.0;
		}
		return bottomLevel;
	}

	public static double getSideMargin() {
		return sideMargin;
	}

	public static double getBottomMargin() {
		return bottomMargin;
	}

	public static double getMinLevel() {
		return minLevel;
	}

	/**
	 * Every index 0 to 13 of every table gets an explicit value here, so none keeps Java's default
	 * of 0.0 or null. Only the entries set to null or to a negative factor produce -1.0 from the
	 * lookups.
	 */
	static void initTables() {
		// tables are indexed by symbol; a negative factor means the symbol
		// doesn't use this bound

		rightFactors[0] = -1.0;
		// Symbols 0 and 3 have neither right bound: their right factors are negative and their
		// right curves are null.
		rightFactors[3] = -1.0;
		rightFactors[4] = 0.1;

		rightFactors[6] = 0.5;

		rightFactors[5] = 0.1;

		rightFactors[1] = 0.25;
		rightFactors[2] = 0.0;

		rightFactors[7] = 0.0;
		rightFactors[8] = 0.0;
		rightFactors[9] = 0.5;
		rightFactors[10] = 0.33;
		rightFactors[11] = 0.0;
		rightFactors[12] = 0.4;
		rightFactors[13] = 0.0;

		leftFactors[0] = 0.5;
		leftFactors[3] = 0.5;
		leftFactors[4] = 0.5;

		// Symbol 6 is the only one with a negative left factor, so interpolateLeft returns -1.0
		// for it, yet leftCurveScore still scores it with a curve.
		leftFactors[6] = -1.0;

		leftFactors[5] = 0.5;

		leftFactors[1] = 0.5;
		leftFactors[2] = 0.5;

		leftFactors[7] = 1.0;
		leftFactors[8] = 0.5;
		leftFactors[9] = 1.0;
		leftFactors[10] = 0.66;
		leftFactors[11] = 0.66;
		leftFactors[12] = 0.8;
		leftFactors[13] = 1.0;

		leftCurves[0] = null;
		leftCurves[3] = null;
		leftCurves[4] = new TrapezoidMembership(-0.3,
				-0.2, 0.3, 0.4);

		leftCurves[6] = new TrapezoidMembership(-1.0,
				0.0, 1.0, 2.0);

		leftCurves[5] = new TrapezoidMembership(-0.2,
				0.0, 0.2, 0.4);

		leftCurves[1] = new TrapezoidMembership(0.0,
				0.2, 0.3, 0.5);
		leftCurves[2] = new TrapezoidMembership(-0.3,
				-0.1, 0.1, 0.3);

		leftCurves[7] = new TrapezoidMembership(-0.6,
				-0.2, 0.2, 0.6);
		leftCurves[8] = new TrapezoidMembership(-0.3,
				-0.1, 0.1, 0.3);
		leftCurves[9] = new TrapezoidMembership(0.2,
				0.4, 0.6, 0.8);
		leftCurves[10] = new TrapezoidMembership(0.0,
				0.2, 0.4, 0.5);
		leftCurves[11] = new TrapezoidMembership(-0.4,
				-0.2, 0.2, 0.4);
		leftCurves[12] = new TrapezoidMembership(0.1,
				0.3, 0.5, 0.7);
		leftCurves[13] = new TrapezoidMembership(0.0,
				0.0, 0.0, 0.0);

		centerCurves[0] = new TrapezoidMembership(0.0,
				0.1, 0.9, 1.2);
		centerCurves[3] = new TrapezoidMembership(-1.0,
				0.0, 1.0, 2.0);
		centerCurves[4] = new TrapezoidMembership(0.2,
				0.4, 0.6, 0.8);

		centerCurves[6] = null;

		centerCurves[5] = new TrapezoidMembership(0.2,
				0.4, 0.6, 0.8);

		centerCurves[1] = new TrapezoidMembership(0.3,
				0.4, 0.6, 0.7);
		centerCurves[2] = new TrapezoidMembership(0.2,
				0.4, 0.6, 0.8);

		centerCurves[7] = new TrapezoidMembership(0.4,
				0.8, 1.2, 1.6);
		centerCurves[8] = new TrapezoidMembership(0.2,
				0.4, 0.6, 0.8);
		centerCurves[9] = new TrapezoidMembership(0.7,
				0.85, 1.15, 1.4);
		centerCurves[10] = new TrapezoidMembership(0.4,
				0.6, 0.7, 0.8);
		centerCurves[11] = new TrapezoidMembership(0.3,
				0.7, 1.0, 1.2);
		centerCurves[12] = new TrapezoidMembership(0.5,
				0.7, 0.9, 1.1);
		centerCurves[13] = new TrapezoidMembership(
				1.0, 1.0, 1.0, 1.0);

		rightCurves[0] = null;
		rightCurves[3] = null;
		rightCurves[4] = new TrapezoidMembership(0.25,
				0.5, 1.3, 2.0);

		rightCurves[6] = null;

		rightCurves[5] = new TrapezoidMembership(0.25,
				0.5, 1.3, 1.8);

		rightCurves[1] = new TrapezoidMembership(0.5,
				0.7, 1.4, 2.0);
		rightCurves[2] = new TrapezoidMembership(0.5,
				0.7, 1.4, 2.0);

		rightCurves[7] = new TrapezoidMembership(0.6,
				0.7, 1.3, 1.8);
		rightCurves[8] = new TrapezoidMembership(0.6,
				0.8, 1.3, 1.8);
		rightCurves[9] = new TrapezoidMembership(0.6,
				0.8, 1.3, 1.8);
		rightCurves[10] = new TrapezoidMembership(0.6,
				0.8, 1.5, 1.8);
		rightCurves[11] = new TrapezoidMembership(0.6,
				0.8, 1.3, 1.8);
		rightCurves[12] = new TrapezoidMembership(0.6,
				0.8, 1.3, 1.8);
		rightCurves[13] = new TrapezoidMembership(
				0.33, 0.5, 2.0, 3.0);

		centerFactors[0] = 0.3;
		centerFactors[3] = 0.0;
		centerFactors[4] = 0.5;

		centerFactors[6] = 1.0;

		centerFactors[5] = 0.0;

		centerFactors[1] = 0.5;
		centerFactors[2] = 0.5;

		centerFactors[7] = 1.0;
		centerFactors[8] = 1.0;
		centerFactors[9] = 1.0;
		centerFactors[10] = 0.8;
		centerFactors[11] = 1.0;
		centerFactors[12] = 1.0;
		centerFactors[13] = 0.0;

		// These are fixed scalars read through the getters; only bottomLevel can be overridden by
		// its getter.
		topLevel = 0.7;
		bottomLevel = 0.3;
		sideMargin = 0.35;
		bottomMargin = 0.35;
		minLevel = 0.3;
	}
}
