package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DLineModel;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;
import com.tallezo.util.GeometryUtil;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;

import sun.awt.geom.Crossings;

/**
 * <p>
 * The G2DIntPolylinePrimitive class is a generic polyline primitive which directly interprets float based GfxArray structures to draw a
 * multi-segment line connecting each data point. It also implicitly handles closed polylines, connecting the first and last data points
 * with a line segment when the polyline is identified as closed. Members such as contains() and intersects() which ask whether the
 * shape is filled treat the shape we represent as having its ends connected.
 * </p>
 */
public class G2DIntPolylinePrimitive implements G2DReusablePrimitive {

    /**
     * The x and y float data of the single structure this primitive draws.
     */
    protected float[][] fdata;

    /**
     * The number of points in the polyline.
     */
    protected int length;

    /**
     * Since each graphics structure from the model stores this information within it, we can simply store a boolean here that tells
     * us whether we are closed or not.
     */
    protected boolean closed;

    /**
     * The bounds of the polyline, computed from the data whenever it is updated.
     */
    protected transient Rectangle2D bounds;

    /**
     * Cached outline shape of the polyline, created lazily.
     */
    protected transient Shape shape;

    /**
     * Cached closed version of the polyline, used for hit and intersection tests that treat the polyline as filled.
     */
    protected transient Shape closedShape;

    /**
     * Fills the outline path as it stands. The closing segment is added only when the polyline is
     * closed.
     */
    public void drawFill(Graphics2D g, G2DAbstractView view) {
        g.fill(getShape());
    }

    public void drawOutline(Graphics2D g, G2DAbstractView view) {
        g.draw(getShape());
    }

    public Rectangle2D getBounds() {
        return bounds;
    }

    public void update(G2DAbstractView view, GfxArray data) {
        if (data != null) {
            // copy over the structural information that we need to draw this polyline.
            fdata = data.getStructureFvv(0);
            // Only the first length points of fdata are used. Every reader below is bounded by
            // length, not by the array sizes.
            length = data.getValueCount(0);
            closed = data.isClosed();
        } else {
            // no data, act as an empty polyline
            length = 0;
            // With length zero, contains() reports no hit and the outline path iterator is done at
            // once.
            closed = false;
        }

        // The outline shape's getBounds2D() returns this same object, so it is replaced here
        // rather than changed.
        bounds = G2DLineModel.computePolylineBounds(data);

        // clear the cache to allow a new polyline to be provided
        shape = null;
        closedShape = null;
    }

    public boolean contains(Point2D p, boolean filled) {
        boolean ret = false;

        // Without bounds, nothing is a hit.
        if (bounds != null) {
            // A fillable region needs at least three points. With two or fewer, a filled test
            // falls back to the outline test below.
            if (filled && length > 2) {
                // we want to determine if the path we represent would have this point as a hit if a fill were
                // performed, which is answered by the closed shape
                ret = getClosedShape().contains(p);
            } else if (length > 0) {
                // we want to determine if the outline path is within tolerance of this point, using a tolerance of 2
                ret = GeometryUtil.polylineContainsPoint(fdata, length, closed, bounds, p, 2.0f);
            }
        }

        return ret;
    }

    public boolean intersects(Shape s, boolean filled) {
        boolean ret = false;

        if (fdata != null) {
            if (filled) {
                // we are interested in whether a filled polyline intersects the selection shape, so we
                // answer this question from the closed shape, which connects the first and last data points
                ret = getClosedShape().intersects(s.getBounds2D());
            } else {
                // s.getBounds() rounds the selection out to an integer Rectangle, while the filled
                // branch uses the exact Rectangle2D.
                ret = GeometryUtil.polylineIntersectsRectangle(fdata, length, closed, bounds, s.getBounds());
            }
        }
        return ret;
    }

    // shape of a polyline as a closed shape, this is used to quickly calculate hits on a filled version of the polyline
    private Shape getClosedShape() {
        if (closedShape == null) {
            // Built once after each update(), which resets it to null.
            closedShape = GeometryUtil.createPolylineShape(new float[][] {
                Arrays.copyOf(fdata[0], length), Arrays.copyOf(fdata[1], length) }, true);
        }
        return closedShape;
    }

