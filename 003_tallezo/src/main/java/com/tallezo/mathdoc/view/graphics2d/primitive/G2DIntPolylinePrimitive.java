package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.PointSetShape;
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
 * A polyline primitive whose points are kept in coordinate arrays,
 * which avoids the creation of Point2D objects.
 */
class G2DIntPolylinePrimitive implements G2DReusablePrimitive
{
    /**
     * points[0] holds x values and points[1] holds y values. Only the first pointCount entries are
     * iterated.
     */
    private float points[][];
    private int pointCount;
    private boolean closed;
    private transient Rectangle2D bounds;
    private transient Shape shape;
    private transient Shape closedShape;

    /**
     * Draw the polyline in the interior color
     */
    public void drawFill(Graphics2D g, G2DAbstractView parent)
    {
        // Graphics2D fills an open path as if it were closed.
        g.fill(getShape());
    }

    /**
     * Draw the polyline in the exterior color
     */
    public void drawOutline(Graphics2D g, G2DAbstractView parent)
    {
        g.draw(getShape());
    }

    /**
     * Returns a bounding box for the primitive
     */
    public Rectangle2D getBounds()
    {
        // This returns the rectangle from the last update itself, not a copy.
        return bounds;
    }
            
    /**
     * Updates the coordinates of this primitive.
     */
    public void update(G2DAbstractView parent, ArrayView coords)
    {
        // With null coords, pointCount becomes 0, so the path iterator yields no segments even
        // though points still holds the old array.
        if (coords != null) {
            this.points = coords.getData(0);
            pointCount = coords.getPointCount(0);
            closed = coords.isClosed();
        } else {
            pointCount = 0;
            closed = false;
        }
            
        this.bounds = PointSetShape.computeBounds(coords);
        // Both cached shapes are dropped so they are rebuilt from the new points.
        this.shape = null;
        this.closedShape = null;
    }

    /**
     * Determines if the primitive, before being reduced to pixels,
     * contains the given precise point.  Because primitives may have
     * no width or height, we must be given a point to use as a
     * tolerance.
     *
     * @param exact if true, the point is compared with the shape outline.
     * Otherwise it is compared with a dilated, non-exact shape.
     */
    public boolean contains(Point2D pt, boolean exact)
    {
        boolean retval = false;
            
        // With no bounds, nothing is hit.
        if (this.bounds == null) {
            return false;
        } else if (exact && pointCount > 2) {
            retval = getClosedShape().contains(pt); 
        } else if (pointCount > 0) {
            // The tolerance passed here is 2, compared with 1 in PolylineShape.contains.
            retval = GeometryUtil.isPointNearPath(points, pointCount, closed, bounds, pt, 2);
        }
            
        return retval;
    }
        

    /**
     * Determines if the primitive, before being reduced to pixels,
     * intersects another shape.
     *
     * @param exact if true, determine intersection exactly; otherwise, allow
     * a minimum width of one intersection point to count as an
     * intersection
     */
    public boolean intersects(Shape shape, boolean exact)
    {
        boolean retval = false;
            
        if (points != null) {
            if (exact) {
                // The exact test checks the closed polygon against the bounding box of the other
                // shape.
                retval = getClosedShape().intersects(shape.getBounds2D());
            } else {
                // The non-exact test checks the path segments against the integer bounds of the
                // other shape, honouring the closed flag.
                retval = GeometryUtil.pathIntersectsRect(points, pointCount, closed, bounds, shape.getBounds());
            }
        }
            
            
        return retval;
    }
        
    private Shape getClosedShape() {
        if (closedShape == null) {
            // The path is built from the first pointCount points, always closed, and cached until
            // update.
            closedShape = GeometryUtil.toFloatPath(new float[][] {
                Arrays.copyOf(points[0], pointCount),
                Arrays.copyOf(points[1], pointCount) }, true);
        }
            
        return closedShape;
    }


    /**
     * Gets a shape detailing the points in the primitive.  The shape
     * here is lazy loaded.  
     */
    public Shape getShape()
    {
        if (shape == null) {
            // PolylineShape reads the enclosing fields on every call, so it never holds a copy of
            // the points.
            shape = new G2DIntPolylinePrimitive.PolylineShape();
        }
                            
        return shape;
    }

