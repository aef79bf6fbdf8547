package com.tallezo.mathdoc.controller.plot;

/**
 * Represents one coordinate of a plot, that is, one of its axes.
 */
public class PlotCoordinate {

    int index;
    /**
     * Indexed by the coordinate's index, so the order must stay X=0, Y=1, Z=2.
     */
    private final static String[] AXIS_NAMES = {"X", "Y", "Z"};

    /**
     * These are the only instances because the constructor is private, so coordinates can be
     * compared with ==.
     */
    public static final PlotCoordinate X = new PlotCoordinate(0);
    public static final PlotCoordinate Y = new PlotCoordinate(1);
    public static final PlotCoordinate Z = new PlotCoordinate(2);

    private PlotCoordinate(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String toString() {
        return AXIS_NAMES[index];
    }

    /**
     * Gets the PlotCoordinate corresponding to a given index
     *
     * @param index An integer between 0 and 2 identifying the coordinate
     * @return The PlotCoordinate corresponding to the integer value that was passed in.
     */
    public static PlotCoordinate fromIndex(int index) {
        switch (index) {
            case 0:
                return X;
            case 1:
                return Y;
            case 2:
                return Z;
            default:
                // An index outside 0-2 is rejected, not clamped.
                throw new IllegalArgumentException("PlotCoordinate.fromIndex() must have an argument in the range 0-2");
        }
    }
}
