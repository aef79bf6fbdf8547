package com.tallezo.util;

import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Basic maths functions which complement the java.awt.geom package.
 * 
 */
public final class GeometryUtil {

    /**
	 * Computes the angle formed by the coordinate points passed as arguments.
	 * 
	 * @pre none
	 * @param x1
	 *            coordinate 1 of point 1
	 * @param y1
	 *            coordinate 2 of point 1
	 * @param x2
	 *            coordinate 1 of point 2
	 * @param y2
	 *            coordinate 2 of point 2
	 * @return the angle of the line from point 1 to point 2, with the y axis
	 *         pointing down. Return value is in the range [-pi, pi].
	 */
    public static double angleBetween(float x1, float y1, float x2, float y2) {
        // y1 - y2 flips the downward y axis, so angles grow counter-clockwise on screen. Example:
        // (0,0) to (1,-1) gives atan2(1, 1) = pi/4, up and to the right.
        return Math.atan2(y1 - y2, x2 - x1);
    }

    /**
	 * Normalize an angle so that it is within the [0, 2pi] range.
	 * 
	 * @pre none
	 * @param theta
	 *            the angle to normalize, in radians
	 * @return the normalized angle, in radians (limited from 0 to 2pi)
	 */
    public static double normalizeAngle(double theta) {
        // Adds 2pi once, so only inputs in [-2pi, 0) move into range; -pi/2 becomes 3pi/2. Values
        // above 2pi are returned unchanged.
        return (theta < 0 ? (Math.PI * 2) + theta : theta);
    }

    /**
	 * Computes the angle between two angles (in radians).
	 * 
	 * @pre none
	 * @param theta
	 *            angle 1, in radians
	 * @param thetaOffset
	 *            angle 2, in radians
	 * @return the difference between theta and the offset angle. Helpful for
	 *         comparing angles with varying ranges (ex: [-pi, pi] & [0, 2pi]).
	 */
    public static double angleDifference(double theta, double thetaOffset) {
        /* normalize the angles */
        theta = normalizeAngle(theta);
        thetaOffset = normalizeAngle(thetaOffset);
        double difference = theta - thetaOffset;
        // Differences outside [-pi, pi] are folded back by 2pi. Theta 7pi/4 and offset pi/4 differ
        // by 3pi/2, which is returned as -pi/2.
        if (difference > Math.PI)
            difference -= 2 * Math.PI;
        else if (difference < -Math.PI)
            difference += 2 * Math.PI;
        return difference;
    }

	/**
	 * Compute the squared distance of two points. Useful to avoid a sqrt when 
	 * you only wish to compare relative lengths.
	 * 
	 * @pre none
	 * @param p
	 *            vector1
	 * @param q
	 *            vector2
	 * @return the squared distance between the two vectors.
	 */
    public static double squaredDistance(Point2D p, Point2D q) {
        // Example: (0,0) and (3,4) give 25.
        double dx = p.getX() - q.getX();
        double dy = p.getY() - q.getY();
        double result = dx * dx + dy * dy;
        return result;
    }

    /**
	 * Test to determine if a point lies within <code>slop</code> of the
	 * polygon-style path defined in <code>data</code>.
	 * 
	 * 
	 * @param data
	 *            the path data .
	 * @param count
	 *            number of vertices in the path which are valid.
	 * @param isClosed
	 *            is polygon closed (if hollow).
	 * @param bbox
	 *            bounding box for the data.
	 * @param pt
	 *            point being tested for.
	 * @param slop
	 *            tolerance (+/) for boundary.
	 * @return true if the point is near the path.
	 */
	public static boolean isPointNearPath(float[][] data, int count, boolean isClosed,
										  Rectangle2D bbox, Point2D pt, float slop)
	{
		// data[0] holds x and data[1] holds y; only the first count columns are read.
		boolean result = false; // assume it isn't near the path, at the beginning
		
		Rectangle2D normalizedBbox = normalizeRect(bbox);
	    
	    double ptX = pt.getX();
		double ptY = pt.getY();
		
		// test bounding box first to see if we can abort early
		if ( normalizedBbox.getX() - slop > ptX && normalizedBbox.getX() + normalizedBbox.getWidth() + slop < ptX)
		{
			result = false;
		}
		else if (normalizedBbox.getY() - slop > ptY && normalizedBbox.getY() + normalizedBbox.getHeight() + slop < ptY)
		{
				result = false;
		}
		else
		{  
			// run through the path and see if we see if the test point compares favorably against
			// any element in the path (either ordered pairs or shapes formed from them), using
			// distance and slop to determine
		    
			float shouldBeSqrDist;
			// Comparing squared distances avoids a square root; slop 2 compares against 4.
			shouldBeSqrDist = slop*slop;
			for (int i = 0; i < count; i++)
			{
				// Every vertex but the last starts a segment to the next one. The last gets a
				// point test, which alone decides a one-vertex path. Segment hits need a distance
				// strictly under slop; the point test also accepts equality.
				if (i < count-1) // do line segment if one after outflow
				{
					if (Line2D.ptSegDistSq(data[0][i], data[1][i], data[0][i+1], data[1][i+1],ptX,ptY) < shouldBeSqrDist)
					{
						result = true;
						break;
					}
				}
				else // out of line segments, do point test
				{
					double dx = data[0][i]-ptX;
					double dy = data[1][i]-ptY;
					if (dx*dx+dy*dy <= shouldBeSqrDist)
					{
						result = true;
						break;
					}
				}
			}
			if (isClosed && !result) // if it is closed and we haven't concluded yet if it is near, test last edge
			{
				// The closing edge joins the last vertex back to the first.
				int lastIndex = count - 1;
				if ( Line2D.ptSegDistSq(data[0][lastIndex],data[1][lastIndex],data[0][0],data[1][0],ptX,ptY) < shouldBeSqrDist)
				{
					result = true;
				}
			}
		} // we got by the bounding box test
		return result;
	}
	