    /**
     * This internal class is used to implement the Shape that represents
     * the polyline.
     */
    private class PolylineShape implements Shape
    {
        private PolylineShape()
        {
            super();
        }

            
        public Rectangle  getBounds() {
            // Each value is truncated toward zero. For example, x=1.7 and width=2.9 give x=1 and
            // width=2.
            return new Rectangle(
                (int) bounds.getX(),
                (int) bounds.getY(),
                (int) bounds.getWidth(),
                (int) bounds.getHeight()
            );
        }

        public Rectangle2D getBounds2D() {
            return bounds; 
        }

        public boolean contains(double x, double y) {
            return contains(new Point2D.Double(x, y));
        }

        public boolean contains(Point2D p) {
            // This is a near-path test with tolerance 1 that always treats the path as open. It
            // does not test the interior.
            return GeometryUtil.isPointNearPath(points, pointCount, false, getBounds2D(), p, 1);
        }

        public boolean intersects(double x, double y,
            double w, double h)
        {
            // A null result and any recorded crossing both count as an intersection.
            Crossings cr = Crossings.findCrossings(getPathIterator(null), x, y, x+w, y+h);

            return (cr == null || !cr.isEmpty());
        }

        public boolean intersects(Rectangle2D r) {
            return intersects(r.getX(), r.getY(), r.getWidth(), r.getHeight());
        }

        public boolean contains(double x, double y,
            double w, double h)
        {
            // A polyline encloses no area, so only a rectangle with no positive width or height
            // can be contained, which reduces to a point test.
            return (!(w > 0) && !(h > 0)) && contains(x, y);
        }

        public boolean contains(Rectangle2D r) {
            return contains(r.getX(), r.getY(), r.getWidth(), r.getHeight());
        }

        public PathIterator getPathIterator(AffineTransform at) {
            return new G2DIntPolylinePrimitive.PolylinePathIterator(at);
        }

        public PathIterator getPathIterator(AffineTransform at, double flatness) {
            // Flatness is ignored because the path has only straight segments.
            return getPathIterator(at);
        }
    }
        
    private class PolylinePathIterator implements PathIterator
    {
        private int index;
        private AffineTransform transform = null;
            
        public PolylinePathIterator(final AffineTransform tf)
        {
            index = 0;
            transform = tf;
        }
            
        public int getWindingRule()
        {
            return PathIterator.WIND_NON_ZERO;
        }

        public boolean isDone()
        {
            boolean retval = false;
            // A closed path yields one extra segment at index pointCount. For example, 3 closed
            // points give MOVETO, LINETO, LINETO, CLOSE.
            if (closed) {
                retval = (index > pointCount);
            } else {
                retval = (index >= pointCount);
            }
                
            return retval;
        }

        public void next()
        {
            index++;

        }

        public int currentSegment(final float[] data)
        {
            int retval = SEG_LINETO;
            if (index == 0) {
                retval = SEG_MOVETO;
            } else if (closed && index == pointCount) {
                retval = SEG_CLOSE;
            }
                
                
            // In the case of closed shapes, the final point
            // doesn't need to be explicitely included because
            // we connect to the first
            final int localIndex = (index < pointCount ? index : 0);
            // Past the last point, index 0 is used. This fills the close segment's data with the
            // first point.
            data[0] = points[0][localIndex];
            data[1] = points[1][localIndex];
                            
            if (transform != null) {
                // One point is transformed in place.
                transform.transform(data, 0, data, 0, 1);
            }

            return retval;                            
        }

        /**
         * This mirrors the float overload; both must yield the same segments.
         */
        public int currentSegment(final double[] data)
        {
            int retval = SEG_LINETO;
            if (index == 0) {
                retval = SEG_MOVETO;
            } else if (closed && index == pointCount) {
                retval = SEG_CLOSE;
            }
                
                
            // In the case of closed shapes, the final point
            // doesn't need to be explicitely included because
            // we connect to the first
            final int localIndex = (index < pointCount ? index : 0);
            data[0] = points[0][localIndex];
            data[1] = points[1][localIndex];
                            
            if (transform != null) {
                transform.transform(data, 0, data, 0, 1);
            }

            return retval;                            
        }
    }

}
