package com.tallezo.mathdoc.model.plot;

/**
 * An object which calculates and contains the offset value and spacing for
 * linear tick labels which are spaced evenly across the range.
 */
public class PlotTickmarkEqualSpacing 
    extends AbstractPlotTickmarkLinearSpacing 
    implements PlotTickmarkSpacing {


    /**
     * Calculates the actual ticks will take an int describing the number
     * of tickmarks to display, and assume that the min and max value
     * are at the ends.
     * @param min value in the tick list
     * @param max value in the tick list
     * @param n is the number of ticks
     * @param endsOn unused
     */
    public PlotTickmarkEqualSpacing(double min, double max, int n, boolean endsOn) {
        // Assigned before validation, but for n < 1 the exception aborts construction anyway.
        this.tickNumber = n;
        if (n < 1) {
            throw new IllegalArgumentException("PlotTickmarkEqualSpacing:Must have at least 1 tick.");
        }
        else if (n == 1) {
            // treat specially in that only one tick should be displayed
            // and its value will be the midpoint of the range.
            lowestTick = (min + max) / 2.0;
            // The tolerance is relative to the width. For example, min -1 and max 1.0000001 give a
            // midpoint of 5e-8, which is below about 2e-6, so the tick snaps to 0.
            double tolerance = 1.0E-6 * (max - min);
            if((lowestTick > -tolerance) && (lowestTick < tolerance)) {
                // snap values very close to zero to exactly zero
                lowestTick = 0;
            }
            // Zero spacing marks the single-tick case.
            tickSpacing = 0;
        } else {
            lowestTick = min;
            // n ticks span n - 1 gaps. For example, 0..10 with n = 5 gives a spacing of 2.5 and
            // ticks at 0, 2.5, 5, 7.5 and 10.
            tickSpacing = (max - min) / ( (double) n - 1);
        }
        // Just to be clear that common power is not known.
        commonPower = Integer.MIN_VALUE;
        
        // The ends fall exactly on ticks, so there is no end space.
        endSpace = 0;
    }
    
    /**
     * Equal spacing uses no subticks.
     * @return 0
     */
    public int numberOfSubticks() {
        return 0;
    }

}
