package com.tallezo.pen.util;

import com.tallezo.pen.model.PenStrokePacket;

/**
 * This class collects together some routines for performing some simple 2D geometry
 * calculations.  It also has a method for converting from different units.  Currently
 * assumes the system wants points, which are specified as 72 per inch.
 */
public final class PenGeometryUtil {

	/**
	 * Units can be specified in pixels, centimeters, inches, or points.
	 */
	public static final int UNITS_PIXEL = 0;
	/**
	 * The only method here that takes these codes is convertUnits, and it ignores them.
	 */
	public static final int UNITS_CM = 1;
	public static final int UNITS_INCH = 2;
	public static final int UNITS_POINTS = 3;
	
	public static double distance(PenStrokePacket p1, PenStrokePacket p2)
	{
		return Math.sqrt (distanceSq(p1, p2));
	}
	
	public static double distanceSq(PenStrokePacket p1, PenStrokePacket p2) {
		// The squared form lets distances be compared without a square root.
		return (p1.x - p2.x)*(p1.x - p2.x) + (p1.y-p2.y)*(p1.y-p2.y);
	}
	
	public static double slope(PenStrokePacket p1, PenStrokePacket p2) {
		// The y difference is taken as p1 - p2 so that, with y growing downward, a point above p1
		// gives a positive angle. The result is in radians, from -pi to pi.
		return Math.atan2(p1.y - p2.y, p2.x - p1.x);
	}

    /**
     * The fromUnits and toUnits parameters do not impact the result; the value
     * is always converted from inches to points.
     * 
     * @param resolution fromUnits toUnits
     * @return the required conversion
     */
    @Deprecated
	public static double convertUnits(double resolution, int fromUnits, int toUnits) {
		// 72 points per inch.
		return resolution * 72;
	}
	
	/**
	 * PenGeometryUtil is not instantiable, it just contains static methods. 
	 */
	private PenGeometryUtil() {}
}
