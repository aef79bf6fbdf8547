package com.tallezo.mathdoc.model.plot;

/**
 * Provides a consistent means to find an up-to-date set of tickmark locations.
 */
public interface PlotTickmarkSpacing {

    /**
     * The tick indexes taken by getTickValue, isImportant and getSubtickValue refer to the ticks
     * counted here.
     */
    public int numberOfTicks();

    public double getTickValue(int index);

    public int getCommonPower();

    public double getEndspace();

    public boolean isImportant(int index);

    public boolean isAllTenPowers();

    public int numberOfSubticks();

    public double getSubtickValue(int subtickIndex, int tickIndex, int logMin);
}
