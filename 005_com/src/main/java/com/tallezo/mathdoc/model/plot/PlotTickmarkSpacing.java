package com.tallezo.mathdoc.model.plot;

/**
 * An interface for calculating tick positions between max and min values over the axis.
 */

public interface PlotTickmarkSpacing
{
    /**
     * Returns suggested number of ticks over the entire desired range.
     */
    public int numberOfTicks();

    /**
     * Returns the requested tickmark value.
     *
     * @param iTick the i-th tickmark, from 0 to the last one before max.
     */
    public double getTickValue(int iTick);

    /**
     * Returns the common power of ten factored out of all values.
     */
    public int getCommonPower();

    /**
     * Returns the endspace: distance, at the end of the range, along a tick axis not covered by ticks.
     */
    public double getEndspace();

    /**
     * Tells if a tick is an 'important' one.
     */
    public boolean isImportant(int iTick);

    /**
     * Tells whether all tick values are powers of ten.
     */
    public boolean isAllTenPowers();

    /**
     * Return the number of subtick marks that must be considered between the major ones.
     */
    public int numberOfSubticks();

    /**
     * Returns the value of a requested subtick mark.
     *
     * @param iTick  the i-th tickmark.
     * @param iTick1 an index of the subtick.
     * @param where additional position selector.
     */
    public double getSubtickValue(int iTick, int iTick1, int where);

    /**
     * Returns the common denominator of the tick values expressed as fractions of pi.
     */
    public long getCommonPiFractionDenominator();
}
