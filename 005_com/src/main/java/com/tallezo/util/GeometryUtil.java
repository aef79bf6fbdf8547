package com.tallezo.util;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Utility class that provides various geometry related utility services.
 */
public final class GeometryUtil {

    /**
     * Utility value for 2*PI.
     */
    public static final double TWO_PI = 2 * Math.PI;

    /**
     * Utility value for 0.5 * PI
     */
    public static final double HALF_PI = 0.5 * Math.PI;

    /**
     * Value indicating that an invalid interpolation parameter was encountered when determining the intersection point
     * of a line and a rectangle.
     */
    public static final float LR_INTER_INVALID_PARAMETER = -2.0f;

    /**
     * Value indicating that no intersection point exists.
     */
    public static final int LR_INTER_NONE = 0;

    /**
     * Value indicating that the first vertex of a line intersects with a rectangle. 
     */
    public static final int LR_INTER_FIRST = 1;

    /**
     * Value indicating that the second vertex of a line intersects with a rectangle. 
     */
    public static final int LR_INTER_LAST = 2;

    /**
     * Value indicating that both vertices intersect.
     */
    public static final int LR_INTER_BOTH = LR_INTER_FIRST | LR_INTER_LAST;

    /**
     * Value indicating that the line segment intersects.
     */
    public static final int LR_INTER_SEGMENT = 4;

    /**
     * Computes the slope of a line segment. 
     * 
     * @param x1
     *        The x-coordinate of the first vertex.
     * @param y1
     *        The y-coordinate of the first vertex.
     * @param x2
     *        The x-coordinate of the second vertex.
     * @param y2 
     *        The y-coordinate of the second vertex.
     * 
     * @return
     *         The slope in radians. 
     */
    public static double slope(float x1, float y1, float x2, float y2) {
        // y1 - y2 flips the axis because screen y grows downward, giving a counterclockwise angle
        // as seen on screen. For example, (0,0) to (1,-1) gives atan2(1, 1) = PI/4. The result
        // lies in (-PI, PI].
        return Math.atan2(y1 - y2, x2 - x1);
    }

    /**
     * Normalizes an angle to the range of 0 to 2*PI
     * 
     * @param angle
     *        The angle to normalize.
     * 
     * @return
     *         The normalized angle.
     */
    public static double normalizeAngle(double angle) {
        // Adds 2*PI once, so the result is in range only for input from -2*PI up to 2*PI. For
        // example, -PI/2 becomes 3*PI/2.
        return angle < 0 ? angle + TWO_PI : angle;
    }

    /**
     * Computes the shortest distance between two angles. 
     * 
     * @param a1
     *        The first angle.
     * @param a2
     *        The second angle.
     *        
     * @return
     *         The shortest distance between the two angles in radians.
     */
    public static double angleDistance(final double a1, final double a2) {
        // A difference outside -PI to PI is folded back by 2*PI. For example, a1 = 7*PI/4 and
        // a2 = PI/4 give 3*PI/2, which is folded to -PI/2.
        double dist = normalizeAngle(a1) - normalizeAngle(a2);

        if (dist > Math.PI) {
            dist -= TWO_PI;
        } else if (dist < -Math.PI) {
            dist += TWO_PI;
        }

        return dist;
    }

    /**
     * Computes the distance between to points.
     * 
     * @param p1
     *        The first point.
     * @param p2
     *        The second point.
     * 
     * @return
     *         The distance between the two points.
     */
    public static double distance(Point2D p1, Point2D p2) {
        // Takes the root of distanceSq.
        return Math.sqrt(distanceSq(p1, p2));
    }

    /**
     * Computes the square of the distance between two points.
     * 
     * @param p1
     *        The first point.
     * @param p2
     *        The second point.
     * 
     * @return
     *         The distance between the two points, squared.
     */
    public static double distanceSq(Point2D p1, Point2D p2) {
        final double dx = p1.getX() - p2.getX();
        final double dy = p1.getY() - p2.getY();

        return dx * dx + dy * dy;
    }

