package com.tallezo.mathdoc.model.plot;

public class PlotTickmarkBottomUpSpacing
        extends AxisScale
        implements CurveData {

    /**
     * The four arrays are parallel, one entry per candidate. Candidate i has step power10 /
     * stepMantissas[i], and stepExponents[i] is the power of ten of that step's last digit, e.g.
     * 1/40 = 0.025 gives -3.
     */
    private static final int[] stepMantissas = {100, 50, 40, 20, 10, 5, 4, 2, 1};
    private static final int[] stepMultipliers = {2, 2, 5, 5, 5, 2, 5, 2, 1};
    private static double[] inverseSteps; //{ 0.01, 0.02, 0.025, 0.05, 0.1, 0.2, 0.25, 0.5, 1.0 }
    private static final int[] stepExponents = {-2, -2, -3, -2, -1, -1, -2, -1, 0};

    static {
        // reciprocals of the step mantissas
        inverseSteps = new double[stepMantissas.length];
        for (int i = 0; i < stepMantissas.length; i++) {
            inverseSteps[i] = 1.0 / stepMantissas[i];
        }
    }
    /**
     * Stays 0 when no candidate fits.
     */
    int minorTickCount = 0;

    /**
     * Choose tick spacing for the range from min to max, aiming at the given number of ticks.
     */
    public PlotTickmarkBottomUpSpacing(double min, double max, int numberOfTicks) {
        // min (and max) could be in linear or log scale here

        if (max <= min) {
            // An empty range (max equal to min) is rejected too.
            throw new IllegalArgumentException("PlotTickmarkBottomUpSpacing range max is less than min");
        }

        if (numberOfTicks < 2) {
            throw new IllegalArgumentException("PlotTickmarkBottomUpSpacing cannot work with less than 2 ticks.");
        }

        double range = max - min;

        // Pad the range slightly on each end.
        double paddedMin = min - 0.0002 * range;
        // E.g. a range of 0 to 10 becomes -0.002 to 10.002, so ticks at exactly 0 or 10 stay
        // inside despite rounding.
        double paddedMax = max + 0.0002 * range;

        // This code produces a spacing between ticks that is a power of ten, times
        // one of the step mantissas.

        // Candidates are considered and the one whose residual is smallest is kept.

        int largerPowerOf10 = ceilLog10(range / numberOfTicks * 2);
        // The target is twice the ideal spacing, e.g. a range of 10 with 5 ticks gives 10 / 5 * 2
        // = 4.
        double power10 = Math.pow(10, largerPowerOf10);
        // start at the previous tick below the min value in whatever scale we are in
        double bottom = (double) (Math.floor((min) / power10) * power10);

        // If zero lies outside the padded range, align the start to the padded minimum.
        if (paddedMin > 0 || paddedMax < 0) {
            long bottomInt = (int) Math.ceil(paddedMin / power10);
            bottom = (double) (power10 * bottomInt);
            long topInt = (int) Math.floor((paddedMax - bottom) / power10);
            if ((bottomInt + 9) / 10 < topInt) {
                bottom = (double) (power10 * ((bottomInt + 9) / 10));
            }
        }

        // Check the grid candidates we generate to see their residuals.
        TickLayout[] candidateLayouts = new TickLayout[inverseSteps.length];
        // Counts outside numberOfTicks / 2 to numberOfTicks * 2, in integer division, are dropped,
        // e.g. 5 ticks keeps counts 2 to 10.
        for (int i = 0; i < inverseSteps.length; i++) {
            candidateLayouts[i] = computeTickLayout(bottom, power10 * inverseSteps[i], paddedMin, paddedMax);
            if (candidateLayouts[i].tickCount < numberOfTicks / 2
                    || candidateLayouts[i].tickCount > numberOfTicks * 2) {
                candidateLayouts[i] = null;
            }
        }

        // Consider only candidates whose tick count is closest to the requested one
        int minimumDifference = numberOfTicks;
        // Starting at numberOfTicks is enough, because a surviving count is at most numberOfTicks
        // away. Candidates tying the minimum all survive.
        for (int i = 0; i < inverseSteps.length; i++) {
            if (candidateLayouts[i] != null) {
                if (Math.abs(candidateLayouts[i].tickCount - numberOfTicks) < minimumDifference) {
                    minimumDifference = Math.abs(candidateLayouts[i].tickCount - numberOfTicks);
                }
            }
        }
        for (int i = 0; i < inverseSteps.length; i++) {
            if (candidateLayouts[i] != null) {
                if (Math.abs(candidateLayouts[i].tickCount - numberOfTicks) > minimumDifference) {
                    candidateLayouts[i] = null;
                }
            }
        }

        // Consider only candidates which have the largest stepExponent
        int parity = -3;
        // -3 is the smallest stepExponent, so survivors prefer steps with fewer decimals, e.g. 0.2
        // (-1) over 0.25 (-2).
        for (int i = 0; i < inverseSteps.length; i++) {
            if ((candidateLayouts[i] != null) && (stepExponents[i] > parity)) {
                parity = stepExponents[i];
            }
        }
        for (int i = 0; i < inverseSteps.length; i++) {
            if ((candidateLayouts[i] != null) && (stepExponents[i] < parity)) {
                candidateLayouts[i] = null;
            }
        }

        // Pick the remaining candidate with the smallest residual.

        int bestMatchIndex = -1;
        // A residual not below the range is never chosen. The reverse scan with strict less-than
        // gives ties to the higher index, which is the coarser step.
        double bestMatchResidual = range;
        for (int i = inverseSteps.length - 1; i >= 0; i--) {
            if (candidateLayouts[i] != null
                    && candidateLayouts[i].residual < bestMatchResidual) {
                bestMatchResidual = candidateLayouts[i].residual;
                bestMatchIndex = i;
            }
        }

        //
        // bestMatchIndex will be index for "inverseSteps" (or "candidates") where the best choice is.
        //

        // Convert to final format
        if (bestMatchIndex < 0) {
            // Fallback with three ticks at min, midpoint and max. minorCount is set to
            // Integer.MIN_VALUE, while firstTick and tickPeriod are left unchanged.
            origin = min;
            step = range / 2;
            majorCount = 3;
            minorCount = Integer.MIN_VALUE;
        } else {
            step = power10 * inverseSteps[bestMatchIndex];
            origin = bottom;
            // E.g. power10 10 with step 2.5 gives 1 + (-2) = -1.
            minorCount = largerPowerOf10 + (stepExponents[bestMatchIndex]);
            firstTick = (int) Math.floor((origin - paddedMin) / step);
            tickPeriod = stepMantissas[bestMatchIndex];
            // This moves origin to the first grid point at or above paddedMin, e.g. bottom 0,
            // paddedMin 0.3, step 0.5 gives firstTick -1 and origin 0.5.
            origin -= step * firstTick;
            // Counts ticks from origin up to paddedMax inclusive, e.g. 0.5 to 3.2 with step 0.5
            // gives 6.
            majorCount = (int) Math.floor((paddedMax - origin) / step) + 1;
            // E.g. step 0.25 has multiplier 5, giving 4 minor ticks spaced 0.05 apart.
            minorTickCount = stepMultipliers[bestMatchIndex]-1;
        }
        updateResidual(min,max);


    }

    /**
     * Minor ticks between two major ticks. This is 0 in the fallback layout.
     */
    public int getSubdivisions() {
        return minorTickCount;
    }

}