    public Shape getShape() {
        if (shape == null) {
            // create the polyline shape when it is first asked for and cache it
            shape = new PolylineShape();
        }
        return shape;
    }

    /**
     * Outline shape of the polyline, reading the primitive's data directly rather than copying it.
     */
    private class PolylineShape implements Shape {

        public Rectangle getBounds() {
            // Returns the primitive's own bounds, rounded out to integers.
            return bounds.getBounds();
        }

        public Rectangle2D getBounds2D() {
            return bounds;
        }

        public boolean contains(double x, double y) {
            return contains(new Point2D.Double(x, y));
        }

        public boolean contains(Point2D p) {
            // checking to see if this point is on the polyline's outline, using a tolerance of 1
            return GeometryUtil.polylineContainsPoint(fdata, length, false, getBounds2D(), p, 1.0f);

        }

        public boolean intersects(double x, double y, double w, double h) {
            // A null result means a segment runs through the rectangle, which counts as an
            // intersection.
            Crossings cross = Crossings.findCrossings(getPathIterator(null), x, y, x + w, y + h);
            return (cross == null || !cross.isEmpty());
        }

        public boolean intersects(Rectangle2D r) {
            return intersects(r.getX(), r.getY(), r.getWidth(), r.getHeight());
        }

        public boolean contains(double x, double y, double w, double h) {
            // An outline encloses no area, so only a degenerate rectangle (no positive width or
            // height, NaN included) can be contained, and it is tested as a point.
            if (!(w > 0) && !(h > 0)) {
                return contains(x, y);
            } else {
                return false;
            }
        }

        public boolean contains(Rectangle2D r) {
            return contains(r.getX(), r.getY(), r.getWidth(), r.getHeight());
        }

        public PathIterator getPathIterator(AffineTransform at) {
            return new PolylinePathIterator(at);
        }

        public PathIterator getPathIterator(AffineTransform at, double flatness) {
            // flatness has no effect on a polyline, it consists of straight segments only
            return getPathIterator(at);
        }
    }

    /*
     * An iterator over the polyline path: a moveto for the first point, linetos for the rest and a close when the polyline is closed.
     */
    private class PolylinePathIterator implements PathIterator {

        /**
         * Each getPathIterator() call gets a fresh iterator starting at the first point.
         */
        private int iteratorCount = 0;
        private AffineTransform transform = null;

        public PolylinePathIterator(AffineTransform _transform) {
            transform = _transform;
        }

        public int getWindingRule() {
            return PathIterator.WIND_NON_ZERO;
        }

        public boolean isDone() {
            // one segment per point, plus the closing segment when closed
            return closed ? (iteratorCount > length) : (iteratorCount >= length);
        }

        public void next() {
            iteratorCount++;
        }

        public int currentSegment(float[] coordinates) {

            // the segment type it will be a moveto for start, line to for the inside and a close for the last line to
            int type = iteratorCount == 0 ? PathIterator.SEG_MOVETO : closed && iteratorCount == length ? PathIterator.SEG_CLOSE : PathIterator.SEG_LINETO;
            // SEG_CLOSE uses no coordinates, but point 0 is still written so the array never holds
            // stale values.
            int dataIndex = iteratorCount < length ? iteratorCount : 0; // will always be zero if closing

            // The coordinates array must hold at least two entries.
            coordinates[0] = fdata[0][dataIndex];
            coordinates[1] = fdata[1][dataIndex];

            // transform these coordinates if we must
            if (transform != null) {
                // Transforms the single point in place.
                transform.transform(coordinates, 0, coordinates, 0, 1);
            }

            return type;
        }

        public int currentSegment(double[] coordinates) {
            // the segment type it will be a moveto for start, line to for the inside and a close for the last line to
            int type = iteratorCount == 0 ? PathIterator.SEG_MOVETO : closed && iteratorCount == length ? PathIterator.SEG_CLOSE : PathIterator.SEG_LINETO;
            int dataIndex = iteratorCount < length ? iteratorCount : 0; // will always be zero if closing

            coordinates[0] = fdata[0][dataIndex];
            coordinates[1] = fdata[1][dataIndex];

            // transform these coordinates if we must
            if (transform != null) {
                transform.transform(coordinates, 0, coordinates, 0, 1);
            }

            return type;
        }
    }
}