    /**
     * Determines whether a point is part of or near a polyline.
     * 
     * @param points
     *        The points that make up the polyline. The points are encoded as follows:
     *        (in this case p0 - p4 represent all the points that make up the polyline)
     *        {{p00, p01, p02, p03, p04},
     *         {p10, p11, p12, p13, p14}} 
     * @param npts
     *        The number of points to be considered in {@code points}, starting at index 0. Must be at least 2. 
     * @param closed 
     *        This value indicates whether or not the line should be considered as closed.
     * @param bounds
     *        The bounds of the polyline.
     * @param point
     *        The point to test.
     * @param precision
     *        The maximum distance from {@code point} to be considered as a match.
     *         
     * @return
     *         Whether the point is part of or near the polyline.
     */
    public static boolean polylineContainsPoint(float[][] points, int npts, 
                                                boolean closed, Rectangle2D bounds, 
                                                Point2D point, float precision) {
        /*
         * assuming all four bounds are positive:
         *                                                                        -->
         *    (x, y)               (x + w, y)               (x, y)               <--       
         *       *------------------*                          *------------------*
         *       |                  |                          |                  |
         *       | *              * |                          |                  |
         *       |   *          *   |                          |                  |
         *       |     *      *     |                          |                  |
         *       |       *  *       |                          |                  | h
         *       |          *       |                          |                  |
         *       |                  |                          |                  |
         *       |                  |                          |                  |
         *       *------------------*                          *----------------- *
         *  (x, y + h)           (x + w, y + h)           (x + w, y + h)       <--   
         *          
         */

        bounds = normalizeBounds(bounds);
        // Bounds were normalized first, so a negative width or height is handled.
        final double px = point.getX();
        final double py = point.getY();
        
        // test if point even near polyline
        if ((bounds.getX() - precision) > px && (bounds.getX() + bounds.getWidth() + precision) < px) {
            return false;
        }
        if ((bounds.getY() - precision) > py && (bounds.getY() + bounds.getHeight() + precision) < py) {
            return false;
        }
        
        // checking if point is part of polyline
        
        boolean containsPoint = false;
        // Squared distances are compared to avoid a square root. For example, precision 3 gives 9.
        final float maxDistance = precision * precision;
        
        /*
         * Determine if the point is on the line segment or if it is withing "precision" pixels
         * of the vertex. A line segment is defined by point p0 and p1 where p0 is the starting
         * point (i.e. the vertex generating "points[0][i], point[1][i]") and p1 is 
         * "point[0][i+1], point[1][i+1]). The last vertex (i == npts-1) has no ending point
         * associated with it.
         *
         * The method "ptSegDistSq" will be used to determine if the current point lies on the
         * line segment defined by p0 and p1. If this method returns zero, then the point lies on
         * the line-segment.  For simplification purposes, this method checks to see if the return
         * value of this method is less than maxDistance. For the last vertex, this  
         * method determines if the distance from the current point is within
         * the desired tolerance. 
         */

        // check if point was clicked on line segments not endpoints
        for (int i = 0; i < npts; i++) {
            
            // Segment i runs from vertex i to vertex i+1. The last vertex is tested as a point
            // with <=. Segments use strict <, so this adds only the case of exactly precision
            // distance.
            if (i < npts-1) {
                // have to check line segment 
                if (Line2D.ptSegDistSq(points[0][i], points[1][i], points[0][i + 1], points[1][i + 1], px, py) < maxDistance) {
                    containsPoint = true;
                    break;
                }
            } else {
                // check last end point of polyline
                double dx = points[0][i] - px;
                double dy = points[1][i] - py;
                double s = dx * dx + dy * dy;
                if (s <= maxDistance) {
                    containsPoint = true;
                    break;
                }
            }
        }

        // if closed, check the closing segment
        if (!containsPoint && closed) {
            // determine whether point is between points npts-1 and 0;
            int startIndex = npts - 1;

            // This closing segment runs from the last vertex back to vertex 0.
            if (Line2D.ptSegDistSq(points[0][startIndex], points[1][startIndex],
                                   points[0][0], points[1][0],
                                   px, py) < maxDistance) {
                containsPoint = true;
            }
        }
        
        return containsPoint;
    }
   
