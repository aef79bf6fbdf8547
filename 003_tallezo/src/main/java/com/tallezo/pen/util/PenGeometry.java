package com.tallezo.pen.util;

import com.tallezo.pen.model.PointF;

public final class PenGeometry {
    private PenGeometry() {}

    public static double distance(PointF p1, PointF p2) {
        return Math.sqrt(squaredDistance(p1, p2));
    }

    /**
     * Use this instead of distance when only comparing, to avoid the square root.
     */
    public static double squaredDistance(PointF p1, PointF p2) {
        return (p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y);
    }

    /** Math.atan2 wrapper with the Y axis pointing up: the direction from p1 to p2.
     */
    public static double angle(PointF p1, PointF p2) {
        // The Y difference is reversed because screen Y grows downward. If p2 is directly above p1
        // on screen, the result is pi/2.
        return Math.atan2(p1.y - p2.y, p2.x - p1.x);
    }

    /** Transforms inches to points. The DPI arguments are not used.
     */
    public static double toPoints(double inches, int screenDpiX, int screenDpiY) {
        return inches * 72D;
    }
}