	/**
	 * Tests whether any segment of a path touches the given rectangle region.
	 *
	 * @param data the path data
	 * @param count number of vertices in the path which are valid
	 * @param isClosed is polygon closed (if hollow)
	 * @param bbox bounding box for the data
	 * @param bounds the rectangular region to test
	 * @return true if the path touches the region
	 */
	public static boolean pathIntersectsRect(float[][] data,int count,boolean isClosed,
											 Rectangle2D bbox, Rectangle2D bounds) {
		// test bounding box first to see if we can abort early
		if (!normalizeRect(bbox).intersects(bounds)) {
			// Rectangle2D treats a negative width or height as empty, so bbox is normalized before
			// this quick reject.
			return false;
		}

		// run through the path and see if any of the segments in the path intersect
		// the rectangle region
		for (int i = 0; i < count - 1; i++) {
			// Passing null skips the clipped endpoints; any nonzero result means the segment
			// touches bounds.
			if (clipSegment(data[0][i],data[1][i],
							data[0][i+1],data[1][i+1],
							bounds, null) != 0) {
				return true;
			}
		}

		if (isClosed) { 
			// test the closing edge
			if (clipSegment(data[0][0],data[1][0],
							data[0][count-1],data[1][count-1],
							bounds, null) != 0) {
				return true;
			}
		}
	
		return false;
	}
	
    /**
     * Tests a line segment from P0 = (x0, y0) to P1 = (x1, y1) against a
     * rectangle region.
     *
     * @param x0 the x coordinate of the starting point of the line.
     *
     * @param y0 the y coordinate of the starting point of the line.
     *
     * @param x1 the x coordinate of the ending point of the line.
     *
     * @param y1 the y coordinate of the ending point of the line.
     *
     * @param bounds the bounding rectangle.
     *
     * @param endpointResult a value returned containing the new clipped
     * end points of the line.
     *
     * @return 1 if the start point is inside, 2 if the end point is inside
     * (or both combined), 4 if only the line crosses the rectangle, 0 otherwise.
     */
    public static int clipSegment(float x0, float y0, float x1, float y1,
                                Rectangle2D bounds, int[] endpointResult) {
        // Bits: 1 means the start is inside and 2 the end. 4 is used only when an edge is crossed
        // with neither end inside.
        int crossed = 0;
        int result = 0;
        if (bounds.contains(x0, y0)) result |= 0x00000001;
        if (bounds.contains(x1, y1)) result |= 0x00000002;

        // -2 marks no crossing. Real parameters lie in [0, 1], since the edge coordinate is
        // bracketed by the endpoints.
        float sect[] = {-2.0f, -2.0f};

        float val;
        float minX = (float)bounds.getX(),
              minY = (float)bounds.getY();
        float maxX = minX + (float)bounds.getWidth(),
              maxY = minY + (float)bounds.getHeight();

        // does the line intersect with top edge
        val=segmentCrossing(y0, x0, y1, x1, minY, minX, maxX);
        // For horizontal edges the coordinates are passed y first, so segmentCrossing always tests
        // its first coordinate against the edge line.
        if (val!=-2.0f) crossed |= 1;
        updateExtremes(val, sect);

        // does the line intersect with left edge
        val=segmentCrossing(x0, y0, x1, y1, minX, minY, maxY);
        if (val!=-2.0f) crossed |= 1;
        updateExtremes(val, sect);

        // does the line intersect with bottom edge
        val=segmentCrossing(y0, x0, y1, x1, maxY, minX, maxX);
        if (val!=-2.0f) crossed |= 1;
        updateExtremes(val, sect);

        // does the line intersect with right edge
        val=segmentCrossing(x0, y0, x1, y1, maxX, minY, maxY);
        if (val!=-2.0f) crossed |= 1;
        updateExtremes(val, sect);

        if (crossed != 0 && result == 0) {
           result = 0x00000004;
        }

        // Example: (0,0)-(10,10) against bounds (2,2,4,4) crosses at 0.2 and 0.6, giving endpoints
        // (2,2) and (6,6) and result 4. With no crossing endpointResult is left untouched. It
        // needs length 4, and the casts truncate toward zero.
        if (sect[0] != -2.0f) {
			if (endpointResult != null) {
				endpointResult[0] = (int)(x0+sect[0]*(x1-x0));
				endpointResult[1] = (int)(y0+sect[0]*(y1-y0));
				endpointResult[2] = (int)(x0+sect[1]*(x1-x0));
				endpointResult[3] = (int)(y0+sect[1]*(y1-y0));
			}
		}
        
        return result;
    }

