package com.tallezo.mathdoc.model.plot;

/**
 * Creates a spacing for tick marks on a linear axis between two bounding values, aiming
 * for a requested number of ticks.
 */

public class PlotTickmarkTopDownSpacing extends AbstractPlotTickmarkLinearSpacing implements PlotTickmarkSpacing
{
    /**
     * Divisors of the power of ten giving the candidate tick spacings.
     */
    private final static int spacingStep[] = { 100, 50, 40,  20, 10, 5,  4,  2, 1 };

    /**
     * Adjustment of the common power for each spacing step.
     */
    private final static int powAdjustment[] = {  -2,-2,-3,  -2,-1,-1, -2, -1, 0 };

    /**
     * Number of subticks
     */
    int subticks = 0;

    /**
     * Number of subtick intervals between two ticks for each spacing step.
     */
    private final static int subtickNumber[] = { 2, 2, 5,  5, 5, 2,  5,  2, 1 };

    /**
     * A reciprocal of spacingStep used in calculations only. Combining power of 10
     * and spacing factor, all tick increments are:
     *   tickSpacing = Math.pow(10.0, power) * spacingFactors[i];
     */
    private static double[] spacingFactors = new double[PlotTickmarkTopDownSpacing.spacingStep.length];

    /**
     * For example, step 40 gives 0.025, so with commonSpacing 10 the spacing is 0.25.
     */
    static
    {
        for (int i = 0; i < PlotTickmarkTopDownSpacing.spacingStep.length; i++)
            PlotTickmarkTopDownSpacing.spacingFactors[i] = 1.0 / PlotTickmarkTopDownSpacing.spacingStep[i];
    }

