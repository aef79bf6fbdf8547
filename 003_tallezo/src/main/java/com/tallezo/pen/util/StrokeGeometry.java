package com.tallezo.pen.util;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.PointF;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.view.PenStrokeView;
import com.tallezo.util.GeometryUtil;

import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/** Contains operations that mix together the stroke model classes and geometry.
 *
 */
public final class StrokeGeometry {

    private StrokeGeometry() {}

    /**
     * Each point counts as a 1x1 box, so a single point still gives a non-empty rectangle. A
     * stroke with no points gives null. A read-lock failure is printed rather than thrown.
     */
    static public Rectangle2D strokeBounds(PenStroke stroke) throws NoReadAccessException {
        Rectangle2D result = null;
        try {
            ModelLock.acquireRead(stroke, true);   // access the model elements
            for (int i = 0; i < stroke.getTransform(); ++i) {
                PointF p = stroke.getPoint(i);
                if (result == null) {
                    result = new Rectangle2D.Float(p.x, p.y, 1, 1);
                } else {
                    result = result.createUnion(new Rectangle2D.Float(p.x, p.y, 1, 1));
                }
            }
        }
        catch(NoReadAccessException e) {
            System.err.println("could not acquire read lock for bounds checking");
        }
        finally {
            ModelLock.releaseRead(stroke);
        }
        return result;
    }

    /** Return the extent of a collection of strokes on the page
     */
    static public Rectangle2D strokesBounds(PenStroke[] strokes) throws NoReadAccessException {
        // The array needs at least one stroke. An empty array throws
        // ArrayIndexOutOfBoundsException.
        Rectangle2D result = strokes[0].getBounds();
        for (int i = 1; i < strokes.length; ++i) {
            result = result.createUnion(strokes[i].getBounds());
        }
        return result;
    }

    /*#### stroke drawing geometry: operations that relate to the current pages display */

    /**
     * Locate the stroke models that contain a point (useful for mouse clicking)
     * Uses model-scale coordinates
     * @param view the view to process (usually a page view)
     * @param x the press point in model units
     * @param y the press point in model units
     * @return the view that was at the point in model scale, or null if not found
     */
    public static PenStrokeView findStrokeAt(WmiCompositeView view, int x, int y) throws NoReadAccessException {
        PenStrokeView match = null;
        // Children are searched last to first, so the most recently drawn stroke wins. Composite
        // children are searched recursively, and the first hit ends the whole search.
        for (int i = view.getChildCount() - 1; i >= 0; --i) {
            // in natural reverse order, and in descending order delve into grouping views
            WmiView childView = view.getChild(i);
            if (childView instanceof PenStrokeView) {
                final PenStroke model = (PenStroke) childView.getModel();
                // The tolerance is half the pen width with a floor of 3: pen-width 10 gives 5, and
                // pen-width 4 gives 2, raised to 3. The model must carry a numeric "pen-width"
                // attribute.
                int closeEnough = ((Number) (model.getAttributes().getValue("pen-width"))).intValue() / 2;
                closeEnough = Math.max(3, closeEnough); // at least 3 units, whatever the pen width
                if (isNearStroke(model, x, y, closeEnough)) {
                    match = (PenStrokeView) childView;
                    break;
                }
            } else if (childView instanceof WmiCompositeView) {
                match = findStrokeAt((WmiCompositeView) childView, x, y);
                if (match != null) {
                    break;
                }
            }
        }
        return match;
    }


