package com.tallezo.mathdoc.model.plot;

import com.tallezo.util.WmiConsoleLog;

/**
 * Creates a spacing for tick marks on a linear axis between two bounding values.
 * The algorithm prefers "agreeable" spacing factors first, after which the choice is based
 * on a target tick number. The automatically computed tick number is forced to be between
 * 4 and 10 ticks, so multiple calls with the same bounds generate the same tick values.
 */

public class PlotTickmarkDefaultLinearSpacing extends AbstractPlotTickmarkLinearSpacing implements PlotTickmarkSpacing
{
    /**
     * The minimum number of ticks allowed for automatically generated N
     */
    private static final int MIN_ACCEPTABLE_TICKS = 4;

    /**
     * The maximum number of ticks allowed for automatically generated N
     */
    private static final int MAX_ACCEPTABLE_TICKS = 10;

    /**
     * The number of ticks the selection tries to get as close to as possible
     */
    private static final int IDEAL_TICK_NUMBER = 7;

   /**
     * Tolerance, relative to the power of ten of the range, within which the end space of a
     * candidate spacing must lie compared to the smallest end space found.
     */
    private final double ACCEPTABLE_ENDSPACE_FACTOR = 0.01;

    /**
     * Number of subticks
     */
    int subticks = 0;

    /**
     * A descriptor for the spacing factor: factor is a relative percentage of a power of
     * ten.
     */
    private final static double[] spacingFactors = {1.0, 2.0,  2.5,  3.0, 4.0,  5.0, 6.0, 7.0, 8.0, 9.0, 10.0, 11.0, 12.0, 13.0, 14.0, 15.0, 16.0, 17.0, 18.0, 19.0, 20.0, 21.0, 22.0, 23.0, 24.0, 25.0, 26.0, 27.0, 28.0, 29.0, 30.0};

    /**
     * Number of subtick intervals between two ticks for each spacing factor.
     */
    private final static int subtickNumber[] = { 2, 2, 2,  3, 2, 5, 3, 7, 2, 3, 2, 11, 4, 13, 2,  3, 4, 17,  3, 19,  2,  3,  2, 23,  2,  5,  2, 27,  2, 29,  3};

    //relative to the common power
    private final int powAdjustment[] = {-1,-1,-2, -1,-1,-1,-1,-1,-1,-1, 0, -1,-1,-1,-1, -1,-1,-1, -1,-1, 0, -1, -1,-1, -1, -1, -1,-1, -1,-1,  0};

    /**
     * Parallel to spacingFactors: how many steps of a factor make 10 (or else 100) units of the
     * factor's power, or 0 when neither divides exactly. For example, 2 gives 5, 4 gives 25 and 25
     * gives 4.
     */
    private static int importantStep[] = null;

    /**
     * The spacing factors divided by ten. Combining the power of 10 and this value,
     * all tick increments are:
     *   tickSpacing = Math.pow(10.0, power) * spacingReciprocal[i];
     */
    private static double[] spacingReciprocal = null;

    static
    {
        spacingReciprocal = new double[PlotTickmarkDefaultLinearSpacing.spacingFactors.length];
        importantStep = new int[PlotTickmarkDefaultLinearSpacing.spacingFactors.length];
        for (int i = 0; i < PlotTickmarkDefaultLinearSpacing.spacingFactors.length; i++)
        {
            // For example, factor 2.5 gives 0.25, so with commonSpacing 10 the tick spacing is
            // 2.5.
            PlotTickmarkDefaultLinearSpacing.spacingReciprocal[i] = PlotTickmarkDefaultLinearSpacing.spacingFactors[i] / 10.0;
            // The factor is truncated to int before multiplying, so a factor only counts when int
            // times int is exactly 10. For example, factor 3 gives 3 * 3 = 9, which fails.
            int tenOverFactor = (int)(10.0 / PlotTickmarkDefaultLinearSpacing.spacingFactors[i]);
            if (tenOverFactor * (int)PlotTickmarkDefaultLinearSpacing.spacingFactors[i] == 10)
                PlotTickmarkDefaultLinearSpacing.importantStep[i] = tenOverFactor;
            else
            {
                // Second try against 100. For example, factor 4 gives 25 * 4 = 100, while factor 3
                // gives 33 * 3 = 99 and ends as 0.
                int hundredOverFactor = (int)(100.0 / PlotTickmarkDefaultLinearSpacing.spacingFactors[i]);
                if (hundredOverFactor * (int)PlotTickmarkDefaultLinearSpacing.spacingFactors[i] == 100)
                    PlotTickmarkDefaultLinearSpacing.importantStep[i] = hundredOverFactor;
                else
                    PlotTickmarkDefaultLinearSpacing.importantStep[i] = 0;
            }
        }
    }

