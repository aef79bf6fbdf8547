package com.tallezo.mathdoc.model.plot;

/**
 * Evenly spaced ticks: tick i has value lowestTick + i * tickSpacing for i in 0 to tickNumber - 1.
 */
public abstract class AbstractPlotTickmarkLinearSpacing implements PlotTickmarkSpacing {
    /*
     * Represents the number to be multiplied by values that are near 0 to
     * determine the tolerance for near.
     */
    protected final static double paddingFactor = 0.0002;
    /**
     * The lowest tick value to be displayed. e.g. 0.045 for [0.045, 0.050,
     * 0.055]
     */
    protected double lowestTick;

    /**
     * The number of ticks to be displayed.
     */
    protected int tickNumber;

    /**
     * the spacing between ticks. e.g. 0.005 in [0.045, 0.050, 0.055]
     */
    protected double tickSpacing;

    /**
     * If the number is really high or really low, a common power that
     * should be displayed to the right of the tick values.
     */
    protected int commonPower;

    // The remaining values are for use by subclasses.

    /**
     * the space between the the first and the higher end or the lowest displayed tick and the earlier end of the interval.
     */
    protected double endSpace;

    protected int importantTick = 0;

    protected int importantSpacing = 0;

    /* Frequently used helper values */

    static final double loge = 1 / Math.log(10);

    /* All Methods */

    public int numberOfTicks() {
        return tickNumber;
    }

    public double getTickValue(int index) {
        return lowestTick + tickSpacing * index;
    }

    public int getCommonPower() {
        return commonPower;
    }

    public double getEndspace() {
        return endSpace;
    }

    protected class TickMetrics {
        public int nTicks;
        public double endSpace;
    }

    /**
     * get the power that is the least for which 10^power >= value
     */
    public static int powerAbove(double value) {
        // Example: 250 has log10 of about 2.4, giving 3. Zero gives Integer.MIN_VALUE and
        // negatives give 0, because of how NaN and -Infinity cast to int.
        return (int) Math.ceil(log10(value));
    }

    /**
     * get the power that is the highest for which 10^power <= value
     */
    public static int powerBelow(double value) {
        return (int) Math.floor(log10(value));
    }

    /**
     * Returns log base 10 of value
     */
    protected static double log10(double value) {
        return Math.log(value) * loge;
    }

    /**
     * if value+tickSpacing*n is in the [lower upper] range (inclusive), then return total number of such integer n.
     * 
     * @param value
     *            - the jumping off point
     * @param tickSpacing
     *            - the constant to multiply n by before adding to value
     * @param lower
     *            - the lower boundary of the range
     * @param upper
     *            - the upper boundary of the range
     * @return a TickMetrics object
     */
    protected TickMetrics getTickMetrics(double value, double tickSpacing, double lower, double upper) {

        // Example: value 0.05, spacing 0.005 and range [0.043, 0.061] give 1 tick below and 2
        // above, so nTicks = 4 and endSpace = 0.002 + 0.001 = 0.003. Value must lie in the range
        // and spacing must be positive, or the counts go negative.
        TickMetrics metrics = new TickMetrics();

        metrics.nTicks = 1; // for the first point which lies exactly on value
                            // which lands exactly on some tick.

        int deltaPowerCount = (int) Math.floor((value - lower) / tickSpacing);
        metrics.nTicks += deltaPowerCount;

        int upperPowerCount = (int) Math.floor((upper - value) / tickSpacing);
        metrics.nTicks += upperPowerCount;

        // space left over below the lowest tick plus space left over above the highest tick
        metrics.endSpace = value - deltaPowerCount * tickSpacing - lower + upper
                - (value + upperPowerCount * tickSpacing);
        return metrics;
    }

    /**
     * Uses the lowestTick, nTicks and tick spacing to calculate the possible endSpace variable for later use
     */
    protected void calculateEndspace(double lower, double upper) {
        // Example: range [0, 1.1] with 5 ticks at spacing 0.2 gives endSpace 0.3.
        endSpace = upper - lower - (double) (tickNumber - 1) * tickSpacing;
    }

    public boolean isImportant(int i) {
        boolean isImportant = false;
        // importantTick is always important. With importantSpacing 0 it is the only one; otherwise
        // every importantSpacing-th tick in both directions is important. Example: tick 1 with
        // spacing 3 marks 1, 4, 7 and -2.
        if (i == importantTick)
            isImportant = true;
        else if (importantSpacing == 0) {
            isImportant = false;
        } else {
            if ((i - importantTick) % importantSpacing == 0)
                isImportant = true;
        }
        return isImportant;
    }

    public boolean isAllTenPowers() {
        return false;
    }

	public double getSubtickValue(int tick, int subtickIX, int subtickCount) {
		// subtickCount subticks split each interval into subtickCount + 1 equal parts. Example:
		// lowestTick 0, spacing 1, tick 2, index 1 of 3 gives 2.25. Index 0 lands on the tick
		// itself.
		return lowestTick + tickSpacing * (tick + (double)subtickIX / (double)(subtickCount + 1));
	}

}
