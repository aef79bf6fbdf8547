package com.tallezo.mathdoc.model.plot;

/**
 * A class which represents the list of tickmarks in a plot.
 *
 */
public class LinearTicks extends AxisScale implements CurveData {
    
    private final double epsilon = 0.01;
    
    private static final double [] STEPS = {
        1.0, 2.0, 2.5, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0, 11.0, 12.0, 13.0, 14.0, 15.0, 16.0,
        17.0, 18.0, 19.0, 20.0, 21.0, 22.0, 23.0, 24.0, 25.0, 26.0, 27.0, 28.0, 29.0, 30.0
    };
    
    // One factor per step; one less than the factor is the number of subdivisions
    private static final int [] FACTORS = {
        2, 2, 2, 3, 2, 5, 3, 7, 2, 3, 2, 11, 4, 13, 2, 3, 4, 17, 3, 19, 2, 3, 2, 23, 2, 5, 2, 27, 2, 29, 3 
    };
    
    /**
     * Entry i is how many steps of STEPS[i] make exactly 10 or 100, or 0 if neither fits. For
     * example, step 4 gives 25 (100/4) and step 5 gives 2.
     */
    private static int [] inverseSteps = null; // The inverse step for each step in step array.
    private static double [] scaledSteps = null; // The step, scaled to a tenth power range
    
    // A set of weights associated with each step above, choosing this for tick marks is preferred.
    private static int [] weights = {
        10, 9, 8, 1, 7, 9, 1, 1, 4, 1, 10, 1, 1, 1, 1, 3, 1, 1, 1, 1, 8, 1, 1, 1, 1, 6, 1, 1, 1, 1, 2
    };
    
    static {
        scaledSteps = new double[STEPS.length];
        inverseSteps = new int[STEPS.length];

        for(int i=0;i<STEPS.length;i++) {
            scaledSteps[i] = STEPS[i]/10.0;
            int inverse = (int) (10.0/STEPS[i]);
            // The test multiplies by the truncated step, so a step whose product misses 10 falls
            // through to the test against 100.
            if(inverse * (int) STEPS[i] == 10) {
                inverseSteps[i] = inverse;
            } else {
                inverse = (int) (100.0/STEPS[i]);
                if(inverse * (int) STEPS[i] == 100) {
                    inverseSteps[i] = inverse;
                } else {
                    inverseSteps[i] = 0;
                }
            }
        }
    }
    
    // The order of magnitude (base 10) of the step for each step in the step array
    // This is added to the order of magnitude of the problem to get the order of magnitude (for labelling) of the step
    private final int [] levels = {
        -1, -1, -2, -1, -1, -1, -1, -1, -1, -1,  0, -1, -1, -1, -1, -1, -1, -1, -1, -1,  
         0, -1, -1, -1, -1, -1, -1, -1, -1, -1,  0
    };

    int subdivisions = 0; // The subdivisions (subticks) between ticks, zero if none
    