    /**
     * Preference weight per spacing factor; higher is preferred. It must have the same length (31)
     * as spacingFactors, subtickNumber and powAdjustment, since all are indexed together.
     */
    private static int[] niceness = {10, 9, 8,  1, 7, 9,  1,  1,  4, 1, 10, 1,  1,  1,  1,  3, 1,  1,  1, 1, 8, 1, 1, 1, 1, 6, 1, 1, 1, 1, 2};

    /**
     * Creates a tick pattern between two values. The algorithm works as follows:
     * <ul>
     *   <li>Find the power of ten of the range</li>
     *   <li>Find an appropriate starting point</li>
     *   <li>Discard spacings giving too few or too many ticks, then those with a lower power adjustment,
     *       lower niceness or larger end space</li>
     *   <li>Pick the remaining spacing whose tick count is closest to the ideal number</li>
     * </ul>
     */
    public PlotTickmarkDefaultLinearSpacing(double wMin, double wMax)
    {
        // Ensure ordered arguments
        if (wMax == wMin)
        {
            // Nothing is computed on this path: no tick field is assigned and calculateEndspace is
            // not called.
            WmiConsoleLog.error("PlotTickmarkBottomUpSpacing range max is equal to the min; aborting.");
            return;
        }
        if (wMax < wMin)
        {
            // From here on wMin < wMax holds for the rest of the constructor.
            WmiConsoleLog.warning("PlotTickmarkBottomUpSpacing range max is less than the min; swapping values.");
            double t = wMax;  wMax = wMin;  wMin = t;
        }

        // Widen the window slightly
        double actualMin = wMin - 0.0002 * (wMax - wMin);
        // Bounds widen by 0.02% of the range on each side, so a tick lying on a bound is still
        // counted despite rounding. For example, 0..10 becomes -0.002..10.002.
        double actualMax = wMax + 0.0002 * (wMax - wMin);

        // Which order of magnitude? Calculate the approximate tickmark spacing - this could be off by a power of ten.
        int commonPower = powerBelow(wMax - wMin);
        double commonSpacing = Math.pow(10.0, commonPower);

        // Find a pleasant starting point
        double v = 0.0;
        // When the widened window contains zero, v stays 0.0, so ticks fall on multiples of the
        // spacing counted from zero.
        if ((actualMin > 0.0) || (actualMax < 0.0)) // do not attempt if a "zero" can be displayed!
        {
            // setpoint is actualMin rounded up to a multiple of 100 * commonSpacing. For example,
            // actualMin 1234 with commonSpacing 10 gives ceil(1.234) * 1000 = 2000.
            double setpoint = Math.ceil(this.ACCEPTABLE_ENDSPACE_FACTOR * actualMin / commonSpacing) * commonSpacing / this.ACCEPTABLE_ENDSPACE_FACTOR;
            long t1 = (long)(Math.ceil((actualMin - setpoint) / commonSpacing));
            v = (double)(t1) * commonSpacing;
            long t2 = (long)(Math.floor((actualMax - v - setpoint) / commonSpacing));
            if ((t1 + 9) / 10 < t2)
                v = (setpoint + (double)((t1 + 9) / 10) * commonSpacing);
        }

        // Compute the tick metrics for every spacing factor and drop those with an unacceptable tick count.
        PlotTickmarkDefaultLinearSpacing.TickMetrics metrics[] = new PlotTickmarkDefaultLinearSpacing.TickMetrics[PlotTickmarkDefaultLinearSpacing.spacingReciprocal.length];

        // Each candidate is measured from the same start v. Only counts from 4 through 10 survive.
        for (int i = 0; i < PlotTickmarkDefaultLinearSpacing.spacingReciprocal.length; i++)
        {
            metrics[i] = this.getTickMetrics(v, commonSpacing * PlotTickmarkDefaultLinearSpacing.spacingReciprocal[i], actualMin, actualMax);
            if (metrics[i].nTicks < PlotTickmarkDefaultLinearSpacing.MIN_ACCEPTABLE_TICKS ||
                metrics[i].nTicks > PlotTickmarkDefaultLinearSpacing.MAX_ACCEPTABLE_TICKS)
            {
                metrics[i] = null;
            }
        }

        // -2 is the smallest entry of powAdjustment, so it is a valid floor. Only survivors with
        // the largest adjustment are kept. With no survivors, nothing changes.
        int maxPA = -2;
        for (int i = 0; i < PlotTickmarkDefaultLinearSpacing.spacingReciprocal.length; i++)
            if ((metrics[i] != null) && (this.powAdjustment[i] > maxPA))
                maxPA = this.powAdjustment[i];
        for (int i = 0; i < PlotTickmarkDefaultLinearSpacing.spacingReciprocal.length; i++)
            if ((metrics[i] != null) && (this.powAdjustment[i] < maxPA))
                metrics[i] = null;

        // 0 is below every niceness entry. Only survivors sharing the highest niceness are kept.
        int maxNiceness = 0;
        for (int i = 0; i < PlotTickmarkDefaultLinearSpacing.niceness.length; i++)
            if ((metrics[i] != null) && (PlotTickmarkDefaultLinearSpacing.niceness[i] > maxNiceness))
                maxNiceness = PlotTickmarkDefaultLinearSpacing.niceness[i];
        for (int i = 0; i < PlotTickmarkDefaultLinearSpacing.niceness.length; i++)
            if ((metrics[i] != null) && (PlotTickmarkDefaultLinearSpacing.niceness[i] < maxNiceness))
                metrics[i] = null;

        // The widened range is an upper bound on any end space that still counts.
        double minEndSpace = actualMax - actualMin;
        for (int i = 0; i < PlotTickmarkDefaultLinearSpacing.spacingReciprocal.length; i++)
            if ((metrics[i] != null) && (metrics[i].endSpace < minEndSpace))
                minEndSpace = metrics[i].endSpace;

        // Survivors may exceed the smallest end space by at most 1% of commonSpacing. For example,
        // commonSpacing 10 allows 0.1.
        for (int i = 0; i < PlotTickmarkDefaultLinearSpacing.spacingReciprocal.length; i++)
            if ((metrics[i] != null) && (metrics[i].endSpace - minEndSpace > commonSpacing * this.ACCEPTABLE_ENDSPACE_FACTOR))
                metrics[i] = null;

        // Find the balanced number of ticks, objective of which is to be as close to
        // IDEAL_TICK_NUMBER as possible.
        int minTickDelta = 100;
        int iSelectedBalanced = -1; // none selected yet
        // Every survivor has a delta of at most 3, below the initial 100. The strict test lets the
        // lowest index, the smallest factor, win ties.
        for (int i = 0; i < PlotTickmarkDefaultLinearSpacing.spacingReciprocal.length; i++)
        {
            if (metrics[i] != null)
            {
                int thisTickDelta = Math.abs(metrics[i].nTicks - PlotTickmarkDefaultLinearSpacing.IDEAL_TICK_NUMBER);
                if (thisTickDelta < minTickDelta)
                {
                    minTickDelta = thisTickDelta;
                    iSelectedBalanced = i;
                }
            }
        }

        // Fallback of three ticks at wMin, the midpoint and wMax, using the unwidened bounds.
        if (iSelectedBalanced < 0)
        {
             // We failed to find suitable end result; just as well divide the visible range in half.
            this.lowestTick = wMin;
            this.tickSpacing = (wMax - wMin) / 2.0;
            this.tickNumber = 3;
            this.commonPower = Integer.MIN_VALUE;
            this.importantTick = 1;
            this.importantSpacing = 1;

            this.subticks = 0;
        }
        else
        {
            this.tickSpacing = commonSpacing * PlotTickmarkDefaultLinearSpacing.spacingReciprocal[iSelectedBalanced];
            this.lowestTick = v;
            // The stored power combines the range power with the per-factor adjustment.
            this.commonPower = commonPower + this.powAdjustment[iSelectedBalanced];

            // The table holds intervals, and one fewer mark fits between ticks. For example,
            // factor 5 has 5 intervals and 4 subticks.
            this.subticks = PlotTickmarkDefaultLinearSpacing.subtickNumber[iSelectedBalanced] - 1;
            // Move v back into the visible window, for better accuracy numerically.
            int vInt = (int)Math.floor((this.lowestTick - actualMin) / tickSpacing);
            // The number of spacings removed from v is kept as importantTick.
            this.importantTick = vInt;
            // 0 when the selected factor has no importantStep entry.
            this.importantSpacing = PlotTickmarkDefaultLinearSpacing.importantStep[iSelectedBalanced];

            // This leaves lowestTick in [actualMin, actualMin + tickSpacing), which is the first
            // tick inside the widened window.
            this.lowestTick -= tickSpacing * vInt;
            // Ticks from lowestTick through actualMax inclusive. For example, 0 with spacing 2 and
            // actualMax 10.002 gives floor(5.001) + 1 = 6.
            this.tickNumber = (int)Math.floor((actualMax - this.lowestTick) / tickSpacing) + 1;
        }

        // Computed from the unwidened bounds on both the normal and the fallback path.
        calculateEndspace(wMin, wMax);
    }

    public int numberOfSubticks()
    {
        return this.subticks;
    }
}