    /**
     * Keeps the smallest parameter in sect[0] and the largest in sect[1]; the first real value
     * replaces the -2 sentinel.
     */
    private static void updateExtremes(float  t, float sect[]) {
        if (t != -2.0f) {
            sect[0] = (t < sect[0] || sect[0] == -2.0f)?t:sect[0];
            sect[1] = (t > sect[1] || sect[1] == -2.0f)?t:sect[1];
        }
    }

    /**
     * Determines where the line crosses one edge of the rectangle, as a
     * parameter along the line, or -2 if it does not cross it.
     */
    private static float segmentCrossing(float x0, float y0, float x1, float y1,
                                       float val, float minVal, float maxVal) {
        float result = -2.0f; // no intersection 
        // A segment parallel to the edge is skipped to avoid dividing by zero, so it never reports
        // a crossing with that edge.
        if ( ((x0<=val && val<=x1) || (x1<=val && val<=x0)) 
            && (x1-x0)!=0.0f ) {
            float ix = (val-x0)/(x1-x0);
            if (-1.0f<=ix && ix<=1.0f) {
                float iy = y0+ix*(y1-y0);
                if (minVal<=iy && iy<=maxVal) {
                    result = ix;
                }
            }
        }
        return result;
    }

    /**
     * Converts a polygon to a path.
     *
     * @param coords the x coords (row 0) and y coords (row 1) of the polygon path.
     *
     * @param isClosed is the polygon closed.
     *
     * @return the java 2d path of the polygon
     */
     public static GeneralPath toIntPath(int[][] coords, boolean isClosed) {
		GeneralPath result = new GeneralPath();
		// Needs exactly two rows and at least two points; otherwise an empty path is returned. The
		// loop starts at 0, so the first lineTo repeats the start point.
		if (coords != null && coords.length == 2 && coords[0].length > 1) {
	    	result.moveTo(coords[0][0], coords[1][0]);
	    	for (int i = 0; i < coords[0].length; i++) {
				result.lineTo(coords[0][i], coords[1][i]);
			}
			
			if (isClosed) {
				result.closePath();
			}
		}
		return result;
    }
    
     /**
     * Converts a polygon to a path.
     *
     * @param coords the x coords (row 0) and y coords (row 1) of the polygon path.
     *
     * @param isClosed is the polygon closed.
     *
     * @return the java 2d path of the polygon
     */
     public static GeneralPath toFloatPath(float[][] coords, boolean isClosed) {
		GeneralPath result = new GeneralPath();
		// Same rules as toIntPath.
		if (coords != null && coords.length == 2 && coords[0].length > 1) {
	    	result.moveTo(coords[0][0], coords[1][0]);
	    	for (int i = 0; i < coords[0].length; i++) {
				result.lineTo(coords[0][i], coords[1][i]);
			}
			
			if (isClosed) {
				result.closePath();
			}
		}
		return result;
    }
    
	/**
	 * Ensures that the Rectangle passed in is not backwards in any dimension. 
	 *
	 * @param rect The rectangle to normalize.
	 * @return A rectangle with non-negative dimensions, covering the one
	 * passed in.
	 */
	public static Rectangle2D normalizeRect(Rectangle2D rect) {
		// Returns the argument itself when nothing is negative; otherwise a clone, so the caller's
		// rectangle is not changed. Example: (10,10,-4,6) becomes (6,10,4,6).
		Rectangle2D result = rect;
		
		if ((rect.getWidth() < 0) || (rect.getHeight() < 0)) {
			// Copy it out, then flip the negative dimensions
			result = (Rectangle2D)rect.clone();
			double minX = result.getX();
			double minY = result.getY();
			double width = result.getWidth();
			double height = result.getHeight();
			
			if (width < 0) {
				minX += width;
				width *= -1;
			}
			
			if (height < 0) {
				minY += height;
				height *= -1;
			}
			
			result.setRect(minX, minY, width, height);
		}
		return result;
	}
	
    // prevent instantiation
    private GeometryUtil() {}
}
