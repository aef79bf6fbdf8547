package com.tallezo.mathdoc.model.plot;

/**
 * Tick spacing for logarithmic axes: ticks at powers of ten (every power, or every second, third
 * ... when the range spans many decades), with subticks spaced evenly on the log scale between
 * them. Works on the magnitudes of a range that lies wholly below zero as well.
 */
public abstract class AbstractPlotTickmarkLogSpacing implements PlotTickmarkSpacing {

    /** The most ticks chosen when no tick count is requested. */
    private static final int AUTOMATIC_TICKS = 8;

    /** Sign of the tick values: -1 for a range below zero. */
    protected double sign = 1.0;

    /** Exponent of the first tick. */
    protected int firstPower;

    /** Number of powers of ten from one tick to the next. */
    protected int powerStep = 1;

    protected int tickNumber;

    /**
     * Returns a log spacing for the range min..max, or null when the range touches or spans zero
     * or holds fewer than two powers of ten; a linear spacing then reads better.
     *
     * @param num the requested number of ticks, or -1 for an automatic count
     * @param negativeLog true when the whole range is below zero
     */
    public static PlotTickmarkSpacing getLogTickMarkStrategy(double min, double max, int num, boolean negativeLog) {
        double low = negativeLog ? -max : min;
        double high = negativeLog ? -min : max;
        if (!(low > 0) || !(high > low) || Double.isInfinite(high)) {
            return null;
        }
        int first = (int) Math.ceil(Math.log10(low) - 1e-9);
        int last = (int) Math.floor(Math.log10(high) + 1e-9);
        int powers = last - first + 1;
        if (powers < 2) {
            return null;
        }
        int wanted = num > 0 ? num : AUTOMATIC_TICKS;
        int step = Math.max(1, (int) Math.ceil((double) powers / wanted));
        return new PowerSpacing(negativeLog ? -1.0 : 1.0, first, step, (last - first) / step + 1);
    }

    /** The magnitude of the i-th power from the first, also beyond the ends. */
    protected double magnitude(int i) {
        return Math.pow(10.0, firstPower + (double) i * powerStep);
    }

    /** The value of tick i in increasing order, also for i beyond the ends (-1 and numberOfTicks()). */
    protected double value(int i) {
        return sign > 0 ? magnitude(i) : -magnitude(tickNumber - 1 - i);
    }

    public int numberOfTicks() {
        return tickNumber;
    }

    public double getTickValue(int iTick) {
        return value(iTick);
    }

    /** The ticks are powers of ten and share no power to factor out. */
    public int getCommonPower() {
        return Integer.MIN_VALUE;
    }

    public double getEndspace() {
        return 0.0;
    }

    public boolean isImportant(int iTick) {
        return true;
    }

    public boolean isAllTenPowers() {
        return true;
    }

    /** 2 to 9 times the power between two consecutive powers, else one per skipped power. */
    public int numberOfSubticks() {
        return powerStep == 1 ? 8 : powerStep - 1;
    }

    /**
     * Subtick n of count between tick t and tick t + 1: with 8 subticks between consecutive
     * powers these are 2, 3, ... 9 times the smaller one, otherwise they divide the log interval
     * evenly.
     */
    public double getSubtickValue(int t, int n, int count) {
        // Between ticks t and t + 1 lies the interval above the smaller of their magnitudes.
        double base = magnitude(sign > 0 ? t : tickNumber - 2 - t);
        if (powerStep == 1 && count == 8) {
            return sign * base * (n + 1);
        }
        return sign * base * Math.pow(10.0, powerStep * (double) n / (count + 1));
    }

    public long getCommonPiFractionDenominator() {
        return 0;
    }

    private static final class PowerSpacing extends AbstractPlotTickmarkLogSpacing {
        PowerSpacing(double sign, int firstPower, int powerStep, int tickNumber) {
            this.sign = sign;
            this.firstPower = firstPower;
            this.powerStep = powerStep;
            this.tickNumber = tickNumber;
        }
    }
}
