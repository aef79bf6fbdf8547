package com.tallezo.mathdoc.model.plot;

/**
 * Creates equally spaced ticks between two values, either from a number of ticks
 * or from an explicit tick spacing.
 */

public class PlotTickmarkEqualSpacing extends AbstractPlotTickmarkLinearSpacing implements PlotTickmarkSpacing
{
    /**
     * Creates the given number of equally spaced ticks filling the range.
     * @param minValue is the starting value for the tick values.
     * @param maxValue is the ending value for the tick values.
     * @param numTicks is the number of ticks between min- and max-.
     * @param zaReflect unused.
     * @throws IllegalArgumentException if the number of ticks is less than one.
     */
    public PlotTickmarkEqualSpacing(double minValue, double maxValue, int numTicks, boolean zaReflect)
    {
        // The count is stored before the check below rejects values under one.
        this.tickNumber = numTicks;

        // At least one tick is required
        if (numTicks < 1)
            throw new IllegalArgumentException("PlotTickmarkEqualSpacing:Must have at least 1 tick.");

        // If there is only a single tick, put it in the center of the range
        if (numTicks == 1)
        {
            // Snapping uses a tolerance of one millionth of the range. When maxValue < minValue
            // the tolerance is negative and no snap can happen.
            this.lowestTick = (minValue + maxValue) / 2.0;
            // A center very close to zero is snapped to exactly zero.
            double xEpsilon = (maxValue - minValue) * 1.0E-6;
            if ((this.lowestTick > -xEpsilon) && (this.lowestTick < xEpsilon))
                this.lowestTick = 0.0;

            // Zero spacing makes every tick index yield the single centred value.
            this.tickSpacing = 0.0;
        }
        else
        {
            // For example, 0..10 with 6 ticks gives spacing 2: 0, 2, 4, 6, 8, 10.
            this.lowestTick = minValue;
            // Even spacing between ticks. Note that ticks always fill the given range.
            this.tickSpacing = (maxValue - minValue) / ((double)numTicks - 1.0);
        }

        this.commonPower = Integer.MIN_VALUE;
        this.endSpace = 0.0;
    }

    /**
     * Explicit uniform tick spacing.
     * @param minValue is the starting value for the tick values.
     * @param maxValue is the ending value for the tick values.
     * @param tickSpacing is the space between each of the ticks.
     * @param zaReflect unused.
     */
    public PlotTickmarkEqualSpacing(double minValue, double maxValue, double tickSpacing, boolean zaReflect)
    {
        // Number of ticks covering the range; include the max when it falls on a tick
        this.tickNumber = (int) (Math.ceil((maxValue - minValue) / tickSpacing));
        // The tolerance is an absolute 1e-4, not relative to the spacing. For example, 0..9 step 3
        // gives ceil(3) = 3, and 3 * 3 hits 9, so there are 4 ticks. 0..10 step 3 gives 4 ticks,
        // ending at 9.
        if (Math.abs(maxValue - (((double)(this.tickNumber) * tickSpacing) + minValue)) < 1.0E-4)
            this.tickNumber++;

        this.lowestTick = minValue;
        this.tickSpacing = tickSpacing;

        this.commonPower = Integer.MIN_VALUE;
        this.endSpace = 0.0;
    }

    public int numberOfSubticks()
    {
        // Equal spacing never produces subticks.
        return 0;
    }
}
