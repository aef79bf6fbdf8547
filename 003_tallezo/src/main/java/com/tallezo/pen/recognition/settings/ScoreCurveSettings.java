/*
 * Scores a data value against per-symbol curves after normalizing it into a ratio between two
 * reference values, and exposes a set of fixed tuning constants. The static initializer allocates
 * both 14-entry curve tables, sets provisional thresholds and then calls initCurves. initCurves
 * fills the tables, sets the constants and overwrites the thresholds, so the effective thresholds
 * are 0.7 and 0.8. Symbol 6 has no curve in either table, so both scoring methods return -1.0 for
 * it.
 */
package com.tallezo.pen.recognition.settings;

import com.tallezo.pen.recognition.model.util.TrapezoidMembership;

public class ScoreCurveSettings
{

    static TrapezoidMembership[] forwardCurves;

    static TrapezoidMembership[] reverseCurves;

    static double zeroOffset;

    static double slope;

    static double spread;

    static double width;

    static double limit;

    static double ceiling;

    static double lowThreshold;

    static double highThreshold;


    static
    {
        forwardCurves = new TrapezoidMembership[14];
        reverseCurves = new TrapezoidMembership[14];

        // These values last only until initCurves runs on the next step.
        lowThreshold = 0.8;
        highThreshold = 0.9;

        initCurves();
    }


    public static double scoreForward(double data, double minVal, double lowerBound, int symbol)
    {
        if (forwardCurves[symbol] == null) {
            return -1.0;    // no curve for this symbol
        }
        else {
            // The ratio is 0 when data equals minVal and 1 when it equals lowerBound: minVal 10,
            // lowerBound 0 and data 3 give 7 / 10 = 0.7. If minVal equals lowerBound, the double
            // division yields infinity or NaN rather than throwing.
            return forwardCurves[symbol].getMembership((minVal - data) / (minVal - lowerBound), false);
        }
    }

    public static double scoreReverse(double data, double lowerBound, double upperBound, int symbol)
    {
        if (reverseCurves[symbol] == null) {
            return -1.0;    // no curve for this symbol
        }
        else {
            // The ratio runs from 0 at lowerBound to 1 at upperBound: lowerBound 0, upperBound 10
            // and data 5 give -5 / -10 = 0.5, while data -5 gives -0.5. The reverse curves accept
            // such negative ratios.
            return reverseCurves[symbol].getMembership((lowerBound - data) / (lowerBound - upperBound), false);
        }
    }


    public static double getZeroOffset()
    {
        return zeroOffset;
    }

    public static double getSlope()
    {
        return slope;
    }

    public static double getSpread()
    {
        return spread;
    }

    public static double getWidth()
    {
        return width;
    }

    public static double getLimit()
    {
        return limit;
    }

    public static double getCeiling()
    {
        return ceiling;
    }


    /**
     * A true flag selects the higher threshold (0.8 after initCurves), and false selects the lower
     * one (0.7).
     */
    public static double getThreshold(boolean lowDiff)
    {
        if (lowDiff) {
            return highThreshold;
        }
        else {
            return lowThreshold;
        }
    }


    // curve tables are indexed by symbol
    static void initCurves()
    {
        // Every index 0 to 13 is assigned in both tables, and index 6 is the only null entry.
        forwardCurves[0] = new TrapezoidMembership(0.1, 0.7, 1.4, 2.0);
        forwardCurves[3] = new TrapezoidMembership(0.1, 0.7, 1.4, 2.0);
        forwardCurves[4] = new TrapezoidMembership(0.1, 0.7, 1.4, 2.0);

        forwardCurves[6] = null;

        forwardCurves[5] = new TrapezoidMembership(-0.4, 0.2, 1.8, 2.4);

        forwardCurves[1] = new TrapezoidMembership(0.1, 0.6, 1.6, 2.0);
        forwardCurves[2] = new TrapezoidMembership(0.1, 0.7, 1.4, 2.0);

        forwardCurves[7] = new TrapezoidMembership(0.1, 0.7, 1.2, 1.6);
        forwardCurves[8] = new TrapezoidMembership(0.1, 0.7, 1.4, 2.0);
        forwardCurves[9] = new TrapezoidMembership(-0.2, 0.5, 1.2, 1.6);
        forwardCurves[10] = new TrapezoidMembership(-0.2, 0.5, 1.4, 2.0);
        forwardCurves[11] = new TrapezoidMembership(0.1, 0.7, 1.4, 2.0);
        forwardCurves[12] = new TrapezoidMembership(-0.2, 0.5, 1.4, 2.0);
        forwardCurves[13] = new TrapezoidMembership(-1.0, -0.5, 1.5, 2.0);

        reverseCurves[0] = new TrapezoidMembership(-1.0, -0.6, 0.8, 1.4);
        reverseCurves[3] = new TrapezoidMembership(-1.0, -0.6, 0.8, 1.4);
        reverseCurves[4] = new TrapezoidMembership(-0.9, -0.3, 0.4, 1.0);

        reverseCurves[6] = null;

        reverseCurves[5] = new TrapezoidMembership(-0.8, -0.4, 1.0, 1.5);

        reverseCurves[1] = new TrapezoidMembership(-0.8, -0.2, 1.0, 1.6);
        reverseCurves[2] = new TrapezoidMembership(-0.8, -0.3, 0.5, 1.0);

        reverseCurves[7] = new TrapezoidMembership(-0.8, -0.3, 0.3, 0.8);
        reverseCurves[8] = new TrapezoidMembership(-0.8, -0.3, 0.5, 1.0);
        reverseCurves[9] = new TrapezoidMembership(-1.0, -0.5, 0.3, 0.8);
        reverseCurves[10] = new TrapezoidMembership(-1.0, -0.5, 0.5, 1.0);
        reverseCurves[11] = new TrapezoidMembership(-0.8, -0.3, 0.4, 1.0);
        reverseCurves[12] = new TrapezoidMembership(-1.0, -0.5, 0.4, 1.0);
        reverseCurves[13] = new TrapezoidMembership(-2.0, -1.5, 0.5, 1.0);

        zeroOffset = 0.5;
        slope = 1.0;
        spread = 0.3;
        width = 0.3;
        limit = 0.4;
        ceiling = 1.0;

        // These overwrite the thresholds set in the static initializer, which calls this method
        // after assigning them.
        lowThreshold = 0.7;
        highThreshold = 0.8;
    }
}