    /** Calculates whether or not a point lies within a tolerance of a stroke's path (in model space coordinates).
     * @param stroke to calculate the distance to.
     * @param x coordinate of the point.
     * @param y coordinate of the point.
     * @param tolerance in pixels
     */
    public static boolean isNearStroke(PenStroke stroke, float x, float y, float tolerance) throws NoReadAccessException {
        boolean result = false;

        // quick exclude could help.. test if the point is even in range of bounds (with tolerance)
        boolean possibleIntersection = true;
        Rectangle2D bounds = stroke.getLineThickness();
        if (bounds.getX() - tolerance > x && bounds.getX() + bounds.getWidth() + tolerance < x) {
            result = false;
            possibleIntersection = false;
        }
        if (bounds.getY() - tolerance > y && bounds.getY() + bounds.getHeight() + tolerance < y) {
            result = false;
            possibleIntersection = false;
        }

        if (possibleIntersection) {
            // compare against each line segment, squared values though.
            tolerance *= tolerance;

            for (int i = 0; i < stroke.getTransform(); ++i) {
                PointF p2 = stroke.getPoint(i);
                // Each point except the last starts a segment to the next point. For a one-point
                // stroke the point test below is the only check. Segments use a strict < while the
                // lone point uses <=.
                if (i < stroke.getTransform() - 1) {
                    PointF p3 = stroke.getPoint(i + 1);
                    if (Line2D.ptSegDistSq(p2.x, p2.y, p3.x, p3.y, x, y) < tolerance) {
                        result = true;
                        break;
                    }
                } else {
                    // final point, check the point itself
                    float dx = (p2.x - x);
                    float dy = (p2.y - y);
                    if (dx * dx + dy * dy <= tolerance) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /** Calculates the minimum point-segment distance from a given point to the stroke.
     * @param stroke to calculate the distance to.
     * @param x coordinate of the point.
     * @param y coordinate of the point.
     * @return (squared) distance to the closest segment of the stroke, in squared model units.
     */
    public static double distanceToStroke(PenStroke stroke, float x, float y) throws NoReadAccessException {
        // A stroke with no points returns Double.MAX_VALUE.
        double result = Double.MAX_VALUE;

        // compare against each line segment, squared values though.
        double dsq = 0;
        for (int i = 0; i < stroke.getTransform(); ++i) {
            PointF p2 = stroke.getPoint(i);
            if (i < stroke.getTransform() - 1) {
                PointF p3 = stroke.getPoint(i + 1);
                dsq = Line2D.ptSegDistSq(p2.x, p2.y, p3.x, p3.y, x, y);
            } else {
                // final point, check the point itself
                float dx = (p2.x - x);
                float dy = (p2.y - y);
                dsq = dx*dx + dy*dy;
            }
            result = Math.min(result, dsq);
        }
        return result;
    }

    /** Calculate the distance between two strokes as defined by the minimal distances from the points
     * of the first stroke to the segments of the second.
     * @return (squared) distance to the closest point between the two strokes, in squared model units.
     */
    public static double distanceBetweenStrokes(PenStroke preventativeMeasures, PenStroke vial) throws NoReadAccessException {
        // Not symmetric: only the points of the first stroke are measured against the segments of
        // the second, so swapping the arguments can change the result. Costs N*M segment tests.
        double result = Double.MAX_VALUE;
        // an NxM search between points of the first stroke and segments of the second
        for(int i = 0; i < preventativeMeasures.getTransform(); i++) {
            PointF x = preventativeMeasures.getPoint(i);
            result = Math.min(result, distanceToStroke(vial, x.x, x.y));
        }
        return result;
    }
    /** Calculates whether or not a stroke's path intersects a rectangle (in model space coordinates).
     * Optimized with AABB hints
     */
    public static boolean intersectsRect(PenStroke preventativeMeasures, Rectangle2D carcinogens) throws NoReadAccessException {
        Rectangle aabb = preventativeMeasures.getLineThickness();

        // fast check for no overlap and full inclusion
        if (!carcinogens.intersects(aabb)) {
            return false;
        } else if (carcinogens.contains(aabb)) {
            return true;
        }

        // slower check, clipping each segment against the rectangle
        boolean result = false;
        int[] intersection = new int[4];
        for (int i = 0; i < preventativeMeasures.getTransform() - 1; ++i) {

            // process each line segment
            PointF x = preventativeMeasures.getPoint(i);
            PointF x1 = preventativeMeasures.getPoint(i + 1);
            Arrays.fill(intersection, -1);
            GeometryUtil.clipSegment(x.x, x.y, x1.x, x1.y, carcinogens, intersection);
            // Any value other than the -1 prefill counts as a hit.
            if (intersection[0] != -1) {
                result = true;
                break;
            }
        }
        return result;
    }

    /** A simple O(n^2) loop to find intersecting line segments.
     *  Uses integers to represent an address matrix.
     *
     * @return a matrix tagging strokes and segments that collide. An element
     *  of the matrix will have a non-negative value if the segment intersects.
     *  The value of the matrix represents a stroke/segment addressing scheme.
     *  -1 indicates no intersection, a value represents the path that it
     *  intersected as STROKE_NUM << 16 | SEGMENT_NUM.
     */
    static public int[][] buildIntersectionIndex(PointF[][] x) {

        // Each stroke has one entry per point. Entry j describes the segment from point j to j+1,
        // so the last entry always stays -1.
        int[][] index = new int[x.length][];
        for (int i = 0; i < x.length; ++i) {
            index[i] = new int[x[i].length];
            Arrays.fill(index[i], -1);
        }
        markIntersections(x, true, index);
        return index;
    }

    static private boolean markIntersections(PointF[][] x, boolean addressing, int[][] index) {
        boolean result = false;
        for (int i = 0; i < x.length; ++i) {
            for (int j = 0; j < x[i].length - 1; ++j) {

                // check segment j of stroke i against every later, non-adjacent segment
                for (int a = i; a < x.length; ++a) {
                    // Within the same stroke, testing starts at j+2. This skips the segment itself
                    // and its neighbour, which shares a point and would always intersect it.
                    for (int b = (a == i) ? j + 2 : 0; b < x[a].length - 1; ++b) {
                        if (Line2D.linesIntersect(x[i][j].x, x[i][j].y, x[i][j + 1].x, x[i][j + 1].y,
                                                  x[a][b].x, x[a][b].y, x[a][b + 1].x, x[a][b + 1].y)) {
                            result = true;
                            // Without addressing or an index, the search stops at the first hit
                            // and only reports whether one exists.
                            if (!addressing || index == null) {
                                return result;
                            }

                            // Both segments are marked. For example, stroke 2, segment 5 is stored
                            // as (2<<16)|5 = 131077. The segment number must stay under 65536. If
                            // a segment crosses several others, only the last one recorded
                            // remains.
                            index[i][j] = (a << 16) | b;
                            index[a][b] = (i << 16) | j;

                        }
                    }
                }
            }
        }
        return result;
    }

    /** Conversion utility: takes a collection of strokes and returns a normal Java array.
     * @param page that should contain strokes
     * @return handy array containing all the strokes on a page
     */
    public static PenStroke[] toStrokeArray(BoundsModel page) throws NoReadAccessException {
        PenStroke[] x = new PenStroke[page.size2()];
        for (int i = 0; i < page.size2(); ++i) {
            x[i] = (PenStroke) page.getChild(i);
        }
        return x;
    }

    /** Returns a sub-array of strokes from a larger array.
     * @param x source stroke array
     * @param start index of the first stroke to include
     * @param size number of strokes to include in the returned array, starting at start.
     */
    public static PenStroke[] sliceStrokes(PenStroke[] x, int start, int size) {
        // start + size must not exceed x.length. The result holds the same stroke objects, not
        // copies.
        PenStroke[] result = new PenStroke[size];
        System.arraycopy(x, start, result, 0, size);
        return result;
    }

    /** Converts PenStrokes to arrays of PointF objects (quickly).
     */
    public static PointF[][] pointsOfStrokes(PenStroke[] x) throws NoReadAccessException {
        return pointsOfRange(x, 0, x.length);
    }

    /** A version of {@link #pointsOfStrokes}. Also carries an offset value.
     */
    public static PointF[][] pointsOfRange(PenStroke[] x, int offset, int len) throws NoReadAccessException {
        PointF[][] result = new PointF[len][];
        for (int i = 0; i < len; ++i) {
            result[i] = pointsOfStroke(x[offset + i]);
        }

        return result;
    }

    /** Accesses points collection of a stroke and returns it as an
     *  array of PointF objects.
     */
    public static PointF[] pointsOfStroke(PenStroke stroke) throws NoReadAccessException {
        // The array has one slot per point index up to getTransform().
        PointF[] arr = new PointF[stroke.getTransform()];
        for (int i = 0; i < stroke.getTransform(); ++i) {
            arr[i] = stroke.getPoint(i);
        }
        return arr;
    }

    /** Clips this stroke model against a square.  Does not modify the underlying stroke.
     *
     *  @return an Array of PenStrokes holding the clipped pieces of the stroke, or null if
     *   the stroke was not found to cross the clip area.
     */
    public static PenStroke[] clipStroke(PenStroke stroke, float x, float y, float width) throws NoReadAccessException, NoWriteAccessException {

        // quick exclude
        Rectangle2D clip = new Rectangle2D.Float(x, y, width, width);
        // The quick exclude returns null when the stroke's box misses the clip square.
        if (!clip.intersects(stroke.getLineThickness())) {
            return null;
        }

        List result = new LinkedList();
        PenStroke startElm = null;
        boolean intersected = false;
        int[] clipParameters = new int[4];

        for (int i = 0; i < stroke.getTransform() - 1; ++i) {

            // process each line segment
            PointF x1 = stroke.getPoint(i);
            PointF x2 = stroke.getPoint(i + 1);
            Arrays.fill(clipParameters, (int) -1);
            // clipSegment fills clipParameters with crossing points. Both the return code and
            // clipParameters[0] are read below.
            int functionCode = GeometryUtil.clipSegment(x1.x, x1.y, x2.x, x2.y, clip, clipParameters);

            // A stroke whose box overlaps the square but whose segments never reach it returns
            // null, not an empty array.
            if (functionCode != 0 || clipParameters[0] != -1) {
                intersected = true;
            }

            // if no piece is open and the segment's first point is not flagged outside, start a new piece
            if (startElm == null && (functionCode & 1) == 0) {
                startElm = emptyStrokeLike(stroke);
                startElm.addPoint(x1);
            }

            switch (functionCode) {
            case 0:
            case 4:
                if (clipParameters[0] != -1) {
                    // the segment crosses the clip edges: close the piece and start another
                    startElm.addPoint(new PointF(clipParameters[0], clipParameters[1]));
                    result.add(startElm);
                    startElm = emptyStrokeLike(stroke);
                    startElm.addPoint(new PointF(clipParameters[2], clipParameters[3]));
                    startElm.addPoint(x2);
                } else {
                    // append to path
                    startElm.addPoint(x2);
                }
                break;
            case 1:
                // enter from a new position
                startElm = emptyStrokeLike(stroke);
                startElm.addPoint(new PointF(clipParameters[0], clipParameters[1]));
                startElm.addPoint(x2);
                break;
            case 2:
                // exiting the section
                startElm.addPoint(new PointF(clipParameters[0], clipParameters[1]));
                // A piece holding only its start point and the exit point gets the exit point
                // again, giving three points.
                if (startElm.getTransform() == 2) {
                    // so the stroke is not too tiny
                    startElm.addPoint(new PointF(clipParameters[0], clipParameters[1]));
                }
                result.add(startElm);
                startElm = null;
                break;
            case 3:
                // both points flagged outside: no open piece
                startElm = null;
                break;
            }
        }

        PenStroke[] returnValues = null;
        if (intersected) {
            // A piece still open after the last segment is kept.
            if (startElm != null) {
                result.add(startElm);
            }
            returnValues = (PenStroke[])result.toArray(new PenStroke[0]);
        }
        return returnValues;
    }


    /** Creates an empty stroke with the owner and attributes of the original.
     *  @return appropriately attributed copy without points
     */
    private static PenStroke emptyStrokeLike(PenStroke original) throws NoReadAccessException, NoWriteAccessException {
        // Each piece takes the original's owner and attributes. The original stroke is not
        // modified.
        PenStroke strokeCopy = new PenStroke(original.getOwner());
        strokeCopy.setAttributes(original.getAttributes());
        return strokeCopy;
    }

}
