package com.tallezo.mathdoc.view.graphics2d.intersection;

import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Finds where a line drawn towards a shape meets its outline, so that a connector can end on the
 * outline of the object that it points to.
 */
public class G2DIntersection
{
    /** Curves are replaced by straight pieces no further than this from the curve. */
    private static final double FLATNESS = 0.1;

    /**
     * Intersects the segment from the centre of the shape's bounds to the point (x, y) with the
     * outline of the shape.
     *
     * @param shape the shape
     * @param x the horizontal position of the point
     * @param y the vertical position of the point
     * @return the crossing nearest to the point, null if the segment does not cross the outline
     */
    public static Point2D findIntersections(Shape shape, double x, double y)
    {
        Rectangle2D bounds = shape.getBounds2D();
        double cx = bounds.getCenterX();
        double cy = bounds.getCenterY();

        Point2D best = null;
        double bestDistance = Double.MAX_VALUE;

        double[] coords = new double[6];
        double startX = 0, startY = 0;
        double lastX = 0, lastY = 0;
        PathIterator it = shape.getPathIterator(null, FLATNESS);
        while (!it.isDone()) {
            int type = it.currentSegment(coords);
            double nextX = lastX, nextY = lastY;
            boolean segment = false;
            switch (type) {
                case PathIterator.SEG_MOVETO:
                    startX = lastX = coords[0];
                    startY = lastY = coords[1];
                    break;
                case PathIterator.SEG_LINETO:
                    nextX = coords[0];
                    nextY = coords[1];
                    segment = true;
                    break;
                case PathIterator.SEG_CLOSE:
                    nextX = startX;
                    nextY = startY;
                    segment = true;
                    break;
                default:
                    break;
            }
            if (segment) {
                Point2D crossing = intersect(cx, cy, x, y, lastX, lastY, nextX, nextY);
                if (crossing != null) {
                    double distance = crossing.distanceSq(x, y);
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = crossing;
                    }
                }
                lastX = nextX;
                lastY = nextY;
            }
            it.next();
        }
        return best;
    }

    /**
     * @return the point where the segments (x1, y1)-(x2, y2) and (x3, y3)-(x4, y4) cross, null if
     * they do not
     */
    private static Point2D intersect(double x1, double y1, double x2, double y2,
                                     double x3, double y3, double x4, double y4)
    {
        double dx1 = x2 - x1, dy1 = y2 - y1;
        double dx2 = x4 - x3, dy2 = y4 - y3;
        double denominator = dx1 * dy2 - dy1 * dx2;
        if (denominator == 0) {
            return null;
        }
        double t = ((x3 - x1) * dy2 - (y3 - y1) * dx2) / denominator;
        double u = ((x3 - x1) * dy1 - (y3 - y1) * dx1) / denominator;
        if (t < 0 || t > 1 || u < 0 || u > 1) {
            return null;
        }
        return new Point2D.Double(x1 + t * dx1, y1 + t * dy1);
    }
}
