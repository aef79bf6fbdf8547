package com.tallezo.mathdoc.model.plot;

/**
 * An object which calculates and contains the offset value and spacing for
 * linear tick labels which are spaced as determined by the original MapleV
 * plot2d library.
 * This splits the axis range up into no more than 10 units, steps these units
 * up or down to a self-appearing "reasonable" range.
 */
public class PlotTickmarkDefaultLinearSpacing 
    extends AbstractPlotTickmarkLinearSpacing 
    implements PlotTickmarkSpacing {

    


    /**
     * Candidate spacings giving fewer than 4 or more than 10 ticks are discarded. Among the
     * survivors, the tick count closest to 7 wins.
     */
    private static final int MIN_ACCEPTABLE_TICKS = 4;
    private static final int MAX_ACCEPTABLE_TICKS = 10;
    private static final int IDEAL_TICK_NUMBER = 7;
    /**
     * End-space tolerance. Its reciprocal, 100, also sets how coarsely the start is anchored when
     * the range excludes zero.
     */
    private final double ACCEPTABLE_ENDSPACE_FACTOR = 0.01;

    // Candidate tick step factors, relative to the power of ten below the range
    private static final double[] spacingFactors = {
        1.0, 2.0, 2.5, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0, 11.0, 12.0, 13.0, 14.0, 15.0, 16.0, 17.0, 18.0, 19.0,
        20.0, 21.0, 22.0, 23.0, 24.0, 25.0, 26.0, 27.0, 28.0, 29.0, 30.0};
    
    /**
     * Indexed in parallel with spacingFactors; the subtick count is this entry minus one. For
     * example, factor 2.5 gives 2, so 1 subtick, and factor 5 gives 5, so 4 subticks.
     */
    private static final int[] subtickNumber = {
        2,  2,  2,  3,  2,  5,  3,  7,  2,  3,  2, 11,  4, 13,  2,  3,  4, 17,  3, 19,  2,  3,  2, 23,  2,  5,  2, 27,
        2, 29,  3};
    
    private static int[] importantStep = null;
    private static double[] spacingReciprocal = null;
     /**
     * These numbers are assigned to be a rough indication of how "nice"
     * a value is to see; larger numbers are nicer.
     * "Quite nasty" values are denoted by small numbers, which are
     * removed sooner in prefering tick step factors
     */
    private static int[] niceness = {
           10, 9,  8,  1,  7,  9, 1, 1, 4, 1,10, 1, 1, 1, 1, 3, 1, 1, 1, 1,
           8,  1, 1, 1, 1, 6, 1, 1, 1, 1, 2 };
    
    //This is the adjustment to the power of ten for the rounding paramter
    private final int[] powAdjustment = {
        -1, -1, -2, -1, -1, -1, -1, -1, -1, -1, 0, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        0, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0
        };
    
    //Number of subticks added;
    int subticks = 0;
    
    /**
     * Static initializer, calculates the reciprocal spacings and the steps
     * at which a tick falls on a power of ten.
     */
    static {
        // All per-factor arrays are indexed in parallel with spacingFactors and must keep its
        // length of 31.
        spacingReciprocal = new double[spacingFactors.length];
        importantStep = new int[spacingFactors.length];

        for (int i = 0; i < spacingFactors.length; i++) {
            // Factors are divided by 10 because each candidate spacing is namedTickSpacing times
            // factor/10.
            spacingReciprocal[i] = spacingFactors[i] / 10.0;
            // Now determine the step at which the tick appears at a power of ten
            int indexStep = (int)(10.0 / spacingFactors[i]);
            // importantStep is the number of steps that lands exactly on 10, or else on 100, and 0
            // if neither does. For example, factor 2 gives 5, factor 4 gives 25 and factor 3 gives
            // 0.
            if (indexStep * (int) spacingFactors[i] == 10) {
                importantStep[i] = indexStep;
            } else {
                indexStep = (int)(100.0 / spacingFactors[i]);
                if (indexStep * (int) spacingFactors[i] == 100) {
                    importantStep[i] = indexStep;
                } else {
                    importantStep[i] = 0;
                }
            }
        }        
    }

    /* This constructor creates a PlotTickmarkDefaultLinearSpacing recommended
     * by the original Maple V plot2d code.
     *
     * @param minimum value of the range the ticks must cover, must be 
     * strictly less than maximum
     * @param maximum value of the range the ticks must cover
     */
    public PlotTickmarkDefaultLinearSpacing(double minimum, double maximum) {

        // The range must have a positive width.
        if (maximum <= minimum) {
            throw new IllegalArgumentException("PlotTickmarkBottomUpSpacing range max is less than min");
        }

        // widen the range slightly to tolerate rounding at the ends
        double testMinimum  = minimum - 0.0002*(maximum - minimum);
        // Each end is widened by 0.02% of the width, so a range of 0..100 is tested as
        // -0.02..100.02.
        double testMaximum  = maximum + 0.0002*(maximum - minimum);


        int exponentPower = powerBelow(maximum - minimum);
        double namedTickSpacing = Math.pow(10.0, (double) exponentPower);        
        
        // Now use this rough guideline to calculate the starting tick
        double startingTick = 0;
        // True when the widened range touches or contains zero.
        if (!((testMinimum > 0) || (testMaximum < 0))){
            // the range contains zero, so start from zero
            startingTick = 0;
        } else { 
         
            // Coarse anchor at a multiple of 100 times namedTickSpacing. For example, a spacing of
            // 10 with testMinimum 1234 gives ceil(1.234) * 1000 = 2000.
            double approximateTick = Math.ceil(ACCEPTABLE_ENDSPACE_FACTOR * testMinimum / namedTickSpacing) * namedTickSpacing
                    / ACCEPTABLE_ENDSPACE_FACTOR;

            
            long smallInteger = (long) Math.ceil((testMinimum - approximateTick) / namedTickSpacing);
            startingTick = smallInteger * namedTickSpacing;
            
            
            // move to a rounder start if enough ticks still fit in the range
            long betterStartingTick = 0;
            long endTickInteger = (long) Math.floor((testMaximum - startingTick - approximateTick) / namedTickSpacing);                
            // For non-negative values, (n + 9) / 10 is integer division rounding up.
            long scaledTickCount = (smallInteger + 9) / 10;
            if (scaledTickCount < endTickInteger) {
                betterStartingTick = (smallInteger + 9) / 10;
                startingTick = betterStartingTick * namedTickSpacing + approximateTick;
            }
        }

        // Now find a tick spacing to replace this namedTickSpacing
        TickMetrics[] spaceMetrics = new TickMetrics[spacingReciprocal.length];
        for (int i = 0; i < spacingReciprocal.length; i++) {
            // The candidate spacing is namedTickSpacing times factor/10; for example, a spacing of
            // 10 with factor 2.5 gives 2.5.
            spaceMetrics[i] = getTickMetrics(startingTick, namedTickSpacing * spacingReciprocal[i], testMinimum, testMaximum);
            if ((spaceMetrics[i].nTicks < MIN_ACCEPTABLE_TICKS) 
                    || (spaceMetrics[i].nTicks > MAX_ACCEPTABLE_TICKS)) {
                // discard spacings with too few or too many ticks
                spaceMetrics[i] = null;
            }
        }
        
        // now consider to see what is the appropriate "rounding" power to use
        int minimumPermissablePower = -2;
        for (int i = 0; i < spacingReciprocal.length; i++) {
            // Finds the highest powAdjustment among the survivors, with a floor of -2. The next
            // loop then drops every candidate below it.
            if ((spaceMetrics[i] != null) && (powAdjustment[i] > minimumPermissablePower)) {
                minimumPermissablePower = powAdjustment[i];
            }
        }
        for (int i = 0; i < spacingReciprocal.length; i++) {
            if ((spaceMetrics[i] != null) && (powAdjustment[i] < minimumPermissablePower)) {
                spaceMetrics[i] = null;
            }
        }        

        
        // filter the acceptable tick ordering by the niceness of the numbers
        int maxStepNiceness = 0;
        // Second filter: only candidates with the maximum niceness survive, and ties all remain.
        for (int i = 0; i < niceness.length; i++) {
            if ((spaceMetrics[i] != null) && (niceness[i] > maxStepNiceness)) {
                maxStepNiceness = niceness[i];
            }
        }
        for (int i = 0; i < niceness.length; i++) {
            if ((spaceMetrics[i] != null) && (niceness[i] < maxStepNiceness)) {
                spaceMetrics[i] = null;
            }
        }
        
        // now see how much endspace these choices will waste
        double leastExtremeEndspace = (testMaximum - testMinimum);
        // Third filter: keeps candidates whose endSpace is within 1% of namedTickSpacing of the
        // smallest endSpace.
        for (int i = 0; i < spacingReciprocal.length; i++) {
            if (spaceMetrics[i] != null) {
                if (spaceMetrics[i].endSpace < leastExtremeEndspace) {
                    leastExtremeEndspace = spaceMetrics[i].endSpace;
                }
            }
        }
        
        for (int i = 0; i < spacingReciprocal.length; i++) {
            if ((spaceMetrics[i] != null) 
                    && (spaceMetrics[i].endSpace - leastExtremeEndspace > namedTickSpacing * ACCEPTABLE_ENDSPACE_FACTOR)) {
                spaceMetrics[i] = null;
            }
        }
        
        // now that the endspace acceptability is truly down do a case
        // on which tick spacing is closest to the IDEAL number
        int bestTickIndex = -1;
        // Larger than any possible distance, since the survivors have 4 to 10 ticks.
        int bestNumber = 100;
        for (int i = 0; i < spacingReciprocal.length; i++) {
            if (spaceMetrics[i] == null) {
                continue;
            }
            final int valueDiff = Math.abs(spaceMetrics[i].nTicks - IDEAL_TICK_NUMBER);
            // The strict comparison keeps the earliest, smallest factor when two candidates are
            // equally far from 7.
            if (valueDiff < bestNumber) {
                bestNumber = valueDiff;
                bestTickIndex = i;
            }
        }
        
        // So we know what the result looks like.
        if (bestTickIndex >= 0) {
            //We have successfully found a sensible tick spacing
            this.tickSpacing = namedTickSpacing * spacingReciprocal[bestTickIndex];
            this.lowestTick = startingTick;
            this.commonPower = exponentPower + powAdjustment[bestTickIndex];

            //How many subticks will we have?
            subticks = subtickNumber[bestTickIndex] - 1;
            
            // Counts whole steps between testMinimum and lowestTick. Subtracting that many steps
            // puts lowestTick in [testMinimum, testMinimum + tickSpacing).
            importantTick = (int)Math.floor((lowestTick - testMinimum) / tickSpacing);
            importantSpacing = importantStep[bestTickIndex];
            
            // Correct the spacing to snap to a number that is a multiple of
            // the tickSpacing (not necessary a value in the tick list)
            this.lowestTick -= importantTick * tickSpacing;
            int approxTickNumber = (int)Math.floor((testMaximum - lowestTick) / tickSpacing);
            // Ticks from lowestTick to testMaximum inclusive: the whole steps plus one.
            this.tickNumber = approxTickNumber + 1;
        } else {
            // No suitable spacing was found, so fall back to three ticks
            // covering the range.
            lowestTick = minimum; 
            // Fallback: ticks at the minimum, the midpoint and the maximum.
            tickSpacing = (maximum - minimum) / 2;
            tickNumber = 3; 
            // Integer.MIN_VALUE marks the common power as unknown.
            commonPower = Integer.MIN_VALUE;
            importantTick = 1;
            importantSpacing = 1;
            subticks = 0;
        }

        // Uses the caller's unwidened bounds, not the widened test range.
        calculateEndspace(minimum, maximum);
        
    }



    /**
     * The number of subticks is dependant in this spacing and determined.
     * @return Number of subticks in a step
     */
    public int numberOfSubticks() {
        return subticks;
    }

}
