package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * Chooses tick positions for angular axes, where ticks fall on equal fractions of a full turn of
 * 2π.
 */
public class PlotPolarCircumpolarTickmarkStrategyUtilities {

    /**
     * Return the number of tickmarks that exist in the given range for the
     * given interval.
     * 
     * @param min The lower bound for the range.
     * @param max The upper bound for the range.
     * @param intervalIndex The index of the tick interval.
     * @return The number of tickmarks in the given range for the given
     *         interval.
     */
    private static int numberOfTickmarksInRange(double min, double max, int intervalIndex){
        double range = 2*Math.PI;
        // An intervalIndex of n cuts the full turn into n-1 equal gaps; for example, n = 9 gives a
        // spacing of 2π/8 = π/4.
        double spacing = range / (intervalIndex * 1.0 - 1.0);
        int firstTick = (int) (min/spacing);
        int lastTick;
        // The int cast truncates toward zero, so a tick that lands just below min is moved up by
        // one. The 1e-4 tolerance keeps a tick lying on min from being dropped by rounding.
        if (firstTick*spacing*1.0 <=  min - 1e-4){
            firstTick++;
        }
        double realLastTick = max/spacing;
        lastTick = (int) Math.floor(max/spacing);
        // If max/spacing is within 1e-5 below a whole number, the tick at max is counted; for
        // example, 6.999995 is treated as 7.
        if (1.0 - (realLastTick - lastTick) <= 1e-5){
            lastTick++;
        }
        
        // The count includes both end ticks.
        return lastTick - firstTick + 1;
    }

    /**
     * Determine and return the strategy to use for tickmark spacing. This
     * method is appropriate for linear axes.
     * 
     * @return The strategy to use.
     * @throws WmiNoReadAccessException
     */
    protected static PlotTickmarkSpacing getLinearSpacingStrategy(int desiredTicks, double domainMin,
            double domainMax) throws WmiNoReadAccessException {
        // The goal is to find the interval index which generates ticks that
        // come closest in number to the requested number of
        // ticks.
        int tickmarkIntervalIndex = 9;// Start with 8 tick intervals when no
                                      // count is requested.
        int requestedTicks = desiredTicks;
        boolean fullRepresentation = false;
        // This is true when the domain spans at least a full turn, to within 1e-5. Math.min caps
        // wider domains at 2π, so they count as full too.
        if (Math.abs(Math.min(domainMax - domainMin, 2 * Math.PI) - 2 * Math.PI) < 1e-5) {
            fullRepresentation = true;
        }
        if (desiredTicks != -1) {
            if (fullRepresentation) {
                // A full turn puts a tick with value 0 at both ends, so one extra tick is asked
                // for and the last label is not shown.
                requestedTicks++;
            }
            // We have a number of requested tickmarks, so generate the
            // tickmarks to match the requested number.
            // We set the upper bound for the tickLabels to be the n+1st entry,
            // but the last label will not be displayed. This is because in a
            // full 2pi representation lacking pi/2 fractions you get a tick
            // label on both ends that have value 0.
            tickmarkIntervalIndex = 1;
            while (numberOfTickmarksInRange(domainMin, domainMax, tickmarkIntervalIndex) >= requestedTicks) {
                --tickmarkIntervalIndex;
            }

            // Grows the index until the count reaches the request, so the result is the smallest
            // index of at least 2 (one gap per full turn) that gives at least requestedTicks.
            while (tickmarkIntervalIndex < 2
                    || numberOfTickmarksInRange(domainMin, domainMax, tickmarkIntervalIndex) < requestedTicks) {
                ++tickmarkIntervalIndex;
            }
        } else {
            // We have no requested tickmark count, so generate the tickmarks.
            // There is only one other requirement, and that is that we have at least 3 tickmarks on the axis.
            while (numberOfTickmarksInRange(domainMin, domainMax, tickmarkIntervalIndex) < 3) {
                // Doubling the gap count keeps every earlier tick: 8 gaps (index 9) become 16
                // (index 17), then 32 (index 33).
                tickmarkIntervalIndex = 2 * (tickmarkIntervalIndex - 1) + 1;
            }
        }

        double range = 2 * Math.PI;
        // Repeats the spacing and end-tick rules of numberOfTickmarksInRange, here to find the
        // actual first and last tick positions.
        double spacing = range / (tickmarkIntervalIndex - 1);
        // Rescale all these values to match the axis bounds.
        int firstTick = (int) (domainMin / spacing);
        int lastTick;
        if (firstTick * spacing <= domainMin - 1e-4) {
            firstTick++;
        }
        double realLastTick = domainMax / spacing;
        lastTick = (int) Math.floor(domainMax / spacing);
        if (1.0 - (realLastTick - lastTick) <= 1e-5) {
            lastTick++;
        }
        double minTick;
        double maxTick;
        // End ticks within 1e-4 of a domain bound snap to the exact bound, so rounding cannot put
        // them just inside or just outside the axis.
        if (Math.abs(domainMin - firstTick * spacing) < 1e-4) {
            minTick = domainMin;
        } else {
            minTick = spacing * firstTick;
        }
        if (Math.abs(domainMax - lastTick * spacing) < 1e-4) {
            maxTick = domainMax;
        } else {
            maxTick = spacing * lastTick;
        }

        // The last argument is the number of gaps in a full turn, which is reported as the pi
        // fraction denominator.
        return new PlotTickmarkCircumpolarSpacing(minTick, maxTick, spacing, false, (long) tickmarkIntervalIndex - 1);
    }

}
