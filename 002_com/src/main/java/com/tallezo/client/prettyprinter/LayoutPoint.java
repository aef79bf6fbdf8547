package com.tallezo.client.prettyprinter;

/** A simple class to model two-dimensional points for layout.
 */
public class LayoutPoint {

    private double xvalue;
    private double yvalue;

    public LayoutPoint(double x, double y) {
        this.xvalue = x;
        this.yvalue = y;
    }

    /**
     * Display the point information.
     */
    public String toString() {
        // The output ends with a trailing space.
        return new StringBuffer().append(xvalue).append(" ").append(yvalue).append(" ").toString();
    }

    /**
     * Return the x value for the point.
     */
    public double getX() {
        return xvalue;
    }

    /**
     * Return the y value for the point.
     */
    public double getY() {
        return yvalue;
    }

    /**
     * Add the given point to this one and return this point.
     */
    public LayoutPoint add(LayoutPoint pt2) {
        // Changes this point in place and returns it, so chained adds accumulate and any holder of
        // this instance sees the new values.
        xvalue += pt2.getX();
        yvalue += pt2.getY();

        return this;
    }
}