    /**
     * Creates a tick pattern between two values. The algorithm works as follows:
     * <ul>
     *   <li>Find the power of ten from the range and the requested tick number</li>
     *   <li>Discard spacings whose tick count is too far from the requested one</li>
     *   <li>Keep the spacings closest to the requested count with the highest power adjustment</li>
     *   <li>Pick the one with the smallest end space</li>
     * </ul>
     */
    public PlotTickmarkTopDownSpacing(double wMin, double wMax, int tickNumber)
    {
        // Ensure ordered arguments
        if (wMax <= wMin)
            throw new IllegalArgumentException("PlotTickmarkBottomUpSpacing range max is less than min");
        // With 2 requested ticks, the filter below keeps counts from 1 through 4.
        if (tickNumber < 2)
            throw new IllegalArgumentException("PlotTickmarkBottomUpSpacing cannot work with less than 2 ticks.");

        // Widen the window slightly
        double actualMin = wMin - 0.0002 * (wMax - wMin);
        double actualMax = wMax + 0.0002 * (wMax - wMin);

        // Which order of magnitude? Calculate the approximate tickmark spacing - this could be off by a power of ten.
        int commonPower = powerAbove(2.0 * ((wMax - wMin) / ((double)tickNumber)));
        // Twice the naive per-tick spacing feeds powerAbove, so commonSpacing tends toward the
        // coarser side before the step division.
        double commonSpacing = Math.pow(10.0, commonPower);

        // Find a sensible starting point
        double v = commonSpacing * Math.floor(wMin / commonSpacing);
        // Only when zero is outside the window is v moved to a multiple of commonSpacing at or
        // above actualMin, or to (t1 + 9) / 10 of them. Integer division truncates toward zero for
        // negative t1.
        if ((actualMin > 0.0) || (actualMax < 0.0)) // do not attempt if a "zero" can be displayed!
        {
            long t1 = (long)(Math.ceil(actualMin / commonSpacing));
            v = (double)(t1) * commonSpacing;
            long t2 = (long)(Math.floor((actualMax - v) / commonSpacing));
            if ((t1 + 9) / 10 < t2)
                v = (double)((t1 + 9) / 10) * commonSpacing;
        }

        // For each spacing, find the # of ticks; keep those within a factor of two of the given tickNumber.
        PlotTickmarkTopDownSpacing.TickMetrics[] metrics = new PlotTickmarkTopDownSpacing.TickMetrics[PlotTickmarkTopDownSpacing.spacingFactors.length];

        for (int i = 0; i < PlotTickmarkTopDownSpacing.spacingFactors.length; i++)
        {
            metrics[i] = this.getTickMetrics(v, commonSpacing * PlotTickmarkTopDownSpacing.spacingFactors[i], actualMin, actualMax);
            // The integer halving rounds down. For example, 5 requested ticks keeps counts from 2
            // through 10.
            if ((metrics[i].nTicks < tickNumber / 2) ||
                (metrics[i].nTicks > tickNumber * 2))
            {
                metrics[i] = null;
            }
        }

        // Every survivor is within tickNumber of the request. All candidates tied at the smallest
        // delta are kept.
        int minTickDelta = tickNumber;
        for (int i = 0; i < PlotTickmarkTopDownSpacing.spacingFactors.length; i++)
            if ((metrics[i] != null) && (Math.abs(metrics[i].nTicks - tickNumber) < minTickDelta))
                minTickDelta = Math.abs(metrics[i].nTicks - tickNumber);

        for (int i = 0; i < PlotTickmarkTopDownSpacing.spacingFactors.length; i++)
            if ((metrics[i] != null) && (Math.abs(metrics[i].nTicks - tickNumber) > minTickDelta))
                metrics[i] = null;

        // -3 is the smallest powAdjustment, so any survivor can raise it.
        int maxPA = -3;
        for (int i = 0; i < PlotTickmarkTopDownSpacing.spacingFactors.length; i++)
            if ((metrics[i] != null) && (PlotTickmarkTopDownSpacing.powAdjustment[i] > maxPA))
                maxPA = PlotTickmarkTopDownSpacing.powAdjustment[i];
        for (int i = 0; i < PlotTickmarkTopDownSpacing.spacingFactors.length; i++)
            if ((metrics[i] != null) && (PlotTickmarkTopDownSpacing.powAdjustment[i] < maxPA))
                metrics[i] = null;

        // Select the tick separation with the smallest end space.
        int bestStart = -1;
        // The strict test means a candidate whose end space reaches the full range is never
        // chosen.
        double minEndSpace = wMax - wMin;
        for (int i = PlotTickmarkTopDownSpacing.spacingFactors.length - 1; i >= 0; i--) // from the largest spacing to the smallest, so ties favour the larger spacing
        {
            if ((metrics[i] != null) &&
                (metrics[i].endSpace < minEndSpace))
            {
                bestStart = i;
                minEndSpace = metrics[i].endSpace;
            }
        }

        // subticks, importantTick and importantSpacing are not assigned on this path.
        if (bestStart < 0)
        {
             // We failed to find suitable end result; just as well divide the visible range in half.
            this.lowestTick = wMin;
            this.tickSpacing = (wMax - wMin) / 2.0;
            this.tickNumber = 3;
            this.commonPower = Integer.MIN_VALUE;
        }
        else
        {
            this.tickSpacing = commonSpacing * PlotTickmarkTopDownSpacing.spacingFactors[bestStart];
            this.lowestTick = v;
            this.commonPower = commonPower + PlotTickmarkTopDownSpacing.powAdjustment[bestStart];

            // Move v back into the visible window, for better accuracy numerically.
            int vInt = (int)Math.floor((this.lowestTick - actualMin) / tickSpacing);
            this.importantTick = vInt;
            // The step count itself is stored. For example, step 5 means 5 ticks span one unit of
            // 10^commonPower.
            this.importantSpacing = PlotTickmarkTopDownSpacing.spacingStep[bestStart];
            // Puts lowestTick in [actualMin, actualMin + tickSpacing).
            this.lowestTick -= tickSpacing * vInt;
            this.tickNumber = (int)Math.floor((actualMax - this.lowestTick) / tickSpacing) + 1;

            // Step 1 has 1 interval, so it yields no subticks.
            this.subticks = PlotTickmarkTopDownSpacing.subtickNumber[bestStart] - 1;
        }

        // Called with the unwidened bounds on both paths.
        calculateEndspace(wMin, wMax);
    }

    public int numberOfSubticks()
    {
        return this.subticks;
    }
}