    /**
     * Determines whether a polyline instersects with a rectangle.
     * 
     * @param points 
     *        The points that make up the polyline. The points are encoded as follows:
     *        (in this case p0 - p4 represent all the points that make up the polyline)
     *        {{p00, p01, p02, p03, p04},
     *         {p10, p11, p12, p13, p14}} 
     * @param npts
     *        The number of points to be considered in {@code points}, starting at index 0. Must be at least 2.  
     * @param closed 
     *        This value indicates whether or not the line should be considered as closed.
     * @param plBounds
     *        The bounds of the polyline.
     * @param rect 
     *        The rectangle to test.
     * 
     * @return
     *         Whether the rectangle intersects with the polyline.
     */
    public static boolean polylineIntersectsRectangle(float[][] points, int npts, 
                      boolean closed, Rectangle2D plBounds, Rectangle2D rect){
        
        // Rectangle2D.intersects returns false for a negative width or height, so normalizing is
        // required before the quick reject.
        plBounds = normalizeBounds(plBounds);
        
        if(plBounds.intersects(rect)){
            // look for a line segment of the polyline intersecting with the rectangle
            float x1, y1, x2, y2;
            for(int i=0; i<npts-1; i++){
                x1 = points[0][i];
                y1 = points[1][i];
                x2 = points[0][i+1];
                y2 = points[1][i+1];
                // Only the flag is needed, so no intersection points are collected.
                int res = lineRectangleIntersect(x1, y1, x2, y2, rect, null);
                
                if(res != LR_INTER_NONE){
                    // the current polyline line segment intersects with the rectangle
                    return true;
                }
            }
            if (closed) {
                // The closing segment is walked backwards, which does not change whether it
                // crosses the rectangle.
                x1 = points[0][0];
                y1 = points[1][0];
                x2 = points[0][npts - 1];
                y2 = points[1][npts - 1];
                int res = lineRectangleIntersect(x1, y1, x2, y2, rect, null);
                
                if(res != LR_INTER_NONE){
                    // the current polyline line segment intersects with the rectangle
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Determines whether a line intersects with a rectangle.
     * 
     * @param x1
     *        The x-coordinate of the first vertex.
     * @param y1
     *        The y-coordinate of the first vertex.
     * @param x2
     *        The x-coordinate of the second vertex.
     * @param y2 
     *        The y-coordinate of the second vertex.
     * @param rect
     *        The rectangle that {@code line} is tested against.
     * @param intersectingPoints
     *        An array that will hold the coordinates of the interscting points.
     *        {@code intersectingPoints[0]} will contain the x coordinate of the first intersection point,
     *        {@code intersectingPoints[1]} will contain the y coordinate of the first intersection point,
     *        {@code intersectingPoints[2]} will contain the x coordinate of the second intersection point,
     *        {@code intersectingPoints[3]} will contain the y coordinate of the second intersection point. 
     *        
     * @return
     *         The vertex flags ({@code LR_INTER_FIRST}, {@code LR_INTER_LAST}) of the vertices inside the
     *         rectangle, {@code LR_INTER_SEGMENT} if only the segment crosses an edge, or {@code LR_INTER_NONE}.
     */
    public static int lineRectangleIntersect(float x1, float y1, 
                                             float x2, float y2, 
                                             Rectangle2D rect,
                                             int[] intersectingPoints) {

        // Flags combine: both endpoints inside gives LR_INTER_BOTH (3). LR_INTER_SEGMENT is
        // returned only when neither endpoint is inside but an edge is crossed.
        int res = LR_INTER_NONE;
        boolean segmentIntersects = false;
        // check if endpoints on lines
        if(rect.contains(x1, y1)){
            res |= LR_INTER_FIRST;
        }
        
        if(rect.contains(x2, y2)){
            res |= LR_INTER_LAST;
        }
        
        // check if line segment with endpoints [x1, y1], [x2, y2] and an edge of the rectangle
        // intersects. 
        // if the edges intersects, then the returned value must lie in the interval [-1, 1]
        
        float maxi = LR_INTER_INVALID_PARAMETER;
        float mini = LR_INTER_INVALID_PARAMETER;
        // mama[0] holds the smallest crossing parameter and mama[1] the largest. The -2 sentinel,
        // outside any valid parameter, means none has been found yet.
        float[] mama = {mini, maxi};
        
        float x0 = (float)rect.getX();
        float y0 = (float)rect.getY();
        float width = (float)rect.getWidth();
        float height = (float)rect.getHeight();

        // top edge of rectangle
        float rParameter = lineRectangleIntersectPoint(y1, x1, y2, x2, y0, x0, x0+width);
        if (rParameter != LR_INTER_INVALID_PARAMETER) {
            segmentIntersects = true;
        }

        assignMinMax(rParameter, mama);
               
        // left edge of rectangle
        rParameter = lineRectangleIntersectPoint(x1, y1, x2, y2, x0, y0, y0+height);
        if (rParameter != LR_INTER_INVALID_PARAMETER) {
            segmentIntersects = true;
        }

        assignMinMax(rParameter, mama);
        
        // bottom edge of rectangle
        rParameter = lineRectangleIntersectPoint(y1, x1, y2, x2, y0+height, x0, x0+width);
        if (rParameter != LR_INTER_INVALID_PARAMETER) {
            segmentIntersects = true;
        }

        assignMinMax(rParameter, mama);
        
        // right edge
        rParameter = lineRectangleIntersectPoint(x1, y1, x2, y2, x0+width, y0, y0+height);
        if (rParameter != LR_INTER_INVALID_PARAMETER) {
            segmentIntersects = true;
        }

        assignMinMax(rParameter, mama);
        
        if (segmentIntersects && res == LR_INTER_NONE) {
            res = LR_INTER_SEGMENT;
        }
        
        // Points come from the smallest and largest parameters and are truncated toward zero by
        // the int cast. With one crossing both pairs are the same point. Example: (0,50) to
        // (200,50) against [50,0,100,100] gives t = 0.25 and 0.75, so (50,50) and (150,50).
        if (mama[0] != LR_INTER_INVALID_PARAMETER && intersectingPoints != null){
            intersectingPoints[0] = (int)(x1 + mama[0] * (x2 - x1));
            intersectingPoints[1] = (int)(y1 + mama[0] * (y2 - y1));
            intersectingPoints[2] = (int)(x1 + mama[1] * (x2 - x1));
            intersectingPoints[3] = (int)(y1 + mama[1] * (y2 - y1));
        }
        return res;
    }
    
    /**
     * Skips the sentinel. The first valid parameter sets both the minimum and the maximum.
     */
    private static void assignMinMax(float rParameter, float[] mama){
        
        if(rParameter != LR_INTER_INVALID_PARAMETER) {
            // this is an intersecting point, if the rParameter is smaller than the current
            // minimum, set the minimum to it. If this is the first intersecting point, set
            // the minimum to it
            if((rParameter < mama[0]) || (mama[0] == LR_INTER_INVALID_PARAMETER)){
               
               mama[0] = rParameter;
            }
            // if the current intersecitng point has a higher parameter than the current max
            // then it becomes the new max
            if((rParameter > mama[1]) || (mama[1] == LR_INTER_INVALID_PARAMETER)){
               mama[1] = rParameter;
            }
        }
     }
   
    /**
     * Returns the fraction z along the segment where its "x" reaches x3, provided the "y" there
     * lies within [y3a, y3b]; both ends are inclusive. A corner hit therefore counts on two edges.
     */
    private static float lineRectangleIntersectPoint(float x1, float y1, float x2, float y2,
                                                     float x3, float y3a, float y3b){
        /*      
                rectangle: [x0, y0,
                              W, H], where y1 = y0 + H, x1 = x0 + W
               edges:
                top  x0, y0 -> x0 + W, y0
                left x0, y0 -> x0, y0 + H
                bot  x0, y0 + H -> x0 + W, y0 + H
                right x0 + W, y0 -> x0 + W, y0 + H
               
                By using the interpolation formula, we can check the intersection of an edge
                of the rectangle and a line. The parameterization parameter must lie between
                -1 and 1 for the intersection to be valid (i.e), within the bounds of the edge 
                on the rectangle which we are testing against, and the line which we are testing 
                the intersection of.
                                             
               example for top edge:
               rectangle:   [0,0,300,100]  
               line segment: (200, 300) -> (200, -300)               
               
               obtained equations:
               x(t) = (200 - 200) * t + 0     
               y(t) = (300 - -300) * t + 0
             
               basis: y(t) -> 0 <= t <= 1, obtained t = 0.5
             
               obtained coordinates:
               edge of rectangle:
               x(0.5) = (100 - 0) * 0.5 + 0 = 50
               y(0.5) = (100 - 0) * 0.5 + 0 = 50
             
               line segment:
               x(0.5) = (200 - 200) * 0.5 + 200 = 200
               y(0.5) = (300 - -300) * 0.5 + -300 = 0
             
               these parameters represent the intersection. Same is done with other 3 edges. 
              
        */
        float interp = LR_INTER_INVALID_PARAMETER;
       
        // test if we can substitute x3 into line equation, where the x coordinate of the edge is used in the
        // interpolation process
        boolean intersectXPlane = (x1 <= x3 && x3 <= x2) || (x2 <= x3 && x3 <= x1) ;
        
        // A zero x2 - x1 would divide by zero. A segment parallel to this edge counts as not
        // crossing it, even when it lies on the edge.
        if (intersectXPlane && x2 - x1 != 0.0f) {   
            float z = (x3 - x1) / (x2-x1);

            // if the interpolation is within range, test other edges (i.e. along y coordinate),
            // otherwise return
            if(-1 <= z && z <= 1) {

                // perform interpolation calculations
                float y = y1 + (y2-y1)*z; // calculate y coordinate with point of other edge
            
                // verify if interpolated coordinates are actually within bounds of the actual edge
                if (y3a <= y && y <= y3b) {
                    interp = z;
                } 
            }
        }
        
        return interp;
    }
    
    /**
     * Creates a {@code GeneralPath} shape that represents a polyline.
     * 
     * @param points 
     *        The points that make up the polyline. The points are encoded as follows:
     *        (in this case p0 - p4 represent all the points that make up the polyline)
     *        {{p00, p01, p02, p03, p04},
     *         {p10, p11, p12, p13, p14}} 
     * @param closed
     *        Whether the resulting path should be closed.
     * 
     * @return
     *         The {@code GeneralPath} that is equivalent to the polyline.
     */
    public static GeneralPath createPolylineShape(int[][] points, boolean closed) {        
        GeneralPath path = new GeneralPath();

        // Needs exactly two rows and at least two points, otherwise the path is empty. points[1]
        // must be at least as long as points[0].
        if (points != null && points.length == 2 && points[0].length > 1) {
            path.moveTo((float)points[0][0], (float)points[1][0]);
            
            for (int i = 0; i < points[0].length; i++) {
                path.lineTo((float)points[0][i], (float)points[1][i]);    
            }
            
            if (closed) {
                path.closePath();
            }
        }
        
        return path;
    }

    /**
     * Creates a {@code GeneralPath} shape that represents a polyline.
     * 
     * @param points 
     *        The points that make up the polyline. The points are encoded as follows:
     *        (in this case p0 - p4 represent all the points that make up the polyline)
     *        {{p00, p01, p02, p03, p04},
     *         {p10, p11, p12, p13, p14}} 
     * @param closed
     *        Whether the resulting path should be closed.
     * 
     * @return
     *         The {@code GeneralPath} that is equivalent to the polyline.
     */  
    public static GeneralPath createPolylineShape(float[][] points, boolean closed) {
        GeneralPath path = new GeneralPath();

        // Same preconditions as the int version.
        if (points != null && points.length == 2 && points[0].length > 1) {
            path.moveTo(points[0][ 0], points[1][ 0]);

            for (int i = 0; i < points[0].length; i++) {
                path.lineTo(points[0][i], points[1][i]);
            }
            
            if (closed) {
                path.closePath();
            }        
        }
        
        return path;
    }

    /**
     * Normalizes a rectangle to have positive values for width and height.
     * Normalization is done by adjusting the x,y and width,height values if needed.
     * 
     * @param rect
     *        The rectangle to normalize.
     * 
     * @return
     *         The normalized rectangle, which may be the same object as the original rectangle.
     */
    public static Rectangle2D normalizeBounds(Rectangle2D rect) {
        // When width and height are already non-negative, the same object is returned. Otherwise a
        // clone is changed, so the caller's rectangle is never modified. Example: (10,10,-4,6)
        // becomes (6,10,4,6).
        Rectangle2D normalRectangle = rect;
        
        // ensure coordinates match bounds, modify rectangle 
        if (rect.getWidth() < 0 || rect.getHeight() < 0) {
      
            normalRectangle = (Rectangle2D)rect.clone();
            
            double x = normalRectangle.getX();
            double y = normalRectangle.getY();
            double width = normalRectangle.getWidth();
            double height = normalRectangle.getHeight();
            
            if (width < 0) {
                x += width;
                width *= -1;
            }
            
            if (height < 0) {
                y += height;
                height *= -1;
            }
            
           normalRectangle.setRect(x, y, width, height);
        }
        
        return normalRectangle;
    }
    
    /**
     * Transforms a given rectangle into a different coordinate system. For example,
     * if you have a rectangle with coordinates relative to the screen, you can use
     * the affine transform of a {@code Graphics2D} to transform the rectangle to
     * the coordinate system of that {@code Graphics2D}.
     * 
     * @param source
     *        The rectangle to transform.
     * @param at
     *        The transform to apply.
     * @param target
     *        The target to receive the tranformed rectangle.  If this parameter is {@code null},
     *        a new {@code Rectangle2D} will be created.
     *         
     * @return
     *         The transformed rectangle.
     */
    public static Rectangle2D transformBounds(Rectangle2D source, AffineTransform at, Rectangle2D target) {
        // Only the corners (x,y) and (x+w,y+h) are mapped. That is exact for scale and
        // translation; a negative scale yields a negative width or height. Example: scale 2 maps
        // (1,1,3,4) to (2,2,6,8).
        Rectangle2D r;
        
        // A null or identity transform leaves the source unchanged.
        if(at != null && !at.isIdentity()){
            
            // Get current location of bounds 
            double[] points = new double[] {source.getX(), source.getY(), 
                                            source.getX() + source.getWidth(), source.getY() + source.getHeight()};
                                            
            // apply transform
            at.transform(points, 0, points, 0, 2);
            
            if (target == null) {
                target = new Rectangle2D.Double();
            }
            
            target.setRect(points[0], points[1], points[2] - points[0], points[3] - points[1]);
            r = target;
        } else {
            // Returns source itself here; target is left untouched.
            r = source;
        }
        
        return r;
    }
    
    /**
     * Transforms a given rectangle into a different coordinate system which was previously transfromed
     * by the given affine transform. For example,
     * if you have a rectangle with coordinates relative to the screen, you can use
     * the affine transform of a {@code Graphics2D} to transform the rectangle to
     * the coordinate system of that {@code Graphics2D}.
     * 
     * @param source
     *        The rectangle to transform.
     * @param at
     *        The transform that was applied.
     * @param target
     *        The target to receive the tranformed rectangle.  If this parameter is {@code null},
     *        a new {@code Rectangle2D} will be created.
     *         
     * @return
     *         The transformed rectangle, or {@code null} if the transform cannot be inverted.
     */
    public static Rectangle2D inverseTransformBounds(Rectangle2D source, AffineTransform at, Rectangle2D target) {
        
        try {
            // A null transform stays null, so source is returned unchanged.
            AffineTransform normalizingTransform = (at != null) ? at.createInverse() : null;
            return transformBounds(source, normalizingTransform, target);
        } catch (NoninvertibleTransformException e) {
            // A transform that cannot be inverted, such as a zero scale, yields null.
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Creates an immutable delegating rectangle. All methods that will result in a mutation of the
     * rectangle will throw an {@code UnsupportedOperationException}. 
     * 
     * @param rect
     *        The rectangle to wrap.
     * 
     * @return
     *         The immutable wrapper.
     */
    public static Rectangle2D createImmutableRectangle(Rectangle2D rect) {
        // Avoids wrapping a wrapper twice.
        return rect instanceof ImmutableRectangle ? rect : new ImmutableRectangle(rect);
    }
    
    /**
     * Creates a mutable rectangle containing the same values as the given rectangle.
     * 
     * @param rect
     *        The rectangle to copy.
     *        
     * @return
     *         The mutable rectangle.
     */
    public static Rectangle2D createMutableRectangle(Rectangle2D rect) {
        // The copy is always a Rectangle2D.Double, whatever the source type.
        Rectangle2D clone = new Rectangle2D.Double();
        clone.setRect(rect);
        return clone;
    }

    // this class can't be instantiated. 
    private GeometryUtil(){
        
    }
    
    /**
     * Holds a reference, so changes made through the original rectangle still show through.
     * Rectangle2D routes setFrame and add through setRect, so blocking setRect blocks those too.
     */
    private static final class ImmutableRectangle extends Rectangle2D {
        
        private Rectangle2D rect;
        
        public ImmutableRectangle(Rectangle2D rect) {
            this.rect = rect;
        }
        
        public Rectangle2D createIntersection(Rectangle2D r) {
            return rect.createIntersection(r);
        }
        
        public Rectangle2D createUnion(Rectangle2D r) {
            return rect.createUnion(r);
        }
        
        public int outcode(double x, double y) {
            return rect.outcode(x, y);
        }
        
        public void setRect(double x, double y, double w, double h) {
            throw new UnsupportedOperationException();
        }
        
        public double getHeight() {
            return rect.getHeight();
        }
        
        public double getWidth() {
            return rect.getWidth();
        }
        
        public double getX() {
            return rect.getX();
        }
        
        public double getY() {
            return rect.getY();
        }
        
        public boolean isEmpty() {
            return rect.isEmpty();
        }
        
        public String toString() {
            return rect.toString();
        }
        
        /**
         * Unwraps another wrapper so that two views of equal rectangles compare equal.
         */
        public boolean equals(Object obj) {
            if (obj instanceof ImmutableRectangle) {
                return rect.equals(((ImmutableRectangle)obj).rect);
            } else {
                return rect.equals(obj);
            }
        }
        
        public int hashCode() {
            return rect.hashCode();
        }
    }
}