    /**
     * This class creates a set of tick marks along an axis with the
     * range appropriately spaced for a linear axis.
     * @param floatMin The minimum value along the axis
     * @param floatMax The maximum value along the axis
     */
    public LinearTicks(double floatMin, double floatMax) {
        super();
        
        // Range must be valid
        if(floatMax<=floatMin) throw new IllegalArgumentException("PlotTickmarkBottomUpSpacing range max is less than min");
        
        // Widen both ends by 0.02% of the range so ticks lying on the bounds survive rounding. For
        // example, 0..10 becomes -0.002..10.002.
        double floatMinEpsilon = floatMin - 0.0002*(floatMax-floatMin),
        floatMaxEpsilon = floatMax + 0.0002*(floatMax-floatMin);
        
        int orderOfMagnitude = floorLog(floatMax-floatMin); // The magnitude exponent of the range
        double exp = Math.pow(10.0,orderOfMagnitude);
        
        double startValue = 0;
        
        // When the widened range spans zero, startValue stays 0, so zero lies on every step grid.
        if(floatMinEpsilon > 0 || floatMaxEpsilon < 0) {
            // The range does not contain zero, so align the start value to the step grid near the minimum
            double epsilon = Math.ceil(0.01*floatMinEpsilon/exp)*exp/0.01;
            
            long currentCount = 0;
            long n = (long) Math.ceil((floatMinEpsilon-epsilon)/exp);
            startValue = n*exp;
            
            currentCount = (long) Math.floor((floatMaxEpsilon-startValue-epsilon)/exp);
            
            // (n+9)/10 uses integer division, which truncates toward zero when n is negative.
            if(((n+9)/10) < currentCount) startValue = ((n+9)/10)*exp + epsilon;
        } 

        TickLayout [] layouts = new TickLayout[LinearTicks.scaledSteps.length];
        
        // To start, we can reject any where the count is out of some range
        for(int i=0;i<LinearTicks.scaledSteps.length;i++) {
            // Each candidate step is STEPS[i]/10 times exp, e.g. 0.25*exp for STEPS 2.5.
            layouts[i] = computeTickLayout(startValue,LinearTicks.scaledSteps[i]*exp,floatMinEpsilon,floatMaxEpsilon);
            // Only layouts with 4 to 10 ticks stay candidates.
            if(layouts[i].count < 4 || layouts[i].count>10) layouts[i] = null;
        }
        
        // Pick the highest number in the level array
        int winningOrderOfMagnitude = -2;
        // The search starts at -2, the lowest entry in levels, so any surviving candidate can
        // raise it.
        for(int i=0;i<layouts.length;i++) {
            if(layouts[i]!=null && levels[i]>winningOrderOfMagnitude) winningOrderOfMagnitude = levels[i];
        }
        
        // Mark as rejected any that aren't at the winning level
        for(int i=0;i<layouts.length;i++) {
            if(layouts[i]!=null && levels[i]<winningOrderOfMagnitude) layouts[i] = null;
        }
        
        // Choose the weight which is wining and reject all others
        int maxWeight = 0;
        for(int i=0;i<LinearTicks.weights.length;i++) {
            if(layouts[i]!=null && LinearTicks.weights[i]>maxWeight) maxWeight = LinearTicks.weights[i];
        }
        
        // Reject all but the highest weights
        for(int i=0;i<LinearTicks.weights.length;i++) {
            // At this point, we found one that both the highest order of magnitude, and weight. 
            if(layouts[i]!=null && LinearTicks.weights[i]<maxWeight) layouts[i] = null;
        }
        
        // Find the minimum range
        double rangeMin = floatMaxEpsilon - floatMinEpsilon;
        for(int i=0;i<layouts.length;i++) {
            if(layouts[i] != null && layouts[i].width < rangeMin) rangeMin = layouts[i].width;
        }
        
        // Of the ones that are left, reject the ones that have a range greater than about 1% of the min range
        for(int i=0;i<layouts.length;i++) {
            if(layouts[i]!=null) {
                double offset = layouts[i].width - rangeMin;
                // The tolerance is one hundredth of exp, not of the narrowest width.
                if(offset > exp*0.01) layouts[i] = null;
            }
        }
        
        // At this point, we are left with, potentially, a few candidates.
        // Choose which one has the count that is closest to a desired count (currently hardcoded to 7)
        
        int minCount = 100;
        int k = -1;
        // Ties keep the smallest index, because only a strictly closer count replaces k.
        for(int i=0;i<LinearTicks.scaledSteps.length;i++) {
            if(layouts[i]==null) continue;
            int width = Math.abs(layouts[i].count - 7);
            if(width<minCount) {
                minCount = width;
                k = i;
            }
        }
        
        // k stays -1 when every candidate was rejected, for example when no step gives 4 to 10
        // ticks.
        if(k<0) {
            // No best found, just use three ticks across the range.
            origin = floatMin;
            step = (floatMax-floatMin)/2;
            majorCount = 3;
            // Integer.MIN_VALUE marks the fallback, where no level from the levels array applies.
            minorCount = Integer.MIN_VALUE;
            firstTick = 1;
            tickPeriod = 1;
            subdivisions = 0;
            
        } else { 
            // We found a winner, use it
            step = scaledSteps[k]*exp;
            origin = startValue;
            // The order of magnitude used for labels is the range magnitude plus the step's level.
            minorCount = orderOfMagnitude + levels[k];
            subdivisions = FACTORS[k]-1;
            
            // Move origin down to the lowest grid tick at or above floatMinEpsilon, and record the
            // shift in firstTick. For example, origin 0, step 1 and floatMinEpsilon -3.2 give
            // firstTick 3 and origin -3.
            firstTick = (int) Math.floor((origin-floatMinEpsilon)/step);
            tickPeriod = inverseSteps[k];
            origin -= firstTick*step;
            // Continuing the example, floatMaxEpsilon 5.1 gives 1 + floor(8.1) = 9 ticks, -3
            // through 5.
            majorCount = 1 + (int) Math.floor((floatMaxEpsilon-origin)/step);
        }
        updateResidual(floatMin,floatMax);
    }
    
    public int getSubdivisions() {
        return subdivisions;
    }
    
}
