/*
 * Builds the drawing atoms that a 2D plot view draws and hit-tests: polylines, arcs, closed
 * polygons, axis-aligned rectangles and point symbols, all behind Plot2DDrawingAtom. The static
 * create methods check the coordinate arrays and pick the implementation. A line with 2000 or more
 * points is stored as rounded int pixels, and one with 10000 or more also has its horizontal,
 * vertical and repeated-pixel runs merged. Per-point paint arrays become per-segment paints, with
 * a GradientPaint between two Color endpoints. The float line and polygon atoms build their Java2D
 * shapes on the first draw and reuse them. Distance queries use the static point-to-segment and
 * point-to-rectangle helpers.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.plot.paint.PolygonPaint;
import com.tallezo.mathdoc.view.plot.paint.XYPainter;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

/**
 * Holds only static factory methods, public constants and private atom classes, so callers get
 * Plot2DDrawingAtom references and never the concrete types.
 */
public class Plot2DAtomFactory {

    public static final int TEXT_ALIGNMENT_HORIZONTAL = 0;
    public static final int TEXT_ALIGNMENT_RIGHTROTATED = 1;
    public static final int TEXT_ALIGNMENT_LEFTROTATED = 2;
    public static final int TEXT_ALIGNMENT_INVERTED = 3;
    /**
     * Line atoms with at least this many points are stored as int pixel coordinates rounded with
     * Math.round instead of floats; 1999 points stay as floats, 2000 become ints.
     */
    public static final int LARGEPLOTCUTOFF = 2000;
    //A Plot2DIntLineDrawingAtom with at least this many points collapses collinear runs of points.
    public static final int VERYLARGEPLOTCUTOFF = 10000;

    /**
     * Creates a line atom drawn with one paint, or with the graphics' current paint when paint is
     * null. Only xlocs is checked here. A ylocs of a different length is rejected by the chosen
     * atom: the float atom throws IllegalArgumentException, and the int atom's sanity check throws
     * NullPointerException.
     */
    static Plot2DDrawingAtom createLineAtom(final Paint paint, final float[] xlocs, final float[] ylocs) {
        if (xlocs == null || xlocs.length == 0) {
            throw new IllegalArgumentException("Illegal argument data to Plot2DAtomFactory.createLineAtom.");
        }
        AbstractPlot2DDrawingAtom result = null;
        // Example: 1500 points give a float atom that strokes a GeneralPath or per-segment lines;
        // 2500 points give an int atom drawn with drawPolyline or drawLine.
        if (xlocs.length >= LARGEPLOTCUTOFF) {
            result = new Plot2DIntLineDrawingAtom(paint, xlocs, ylocs);
        } else {
            result = new Plot2DFloatLineDrawingAtom(paint, xlocs, ylocs);
        }
        return result;
    }

    /**
     * Same choice of atom as the single-paint version, but with one paint per point. A non-null
     * paintarray must have as many entries as xlocs, or the atom constructor throws
     * IllegalArgumentException. The int atom turns these into per-segment paints when built, the
     * float atom on its first draw.
     */
    static Plot2DDrawingAtom createLineAtom(final Paint[] paintarray, final float[] xlocs, final float[] ylocs) {
        if (xlocs == null || xlocs.length == 0) {
            throw new IllegalArgumentException("Illegal argument data to Plot2DAtomFactory.createLineAtom.");
        }
        AbstractPlot2DDrawingAtom result = null;
        if (xlocs.length >= LARGEPLOTCUTOFF) {
            result = new Plot2DIntLineDrawingAtom(paintarray, xlocs, ylocs);
        } else {
            result = new Plot2DFloatLineDrawingAtom(paintarray, xlocs, ylocs);
        }
        return result;
    }

    /**
     * Arc with angles in radians, converted to degrees for Arc2D, and the extent taken as the
     * absolute difference of the two angles.
     */
    static Plot2DDrawingAtom createArcAtom(final Paint paint, final float centerX, final float centerY, final float startAngle, final float endAngle, final float radius) {
        return new Plot2DFloatArcDrawingAtom(paint, centerX, centerY, startAngle, endAngle, radius);
    }

    /**
     * Arc around (centerX, centerY) from the direction of (x1, y1) counterclockwise to the
     * direction of (x2, y2), with the radius taken from the first point only; equal directions
     * give a full circle.
     */
    static Plot2DDrawingAtom createArcAtom(final Paint paint, final float centerX, final float centerY, final float x1, final float y1, final float x2, final float y2) {
        return new Plot2DFloatArcDrawingAtom(paint, centerX, centerY, x1, y1, x2, y2);
    }

    /**
     * Creates a closed polygon atom whose plotView selects how it is drawn (1, 2 or 3, checked
     * only by an assert in the atom). The vertex arrays are copied, so later changes by the caller
     * do not reach the atom.
     */
    static Plot2DDrawingAtom createPolygonAtom(final Paint paint, final float[] xlocs, final float[] ylocs, final int plotView, final boolean drawDiags) {
        if (xlocs == null || xlocs.length == 0) {
            throw new IllegalArgumentException("Illegal argument data to Plot2DAtomFactory.createPolygonAtom.");
        }
        return new Plot2DFloatPolygonDrawingAtom(paint, xlocs, ylocs, plotView, drawDiags);
    }

    /**
     * A paint array whose runtime type is Color[] makes the atom build a PolygonPaint from the
     * vertices and colours and use it as its single paint.
     */
    static Plot2DDrawingAtom createPolygonAtom(final Paint[] paintarray, final float[] xlocs, final float[] ylocs, final int plotView, final boolean drawDiags) {
        if (xlocs == null || xlocs.length == 0) {
            throw new IllegalArgumentException("Illegal argument data to Plot2DAtomFactory.createPolygonAtom.");
        }
        return new Plot2DFloatPolygonDrawingAtom(paintarray, xlocs, ylocs, plotView, drawDiags);
    }

    /**
     * Creates a point atom that draws the sprite once, at a single location.
     */
    static Plot2DDrawingAtom createPointAtom(final PlotSymbolSprite sprite, final float xlocs, final float ylocs) {
        return new Plot2DFloatPointDrawingAtom(sprite, xlocs, ylocs);
    }

    /**
     * Draws the sprite once at every (xlocs[i], ylocs[i]); the two arrays must be the same length.
     */
    static Plot2DDrawingAtom createPointAtom(final PlotSymbolSprite sprite, final float[] xlocs, final float[] ylocs) {
        return new Plot2DFloatPointDrawingAtom(sprite, xlocs, ylocs);
    }

    /**
     * Reports whether four points form an axis-aligned rectangle within 0.02 in each coordinate,
     * after rotating the order so the corner with the smallest x + y comes first. On success the
     * rotated order is written back into the caller's arrays; on failure they are left untouched.
     * Example: (5,0), (5,5), (0,5), (0,0) have sums 5, 10, 5, 0, so index 3 goes first, giving
     * (0,0), (5,0), (5,5), (0,5), which passes the second test.
     */
    private static boolean isRectangle(final float[] xlocs, final float[] ylocs) {
        if (xlocs.length != 4) {
            return false;
        }
        int startIndex = 0;
        float closestsum = xlocs[0] + ylocs[0];
        for (int i = 0; i < 4; i++) {
            // The comparison is strict, so among equal sums the earliest index wins.
            if (xlocs[i] + ylocs[i] < closestsum) {
                startIndex = i;
                closestsum = xlocs[i] + ylocs[i];
            }
        }
        final float[] newxlocs = new float[4];
        final float[] newylocs = new float[4];
        for (int i = 0; i < 4; i++) {
            newxlocs[i] = xlocs[(startIndex + i) % 4];
            newylocs[i] = ylocs[(startIndex + i) % 4];
        }
        // Accepts either winding: first edge vertical (x0≈x1, x2≈x3, y0≈y3, y1≈y2) or first edge
        // horizontal (y0≈y1, y2≈y3, x0≈x3, x1≈x2). For example, a y of 0.01 where 0 is expected
        // still passes.
        if ((Math.abs(newxlocs[0] - newxlocs[1]) < .02F && Math.abs(newxlocs[2] - newxlocs[3]) < .02F && Math.abs(newylocs[0] - newylocs[3]) < .02F
                && Math.abs(newylocs[1] - newylocs[2]) < .02F)
                || (Math.abs(newylocs[0] - newylocs[1]) < .02F && Math.abs(newylocs[2] - newylocs[3]) < .02F && Math.abs(newxlocs[0] - newxlocs[3]) < .02F && Math.abs(newxlocs[1] - newxlocs[2]) < .02F)) {
            System.arraycopy(newxlocs, 0, xlocs, 0, 4);
            System.arraycopy(newylocs, 0, ylocs, 0, 4);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Common base holding the paint settings: either one paint for the whole atom or one paint per
     * point. The constructors set only one, but the two setters change them independently.
     */
    private abstract static class AbstractPlot2DDrawingAtom implements Plot2DDrawingAtom {

        protected Paint paint;

        protected Paint[] paintarray;

        /**
         * Setting one paint form nulls the other, so the draw methods can tell which form the atom
         * was built with.
         */
        public AbstractPlot2DDrawingAtom(final Paint paint) {
            super();
            this.paint = paint;
            this.paintarray = null;
        }

        public AbstractPlot2DDrawingAtom(final Paint[] paintarray) {
            super();
            this.paintarray = paintarray;
            this.paint = null;
        }

        /**
         * The default two-graphics draw ignores outlineg and draws everything on g; the polygon
         * and rectangle atoms override it to stroke their outline on the second graphics in style
         * 2.
         */
        @Override
        public void draw(final Graphics2D g, final Graphics2D outlineg, final WmiRenderContext wrc) {
            this.draw(g, wrc);
        }

        /**
         * Leaves paintarray as it is; when both are set, the subclass's draw method decides which
         * one wins.
         */
        @Override
        public void setPaint(final Paint paint) {
            this.paint = paint;
        }

        @Override
        public void setPaintArray(final Paint[] paintarray) {
            this.paintarray = paintarray;
        }
    }

    /**
     * Base for atoms that keep their points as parallel float arrays. The constructors copy the
     * arrays, and the point access, nearness test and bounding box here read those copies.
     */
    private abstract static class AbstractPlot2DFloatDrawingAtom extends AbstractPlot2DDrawingAtom {

        protected float[] xlocs = null;

        protected float[] ylocs = null;

        AbstractPlot2DFloatDrawingAtom(final Paint paint, final float[] xlocs, final float[] ylocs) {
            super(paint);
            // This is checked before cloning, so a null xlocs or ylocs fails here with a
            // NullPointerException.
            if (xlocs.length != ylocs.length) {
                throw new IllegalArgumentException("AbstractPlot2DFloatDrawingAtom:size of x is not equal to y");
            }
            // Cloning keeps the atom apart from later changes to the caller's arrays, and the
            // subclasses' cached shapes rely on these arrays not changing.
            this.xlocs = xlocs.clone();
            this.ylocs = ylocs.clone();
        }

        AbstractPlot2DFloatDrawingAtom(final Paint[] paintarray, final float[] xlocs, final float[] ylocs) {
            super(paintarray);
            if (xlocs.length != ylocs.length) {
                throw new IllegalArgumentException("AbstractPlot2DFloatDrawingAtom:size of x is not equal to y");
            } else if (paintarray != null && paintarray.length != xlocs.length) {
                throw new IllegalArgumentException("AbstractPlot2DFloatDrawingAtom:size of color array must be equal to number of positions");
            }
            this.xlocs = xlocs.clone();
            this.ylocs = ylocs.clone();
        }

        @Override
        public int getNumberOfPoints() {
            return this.xlocs.length;
        }

        @Override
        public float getX(final int index) {
            // The check uses xlocs for both getters, which is enough because the constructors make
            // the two arrays the same length.
            if (index >= this.xlocs.length || index < 0) {
                throw new ArrayIndexOutOfBoundsException("Attempt to get point from a drawing atom out of bounds");
            }
            return this.xlocs[index];
        }

        @Override
        public float getY(final int index) {
            if (index >= this.xlocs.length || index < 0) {
                throw new ArrayIndexOutOfBoundsException("Attempt to get point from a drawing atom out of bounds");
            }
            return this.ylocs[index];
        }

        /**
         * Gives the straight-line distance from p to the nearest stored point, or the starting cap
         * of 1e6 when there are no points. Example: points (0,0) and (6,8) with p at (3,4) are
         * both 5 away, so the result is 5.
         */
        protected float distanceFromVertex(final Point2D p) {
            double nearest = 1e6;
            for (int i = 0; i < this.xlocs.length; i++) {
                final double dX = this.xlocs[i] - p.getX();
                final double dY = this.ylocs[i] - p.getY();
                nearest = Math.min(nearest, Math.sqrt(Math.pow(dX, 2) + Math.pow(dY, 2)));
            }
            return (float) nearest;
        }

        /**
         * Calculate the minimum distance from the given point up to one of the
         * line segments that makes up this line (or a closed polygon when the
         * closed variable is set to true)
         *
         * @param p
         *            Point in question
         * @param closed
         *            flag which encodes whether to consider the line to be
         *            closed (the last point is joined with the first point by a
         *            line)
         *
         * @return distance from the closest line segment
         */
        protected float distanceFromLine(final Point2D p, final boolean closed) {
            // With one point there are no segments, so an open line returns the cap of 1e6. A
            // closed one measures the zero-length last-to-first segment, which gives the distance
            // to that point.
            float nearest = 1e6F;
            float distance;
            for (int i = 0; i < this.xlocs.length - 1; i++) {
                distance = Plot2DAtomFactory.distanceFromLineSegment(this.xlocs[i], this.ylocs[i], this.xlocs[i + 1], this.ylocs[i + 1], (float) p.getX(), (float) p.getY());
                if (distance < nearest) {
                    nearest = distance;
                }
            }
            if (closed) {
                distance = Plot2DAtomFactory.distanceFromLineSegment(this.xlocs[this.xlocs.length - 1], this.ylocs[this.xlocs.length - 1], this.xlocs[0], this.ylocs[0], (float) p.getX(),
                        (float) p.getY());
                if (distance < nearest) {
                    nearest = distance;
                }
            }
            return nearest;
        }

        /**
         * Quick grown-box test. It returns false when every point lies at least withintolerance
         * beyond p on one side, so it is true only when p is strictly inside the points' box grown
         * by withintolerance. Example: x values 10 to 20 with tolerance 2 give false for p.x = 8,
         * since 8 <= 10 - 2, and true for 8.5. With no points every flag stays true, so the result
         * is false.
         */
        @Override
        public boolean shouldBeConsideredNear(final Point2D atpoint, final float withintolerance) {
            boolean allrightofpoint = true;
            boolean alltoppofpoint = true;
            boolean allleftofpoint = true;
            boolean allbottomofpoint = true;
            for (int i = 0; i < this.xlocs.length; i++) {
                if (atpoint.getX() > this.xlocs[i] - withintolerance) {
                    allrightofpoint = false;
                }
                if (atpoint.getX() < this.xlocs[i] + withintolerance) {
                    allleftofpoint = false;
                }
                if (atpoint.getY() > this.ylocs[i] - withintolerance) {
                    alltoppofpoint = false;
                }
                if (atpoint.getY() < this.ylocs[i] + withintolerance) {
                    allbottomofpoint = false;
                }
            }
            if (allrightofpoint || allleftofpoint || alltoppofpoint || allbottomofpoint) {
                return false;
            }
            return true;
        }

        @Override
        public Rectangle2D getBoundingBox(final Plot2DComponentView pcv) {
            Rectangle2D ret = null;
            // Returns the smallest box holding every point, or null when there are no points.
            if (this.xlocs.length > 0) {
                ret = new Rectangle2D.Float(this.xlocs[0], this.ylocs[0], 0, 0);
                for (int i = 1; i < this.xlocs.length; i++) {
                    ret.add(this.xlocs[i], this.ylocs[i]);
                }
                // Grows width and height by 1 so a single point, or a horizontal or vertical line,
                // still has a non-empty box. Example: points (2,3) and (7,3) give x 2, y 3, width
                // 6 and height 1.
                ret.add(ret.getMaxX() + 1, ret.getMaxY() + 1);
            }
            return ret;
        }
    }

    /**
     * Small points to draw at given locations.
     */
    private static class Plot2DFloatPointDrawingAtom extends AbstractPlot2DFloatDrawingAtom {

        /**
         * Draws the marker at every point; no draw method in this atom applies the atom's own
         * paint.
         */
        PlotSymbolSprite sprite = null;

        Plot2DFloatPointDrawingAtom(final PlotSymbolSprite symbolSprite, final float xlocs, final float ylocs) {
            // Wraps the single location into one-element arrays, so the float base treats it as a
            // one-point atom.
            super((Paint) null, new float[] { xlocs }, new float[] { ylocs });
            this.sprite = symbolSprite;
        }

        Plot2DFloatPointDrawingAtom(final PlotSymbolSprite symbolSprite, final float[] xlocs, final float[] ylocs) {
            super((Paint) null, xlocs, ylocs);
            this.sprite = symbolSprite;
        }

        @Override
        public void draw(final Graphics2D g, final WmiRenderContext wrc) {

            for (int i = 0; i < this.xlocs.length; i++) {
                this.sprite.draw(this.xlocs[i], this.ylocs[i], g, wrc);
            }

        }

        @Override
        public void drawWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {

            for (int i = 0; i < this.xlocs.length; i++) {
                this.sprite.draw(this.xlocs[i], this.ylocs[i], g, wrc);
            }

        }

        @Override
        public void drawOutlineWithoutPaintOverride(final Graphics2D outlineg, final WmiRenderContext wrc) {
            // Point atoms contribute nothing to outline drawing.
            return;
        }

        @Override
        public float distanceFrom(final Point2D p, final Plot2DComponentView pcv) {
            // The hit distance is measured to the nearest stored location and ignores the marker's
            // size.
            return this.distanceFromVertex(p);
        }

        @Override
        public double getApproximateSize() {
            return 0;
        }

        @Override
        public Rectangle2D getBoundingBox(final Plot2DComponentView pcv) {
            Rectangle2D ret = null;

            if (this.xlocs.length > 0) {
                ret = new Rectangle2D.Float(this.xlocs[0], this.ylocs[0], 0, 0);
                for (int i = 1; i < this.xlocs.length; i++) {
                    ret.add(this.xlocs[i], this.ylocs[i]);
                }
                // Grows the box by the pixel symbol size plus one, split by integer division. With
                // a symbol size of 6, size is 7, the minimum moves by 3 and the width grows by 7,
                // so a single point at (10,10) gives the box from (7,7) to (14,14). Unlike the
                // base version, no extra 1 is added beyond this.
                final int size = pcv.getPixelSymbolSize() + 1;
                ret.setRect(ret.getMinX() - (size / 2), ret.getMinY() - (size / 2), ret.getWidth() + size, ret.getHeight() + size);
            }
            return ret;
        }

    }

    /**
     * Polyline kept as float coordinates, used for lines below LARGEPLOTCUTOFF points. It is
     * stroked either as one GeneralPath with a single paint or as separate segments, each with its
     * own paint.
     */
    private static class Plot2DFloatLineDrawingAtom extends AbstractPlot2DFloatDrawingAtom {

        /**
         * Lazily built path through every point in order, stroked when there are no per-segment
         * lines.
         */
        protected GeneralPath line = null;

        /**
         * One line per pair of neighbouring points, built when a per-point paint array is present;
         * null otherwise.
         */
        protected Line2D[] _segments = null;

        Plot2DFloatLineDrawingAtom(final Paint paint, final float[] xlocs, final float[] ylocs) {
            super(paint, xlocs, ylocs);
        }

        Plot2DFloatLineDrawingAtom(final Paint[] paintarray, final float[] xlocs, final float[] ylocs) {
            super(paintarray, xlocs, ylocs);

        }

        /**
         * Builds the drawing data on demand. A paint array with one entry per point selects
         * segment mode: it builds n - 1 segments and replaces paintarray with n - 1 segment
         * paints. Because the new array is one shorter than the point count, later calls take the
         * path branch instead, so the segments are built only once.
         */
        private void makeCachedData(final boolean screenrender) {
            final float[] x = this.xlocs;
            final float[] y = this.ylocs;

            if (this.paintarray != null && this.paintarray.length == x.length) {
                Paint p1, p2;
                final int pointsToDraw = x.length - 1;
                this._segments = new Line2D[pointsToDraw];
                final Paint[] paintArrayAdjusted = new Paint[pointsToDraw];

                for (int i = 0; i < pointsToDraw; i++) {
                    final double x1 = x[i];
                    final double y1 = y[i];
                    final double x2 = x[i + 1];
                    final double y2 = y[i + 1];

                    this._segments[i] = new Line2D.Float((float) x1, (float) y1, (float) x2, (float) y2);

                    p1 = this.paintarray[i];
                    p2 = this.paintarray[i + 1];

                    // Two Color endpoints give a gradient running along the segment; for example,
                    // red at (0,0) to blue at (10,0) shades over those 10 units. Any other pair of
                    // paints uses the paint of the segment's end point.
                    if (p1 instanceof Color && p2 instanceof Color) {
                        paintArrayAdjusted[i] = new GradientPaint((float) x1, (float) y1, (Color) p1, (float) x2, (float) y2, (Color) p2);
                    } else {
                        paintArrayAdjusted[i] = p2; // second paint in line-segment
                    }
                }

                this.paintarray = paintArrayAdjusted;

            } else {
                // moveTo reads index 0, so this relies on the factory rejecting empty arrays.
                if (this.line == null && this.xlocs != null) {
                    this.line = new GeneralPath();
                    this.line.moveTo(this.xlocs[0], this.ylocs[0]);
                    for (int i = 1; i < this.xlocs.length; i++) {
                        this.line.lineTo(this.xlocs[i], this.ylocs[i]);
                    }
                }
            }
        }

        /**
         * Uses the per-segment lines when they exist, setting each segment's paint before stroking
         * it. Otherwise it strokes the single path with the atom's paint, or with g's current
         * paint when paint is null.
         */
        @Override
        public void draw(final Graphics2D g, final WmiRenderContext wrc) {
            this.makeCachedData(wrc.isScreenDraw());

            if (this._segments != null) {
                for (int i = 0; i < this._segments.length; i++) {
                    // graphics must be set, for each segment as colour value changes
                    if (this.paintarray != null && this.paintarray[i] != null) {
                        g.setPaint(this.paintarray[i]);
                    }

                    g.draw(this._segments[i]);
                }
            } else {
                if (this.paint != null) {
                    g.setPaint(this.paint);
                }
                g.draw(this.line);
            }
        }

        /**
         * Strokes the path with g's current paint. In segment mode the first call finds line still
         * null and falls back to draw, which applies the segment paints. That nested draw also
         * builds line, since paintarray is now shorter than the point count, so later calls stroke
         * the single path.
         */
        @Override
        public void drawWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            this.makeCachedData(wrc.isScreenDraw());
            if (this.line != null) {
                g.draw(this.line);
            } else {
                this.draw(g, wrc);
            }
        }

        @Override
        public void drawOutlineWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            this.drawWithoutPaintOverride(g, wrc);
        }

        /**
         * Vertices count as 1 unit nearer than they are, so a pick favours a point over the line
         * beside it. Example: p 3 units from the middle of a segment and 3.5 from a vertex gives
         * min(3, 2.5) = 2.5. The line is treated as open, so no last-to-first segment is measured.
         */
        @Override
        public float distanceFrom(final Point2D p, final Plot2DComponentView pcv) {
            return Math.min(this.distanceFromLine(p, false), this.distanceFromVertex(p) - 1);
        }

        @Override
        public double getApproximateSize() {
            return 0;
        }
    }

    /**
     * Polyline stored as rounded int pixel coordinates, used from LARGEPLOTCUTOFF points up and
     * drawn with Graphics2D.drawLine or drawPolyline. init turns per-point paints into per-segment
     * paints. From VERYLARGEPLOTCUTOFF points it first shortens the line by merging horizontal,
     * vertical and repeated-pixel runs.
     */
    private static class Plot2DIntLineDrawingAtom extends AbstractPlot2DDrawingAtom {

        /**
         * These segment kinds drive the run merging. LINEAR_PLAIN marks a diagonal segment or a
         * point with no following point, LINEAR_X a horizontal segment (dy 0), LINEAR_Y a vertical
         * one (dx 0), and COINCIDENT a segment whose ends are the same pixel.
         */
        private static final int LINEAR_PLAIN = -1;

        private static final int LINEAR_X = 0;

        private static final int LINEAR_Y = 1;

        private static final int COINCIDENT = 2;

        protected int[] _x;

        protected int[] _y;

        /**
         * Equals the length of _x and _y once init has run; the draw and distance loops run up to
         * it.
         */
        protected int _length;

        /**
         * Pixel bounds set by setBounds, including one extra pixel to the right and below; null
         * when there are no points.
         */
        protected Rectangle2D _bounds;

        /**
         * Rounds the float coordinates to the nearest int. Mismatched or null arrays leave _x
         * null, so init's sanity check throws NullPointerException.
         */
        public Plot2DIntLineDrawingAtom(final Paint paint, final float[] xlocs, final float[] ylocs) {
            super(paint);
            this.setArrays(xlocs, ylocs);
            this.init();
        }

        /**
         * Stores the caller's int arrays themselves; below VERYLARGEPLOTCUTOFF points they stay
         * shared with the caller.
         */
        public Plot2DIntLineDrawingAtom(final Paint paint, final int[] xlocs, final int[] ylocs) {
            super(paint);
            this._x = xlocs;
            this._y = ylocs;
            this.init();
        }

        public Plot2DIntLineDrawingAtom(final Paint[] paintarray, final float[] xlocs, final float[] ylocs) {
            super(paintarray);
            this.setArrays(xlocs, ylocs);
            this.init();
        }

        public Plot2DIntLineDrawingAtom(final Paint[] paintarray, final int[] xlocs, final int[] ylocs) {
            super(paintarray);
            this._x = xlocs;
            this._y = ylocs;
            this.init();
        }

        // sets the local arrays from the incoming arrays
        private void setArrays(final float[] x, final float[] y) {
            if (x != null && y != null && x.length == y.length) {
                final int[] xs = new int[x.length];
                final int[] ys = new int[x.length];
                for (int i = 0; i < x.length; i++) {
                    // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
                    xs[i] = Math.round(x[i]);
                    ys[i] = Math.round(y[i]);
                }
                this._x = xs;
                this._y = ys;
            }
        }

        // create bounds and where necessary generate adjusted coordinate
        // and paint arrays
        private void init() {
            // Checked first so _length and the loops below can index _x, _y and paintarray at the
            // same positions.
            this.sanityCheck();
            this._length = this._x.length;

            // if the length of the array is very large then search for collinear runs of points and then replace them with
            // the start and end points of the run sharing the colour information
            if (this._length >= Plot2DAtomFactory.VERYLARGEPLOTCUTOFF) {
                // The two vectors grow in step, one paint for every point kept, which is what set
                // expects.
                final Vector colorvector = new Vector();
                final Vector pointvector = new Vector();
                for (int i = 0; i < this._length;) {
                    Paint paint = null;

                    if (this.paintarray != null) {
                        paint = this.paintarray[i];
                    }

                    final int x = this._x[i];
                    final int y = this._y[i];
                    pointvector.add(new Point(x, y));
                    colorvector.add(paint);
                    // collinearIndexAfter returns the point just before the run's final point.
                    // That final point becomes the next start, so the segment into it is still
                    // drawn.
                    final int lastIndex = this.collinearIndexAfter(i);
                    if (lastIndex != i) {
                        if (this.paintarray != null) {
                            paint = this.paintarray[lastIndex];
                        } else {
                            paint = null;
                        }
                        if (lastIndex - i > 1) // we collapsed a collinear
                                               // region down.
                        {
                            // since they are collinear we know which way they
                            // run
                            // so find the min and max y values in range and
                            // then
                            // draw a line from one to the other.
                            int miny = y;
                            int maxy = y;
                            // Trace with points (4,5), (4,9), (4,3), (4,7), (8,7): segments 0 to 2
                            // are vertical and segment 3 is horizontal, so lastIndex is 2. Over
                            // the y values 5, 9 and 3, miny is 3 and maxy is 9, so the kept points
                            // are (4,3) and (4,9), followed by (4,7) and (8,7) as later starts.
                            // The vertical stroke from 3 to 9 covers every pixel the three
                            // original segments covered.
                            for (int j = i + 1; j <= lastIndex; j++) {
                                if (this._y[j] < miny) {
                                    miny = this._y[j];
                                }
                                if (this._y[j] > maxy) {
                                    maxy = this._y[j];
                                }
                            }
                            ((Point) pointvector.get(pointvector.size() - 1)).y = miny;
                            // The run's start point takes the lowest y and this new end point the
                            // highest y. For a horizontal run both equal y, so the ends are simply
                            // the start point and the point at lastIndex.
                            pointvector.add(new Point(this._x[lastIndex], maxy));
                        } else {
                            // A run of a single segment keeps its two real points unchanged.
                            pointvector.add(new Point(this._x[lastIndex], this._y[lastIndex]));
                        }
                        colorvector.add(paint);
                    }
                    // Continues from the point after lastIndex, so no point is skipped as a start.
                    i = lastIndex + 1;
                }

                // set rebuilds _x, _y, _length, the segment paints and the bounds from the
                // shortened lists.
                this.set(pointvector, colorvector);
                // Re-checks that the rebuilt paint array, when present, matches the new point
                // count.
                this.sanityCheck();
            } else {
                // Below the merge threshold the per-point paint array is replaced. Entry i paints
                // the segment from point i - 1 to point i, entry 0 stays null, and two Color
                // neighbours become a GradientPaint between those pixels.
                if (this.paintarray != null) {
                    final Paint[] adjustedpaint = new Paint[this._length];
                    Paint newpaint = null;

                    for (int i = 1; i < this._length; i++) {

                        final Paint p1 = this.paintarray[i - 1];
                        final Paint p2 = this.paintarray[i];

                        if (p1 instanceof Color && p2 instanceof Color) {
                            final Color c1 = (Color) p1;
                            final Color c2 = (Color) p2;
                            newpaint = new GradientPaint(this._x[i - 1], this._y[i - 1], c1, this._x[i], this._y[i], c2);
                        } else {
                            newpaint = p2;
                        }
                        adjustedpaint[i] = newpaint;
                    }

                    this.paintarray = adjustedpaint;
                }
                // Merged lines get their bounds inside set instead.
                this.setBounds();
            }
        }

        // sets the rectangular bounds of our line.
        private void setBounds() {
            // Starts with a 1 by 1 box at the first point and adds (x + 1, y + 1) for every later
            // point, so the far edges take in the last pixel. Example: (0,0) and (5,3) give x 0, y
            // 0, width 6 and height 4.
            this._bounds = null;
            if (this._x != null && this._y != null && this._x.length == this._y.length && this._x.length > 0) {
                final Rectangle2D bounds = new Rectangle2D.Float(this._x[0], this._y[0], 1, 1);
                for (int i = 1; i < this._length; i++) {
                    bounds.add(this._x[i] + 1, this._y[i] + 1);
                }
                this._bounds = bounds;
            }
        }

        /**
         * Set the internal structures of the class to that represented by the
         * contents of the vector. Handles calculation of bounds and allocation
         * of values to colour array (if needed).
         *
         * @param pointvector
         *            points of the line
         * @param colorvector
         *            paint for each point, or null
         */
        private void set(final Vector<Point> pointvector, final Vector<Paint> colorvector) {
            assert (pointvector != null) : "points vector is null";
            assert (colorvector == null || colorvector.size() == pointvector.size()) : "incorrect number of paint objects";

            this._length = pointvector.size();
            final int[] xs = new int[this._length];
            final int[] ys = new int[this._length];
            // paintarray is cleared and then allocated only when a segment paint turns out
            // non-null. A line with no paints at all therefore ends with a null array and is drawn
            // with drawPolyline.
            this.paintarray = null;

            for (int i = 0; i < this._length; i++) {
                final Point p = pointvector.get(i);
                xs[i] = p.x;
                ys[i] = p.y;
                if (i > 0) {
                    Paint newpaint = null;
                    if (colorvector != null) {
                        final Paint p1 = colorvector.get(i - 1);
                        final Paint p2 = colorvector.get(i);

                        if (p1 instanceof Color && p2 instanceof Color) {
                            final Color c1 = (Color) p1;
                            final Color c2 = (Color) p2;
                            newpaint = new GradientPaint(xs[i - 1], ys[i - 1], c1, xs[i], ys[i], c2);
                        } else {
                            newpaint = p2;
                        }
                    }
                    // Index 0 is never written, matching the layout init uses below the threshold:
                    // entry i paints the segment ending at point i.
                    if (newpaint != null) {
                        if (this.paintarray == null) // we need to store it
                        {
                            this.paintarray = new Paint[colorvector.size()];
                        }
                        this.paintarray[i] = newpaint;
                    }
                }
            }

            this._x = xs;
            this._y = ys;

            this.setBounds();

        }

        // are the internal structures sane?
        private void sanityCheck() {
            // Rejects null arrays, coordinate arrays of different lengths, and a paint array whose
            // length is not the point count. It runs before init reads the arrays and again after
            // merging.
            if (this._x == null || this._y == null) {
                throw new NullPointerException("Line drawing atom initialized with null array");
            } else if (this._x.length != this._y.length) {
                throw new IllegalArgumentException("Coordinate arrays have different lengths");
            } else if (this.paintarray != null && this.paintarray.length != this._x.length) {
                throw new IllegalArgumentException("Paint and coordinate array length mismatch");
            }
        }

        // returns the last index of the collinear run starting at index
        // (else the input arg)
        private int collinearIndexAfter(final int index) {
            if (index >= this._length - 1) {
                return index; // end or end -1
            }
            // A diagonal first segment ends the run at once, so diagonal stretches are kept point
            // by point.
            final int firstsegtype = this.getSegmentType(index);
            if (firstsegtype == Plot2DIntLineDrawingAtom.LINEAR_PLAIN) {
                return index; // no collinear correction since data is not
                // linear.
            }
            int i = index + 1;
            // Repeated pixels extend any run. A horizontal run stops at the first vertical or
            // diagonal segment, and a vertical run at the first horizontal or diagonal one. A run
            // that starts on repeated pixels stops at the first horizontal or vertical segment.
            // Direction may reverse inside a run, as with y going 5, 9, 3.
            loop: for (; i < this._length; i++) {
                final int segtype = this.getSegmentType(i);
                switch (segtype) {
                case Plot2DIntLineDrawingAtom.COINCIDENT:
                    break;
                case Plot2DIntLineDrawingAtom.LINEAR_X:
                case Plot2DIntLineDrawingAtom.LINEAR_Y:
                    if (segtype != firstsegtype) {
                        break loop;
                    }
                    break;
                default:
                    break loop;
                }
            }
            // i is the first segment that broke the run, so i - 1 is returned. The last point is
            // LINEAR_PLAIN and always ends the loop, so the result here is at most _length - 2.
            return i - 1;
        }

        // evaluates segment AB, determines type of segment.
        private int getSegmentType(final int ordinal) {
            // Classifies the segment from point ordinal to point ordinal + 1 by its pixel deltas,
            // and the last point, which has no following segment, as LINEAR_PLAIN. Example: (3,4)
            // to (3,9) is LINEAR_Y, (3,4) to (8,4) is LINEAR_X, and (3,4) to (4,5) is
            // LINEAR_PLAIN.
            int segmenttype = Plot2DIntLineDrawingAtom.LINEAR_PLAIN;
            if (ordinal < this._length - 1) {
                final int dx = this._x[ordinal + 1] - this._x[ordinal];
                final int dy = this._y[ordinal + 1] - this._y[ordinal];
                if (dx == 0 && dy == 0) {
                    segmenttype = Plot2DIntLineDrawingAtom.COINCIDENT;
                } else if (dx == 0 && dy != 0) {
                    segmenttype = Plot2DIntLineDrawingAtom.LINEAR_Y;
                } else if (dx != 0 && dy == 0) {
                    segmenttype = Plot2DIntLineDrawingAtom.LINEAR_X;
                }
            }
            return segmenttype;
        }

        @Override
        public void draw(final Graphics2D g, final WmiRenderContext wrc) {
            // With segment paints, the line from point i - 1 to point i uses paintarray[i]. A null
            // entry keeps whatever paint g already has, such as the previous segment's.
            if (this.paintarray != null) {
                for (int i = 1; i < this._length; i++) {
                    if (this.paintarray[i] != null) {
                        g.setPaint(this.paintarray[i]);
                    }
                    g.drawLine(this._x[i - 1], this._y[i - 1], this._x[i], this._y[i]);
                }
            } else {
                if (this.paint != null) {
                    g.setPaint(this.paint);
                }
                g.drawPolyline(this._x, this._y, this._length);
            }
        }

        @Override
        public void drawWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            // Strokes the whole polyline with g's current paint, ignoring both the single paint
            // and the segment paints.
            g.drawPolyline(this._x, this._y, this._length);
        }

        @Override
        public void drawOutlineWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            this.drawWithoutPaintOverride(g, wrc);
        }

        /**
         * Same nearest-vertex and nearest-segment measures as the float base, applied to the
         * rounded pixel coordinates.
         */
        protected float distanceFromVertex(final Point2D p) {
            double nearest = 1e6;
            for (int i = 0; i < this._x.length; i++) {
                final double dX = this._x[i] - p.getX();
                final double dY = this._y[i] - p.getY();
                nearest = Math.min(nearest, Math.sqrt(Math.pow(dX, 2) + Math.pow(dY, 2)));
            }
            return (float) nearest;
        }

        protected float distanceFromLine(final Point2D p, final boolean closed) {
            float nearest = 1e6F;
            float distance;
            for (int i = 0; i < this._length - 1; i++) {
                distance = Plot2DAtomFactory.distanceFromLineSegment(this._x[i], this._y[i], this._x[i + 1], this._y[i + 1], (float) p.getX(), (float) p.getY());
                if (distance < nearest) {
                    nearest = distance;
                }
            }
            if (closed) {
                distance = Plot2DAtomFactory.distanceFromLineSegment(this._x[this._length - 1], this._y[this._length - 1], this._x[0], this._y[0], (float) p.getX(), (float) p.getY());
                if (distance < nearest) {
                    nearest = distance;
                }
            }
            return nearest;
        }

        @Override
        public boolean shouldBeConsideredNear(final Point2D atpoint, final float withintolerance) {
            // Same strict grown-box test as the float base, over the pixel coordinates.
            boolean allrightofpoint = true;
            boolean alltoppofpoint = true;
            boolean allleftofpoint = true;
            boolean allbottomofpoint = true;
            for (int i = 0; i < this._length; i++) {
                if (atpoint.getX() > this._x[i] - withintolerance) {
                    allrightofpoint = false;
                }
                if (atpoint.getX() < this._x[i] + withintolerance) {
                    allleftofpoint = false;
                }
                if (atpoint.getY() > this._y[i] - withintolerance) {
                    alltoppofpoint = false;
                }
                if (atpoint.getY() < this._y[i] + withintolerance) {
                    allbottomofpoint = false;
                }
            }
            if (allrightofpoint || allleftofpoint || alltoppofpoint || allbottomofpoint) {
                return false;
            }
            return true;
        }

        @Override
        public int getNumberOfPoints() {
            return this._length;
        }

        @Override
        public float getX(final int index) {
            // There is no range check here, so an index outside the points throws the array's own
            // ArrayIndexOutOfBoundsException.
            return this._x[index];
        }

        @Override
        public float getY(final int index) {
            return this._y[index];
        }

        @Override
        public double getApproximateSize() {
            return 0.0;
        }

        @Override
        public Rectangle2D getBoundingBox(final Plot2DComponentView pcv) {
            // Returns a copy so callers cannot change the cached bounds.
            return this._bounds == null ? null : (Rectangle2D) this._bounds.clone();
        }

        @Override
        public float distanceFrom(final Point2D p, final Plot2DComponentView pcv) {
            // Applies the same one-unit vertex bias as the float line.
            return Math.min(this.distanceFromLine(p, false), this.distanceFromVertex(p) - 1);
        }
    }

    /**
     * Open circular arc given by a centre, a radius and start and end angles. It reports no
     * points, a distance of 0, never near, and a bounding box covering the whole circle.
     */
    private static class Plot2DFloatArcDrawingAtom extends AbstractPlot2DDrawingAtom {

        private float upperLeftX;

        private float upperLeftY;

        private float width;

        private Shape arc;

        public Plot2DFloatArcDrawingAtom(final Paint paint, final float centerX, final float centerY, final float startAngle, final float endAngle, final float radius) {
            super(paint);
            this.setParameters(centerX, centerY, startAngle, endAngle, radius);

        }

        public Plot2DFloatArcDrawingAtom(final Paint paint, final float centerX, final float centerY, final float x1, final float y1, final float x2, final float y2) {
            super(paint);
            // The angles are found from the centre to each point. The end angle is then raised by
            // full turns until it is not below the start, so the arc runs counterclockwise from
            // the first point to the second.
            final float startAngle = (float) this.angleOfLineSegment(centerX, centerY, x1, y1);
            float endAngle = (float) this.angleOfLineSegment(centerX, centerY, x2, y2);

            // Example: centre (0,0), first point (10,0) at angle 0, and second point (0,10), below
            // the centre on screen, at 3π/2, give a 270 degree arc.
            while (endAngle < startAngle) {
                endAngle += 2 * Math.PI;
            }
            // Identical directions, including the same point twice, would give a zero extent, so a
            // full turn is added and a whole circle is drawn.
            if (startAngle == endAngle) {
                endAngle += 2 * Math.PI;
            }
            // The radius uses only the first point; the second point sets only the direction.
            this.setParameters(centerX, centerY, startAngle, endAngle, (float) Math.sqrt(Math.pow(y1 - centerY, 2) + Math.pow(x1 - centerX, 2)));
        }

        private double angleOfLineSegment(final float x1, final float y1, final float x2, final float y2) {
            // The y difference is negated because screen y grows downward while Arc2D angles grow
            // counterclockwise on screen. A point straight above the centre gives atan2(1, 0) =
            // π/2. Negative results are moved into 0 to 2π.
            double angle = Math.atan2(-(y2 - y1), x2 - x1);
            while (angle < 0) {
                angle += 2 * Math.PI;
            }
            return angle;
        }

        private void setParameters(final float centerX, final float centerY, final float startAngle, final float endAngle, final float radius) {
            // Builds the square that frames the circle, with its upper-left corner at the centre
            // minus the radius and a side of 2 × radius. Example: centre (50,40) and radius 10
            // give (40,30) with side 20.
            this.upperLeftX = centerX - radius;
            this.upperLeftY = centerY - radius;
            this.width = 2 * radius;

            final float degreestart = (float) Math.toDegrees(startAngle); // Arc2D
            // uses
            // degrees,
            // not
            // radians
            final float degreeEnd = (float) Math.toDegrees(endAngle);
            // The extent is the absolute difference, so a reversed pair of angles from the first
            // constructor still draws counterclockwise from startAngle. For example, a start of
            // 90° and an end of 0° draw from 90° to 180°.
            this.arc = new Arc2D.Float(this.upperLeftX, this.upperLeftY, this.width, this.width, degreestart, Math.abs(degreeEnd - degreestart), Arc2D.OPEN);
        }

        @Override
        public void draw(final Graphics2D g, final WmiRenderContext wrc) {
            if (this.paint != null) {
                g.setPaint(this.paint);
            }
            this.drawWithoutPaintOverride(g, wrc);
        }

        @Override
        public void drawWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            g.draw(this.arc);
        }

        @Override
        public void drawOutlineWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            this.drawWithoutPaintOverride(g, wrc);
        }

        @Override
        public double getApproximateSize() {
            return 0;
        }

        @Override
        public float distanceFrom(final Point2D p, final Plot2DComponentView pcv) {
            return 0;
        }

        @Override
        public boolean shouldBeConsideredNear(final Point2D atpoint, final float withintolerance) {
            return false;
        }

        @Override
        public int getNumberOfPoints() {
            return 0;
        }

        @Override
        public float getX(final int index) {
            return 0;
        }

        @Override
        public float getY(final int index) {
            return 0;
        }

        @Override
        public Rectangle2D getBoundingBox(final Plot2DComponentView pcv) {
            // The box covers the full circle whatever the extent, with no extra pixel added.
            return new Rectangle2D.Double(this.upperLeftX, this.upperLeftY, this.width, this.width);
        }
    }

    /**
     * Closed polygon drawn according to plotStyle. Style 2 fills and then strokes the edge in
     * black, style 3 fills with antialiasing off, and style 1 strokes the edges only, with a paint
     * per edge when a paint array is set.
     */
    private static class Plot2DFloatPolygonDrawingAtom extends AbstractPlot2DFloatDrawingAtom {

        GeneralPath shape = null;

        /**
         * Values other than 1, 2 and 3 are stopped only by the constructors' assert; with
         * assertions off, draw produces no output for them.
         */
        int plotStyle;

        Plot2DFloatPolygonDrawingAtom(final Paint paint, final float[] xlocs, final float[] ylocs, final int plotView, final boolean drawDiags) {
            super(paint, xlocs, ylocs);
            assert (plotView == 2 || plotView == 3 || plotView == 1) : "Illegal style value in Plot2DFloatPolygonDrawingAtom";
            this.plotStyle = plotView;
        }

        Plot2DFloatPolygonDrawingAtom(final Paint[] paintarray, final float[] xlocs, final float[] ylocs, final int plotView, final boolean drawDiags) {
            super(paintarray, xlocs, ylocs);
            // The test is on the array's runtime type, so a Paint[] holding only Colors does not
            // qualify. The length test always holds here because the base constructor has already
            // checked it.
            if (this.paintarray instanceof Color[] && this.paintarray.length == this.xlocs.length) {
                // we can grab our color data quickly if our color array is
                // Color objects.
                this.paint = new PolygonPaint(this.xlocs, this.ylocs, (Color[]) this.paintarray);
            }
            assert (plotView == 2 || plotView == 3 || plotView == 1) : "Illegal style value in Plot2DFloatPolygonDrawingAtom";
            this.plotStyle = plotView;
        }

        private void makeCachedData(final boolean screenrender) {
            if (this.shape == null) {
                // Built once from the copied vertices and closed back to the first point; the
                // non-zero winding rule decides which parts of a self-crossing polygon are filled.
                this.shape = new GeneralPath(GeneralPath.WIND_NON_ZERO, this.xlocs.length);
                this.shape.moveTo(this.xlocs[0], this.ylocs[0]);
                for (int i = 1; i < this.xlocs.length; i++) {
                    this.shape.lineTo(this.xlocs[i], this.ylocs[i]);
                }
                this.shape.closePath();
            }
        }

        @Override
        public void draw(final Graphics2D g, final WmiRenderContext wrc) {
            this.makeCachedData(wrc.isScreenDraw());

            // The atom's paint, when set, is applied before any style, so it is the fill in styles
            // 2 and 3 and the stroke in style 1 without a paint array.
            if (this.paint != null) {
                g.setPaint(this.paint);
            }

            if (this.plotStyle == 2) {
                g.fill(this.shape);
                Paint existingcolor = null;
                // The incoming paint is saved only when the atom has no paint of its own, and is
                // then restored after the black outline; otherwise g is left set to black.
                if (this.paint == null && this.paintarray == null) {
                    existingcolor = g.getPaint(); // store the regular paint
                }
                g.setColor(Color.black);
                g.draw(this.shape);
                if (existingcolor != null) {
                    g.setPaint(existingcolor);
                }
            } else if (this.plotStyle == 3) {
                // The previous antialiasing hint is read first and put back after the fill, so
                // later drawing on the same g keeps its setting.
                final Object antiAliasing = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
                g.fill(this.shape);
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antiAliasing);
            } else if (this.plotStyle == 1) {

                if (this.paintarray != null) {
                    // Each edge is stroked with the paint of its first vertex; the last paint is
                    // used for the closing edge.
                    for (int i = 0; i < this.xlocs.length - 1; i++) {
                        g.setPaint(this.paintarray[i]);
                        g.draw(new Line2D.Float(this.xlocs[i], this.ylocs[i], this.xlocs[i + 1], this.ylocs[i + 1]));
                    }
                    g.setPaint(this.paintarray[this.paintarray.length - 1]);
                    g.draw(new Line2D.Float(this.xlocs[this.xlocs.length - 1], this.ylocs[this.ylocs.length - 1], this.xlocs[0], this.ylocs[0]));
                } else {
                    g.draw(this.shape);
                }
            }
        }

        @Override
        public void draw(final Graphics2D g, final Graphics2D outlineg, final WmiRenderContext wrc) {
            // In style 2 the fill goes to g and the outline to outlineg with that graphics' own
            // paint, so no black is forced here. Other styles draw everything on g.
            this.makeCachedData(wrc.isScreenDraw());
            if (this.plotStyle == 2) {
                if (this.paint != null) {
                    g.setPaint(this.paint);
                }
                g.fill(this.shape);
                outlineg.draw(this.shape);
            } else {
                this.draw(g, wrc);
            }
        }

        @Override
        public void drawWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            this.makeCachedData(wrc.isScreenDraw());
            // Style 2 fills and strokes with g's current paint. Other styles go through draw,
            // which still applies the atom's own paint when it has one.
            if (this.plotStyle == 2) {
                g.fill(this.shape);
                g.draw(this.shape);
            } else {
                this.draw(g, wrc);
            }
        }

        @Override
        public void drawOutlineWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            this.makeCachedData(wrc.isScreenDraw());
            g.draw(this.shape);
        }

        @Override
        public float distanceFrom(final Point2D p, final Plot2DComponentView pcv) {
            // Chooses the measure from the view's plot style, not the atom's. Style 4 uses the
            // nearest vertex and style 1 the nearest edge. Any other style returns 0 inside the
            // polygon and, outside it, the distance to the nearest edge, closing edge included.
            if (pcv.getPlotStyle() == 4) {
                return this.distanceFromVertex(p);
            }

            else if (pcv.getPlotStyle() != 1) {
                final java.awt.Polygon poly = new java.awt.Polygon();
                for (int i = 0; i < this.xlocs.length; i++) {
                    // Vertices are cast to int, which drops the fraction toward zero, so the
                    // inside test uses 3 for a vertex at 3.9.
                    poly.addPoint((int) this.xlocs[i], (int) this.ylocs[i]);
                }
                if (poly.contains(p.getX(), p.getY())) {
                    return 0.0f;
                } else {
                    return this.distanceFromLine(p, true);
                }
            } else {
                return this.distanceFromLine(p, true);
            }

        }

        @Override
        public double getApproximateSize() {
            // Adds up the perimeter, closing edge included. Example: (0,0), (4,0), (4,3), (0,3)
            // start with the closing edge of 3 and add 4, 3 and 4, giving 14.
            final int last = this.xlocs.length - 1;
            double length = Math.sqrt((this.xlocs[last] - this.xlocs[0]) * (this.xlocs[last] - this.xlocs[0]) + (this.ylocs[last] - this.ylocs[0]) * (this.ylocs[last] - this.ylocs[0]));
            for (int i = 1; i < this.xlocs.length; i++) {
                length += Math.sqrt((this.xlocs[i] - this.xlocs[i - 1]) * (this.xlocs[i] - this.xlocs[i - 1]) + (this.ylocs[i] - this.ylocs[i - 1]) * (this.ylocs[i] - this.ylocs[i - 1]));
            }
            return length;
        }
    }

    /**
     * Projects (rx, ry) onto the segment and clamps the result to the ends before measuring, so a
     * point beyond an end is measured to that end.
     */
    private static float distanceFromLineSegment(final float x1, final float y1, final float x2, final float y2, final float rx, final float ry) {
        // Return minimum distance between point (rx,ry) and the line
        // segment with endpoints (x1,y1) and (x2,y2).
        float px = x2 - x1;
        float py = y2 - y1;
        // something holds the squared segment length. Comparing the unscaled dot product u with 0
        // and with it clamps without a division. A zero-length segment gives u = 0, so it measures
        // to (x1, y1) without dividing by zero.
        float something = px * px + py * py;

        float u = (rx - x1) * px + (ry - y1) * py;

        float x, y; // point on line segment closest to (rx,ry)

        if (u <= 0) {
            x = x1;
            y = y1;
        } else if (u >= something) {
            x = x2;
            y = y2;
        } else {
            // Example: segment (0,0) to (10,0) and point (4,3) give something 100 and u 40. u
            // becomes 0.4, the closest point is (4,0) and the distance is 3. The point (-2,0) has
            // u -20 and measures 2 to (0,0).
            u = u / something;
            x = x1 + u * px;
            y = y1 + u * py;
        }

        px = x - rx;
        py = y - ry;

        return (float) Math.sqrt(px * px + py * py);
    }

    /**
     * Gives the distance from (x, y) to rect, which is zero inside or on it, since each axis adds
     * only the gap outside the rectangle. Example: a rect at (0,0) sized 10 by 10 and the point
     * (13,14) give gaps 3 and 4, so 5; the point (13,5) gives 3.
     */
    private static float distanceFromRectangle(final Rectangle2D rect, final float x, final float y) {
        float x1 = 0;
        float y1 = 0;
        if (x > rect.getMaxX()) {
            x1 = (float) (x - rect.getMaxX());
        } else if (x < rect.getMinX()) {
            x1 = (float) (rect.getMinX() - x);
        }

        if (y > rect.getMaxY()) {
            y1 = (float) (y - rect.getMaxY());
        } else if (y < rect.getMinY()) {
            y1 = (float) (rect.getMinY() - y);
        }
        return (float) Math.sqrt(x1 * x1 + y1 * y1);
    }

    /**
     * Axis-aligned rectangle stored in the float base as two entries: xlocs holds x and width,
     * ylocs holds y and height. getX and getY expand these into four corners. plotStyle selects
     * fill with outline (2), fill only (3) or outline only (1).
     */
    private static class Plot2DFloatRectangleDrawingAtom extends AbstractPlot2DFloatDrawingAtom {

        private Rectangle2D rect = null;

        private Line2D diagonal = null;

        int plotStyle;

        boolean drawDiagonals;

        Plot2DFloatRectangleDrawingAtom(final Paint paint, final float[] xlocs, final float[] ylocs, final int plotView, final boolean drawDiags) {
            super(paint, xlocs, ylocs);
            // expects exactly 2 entries: the corner and the size
            if (xlocs.length != 2) {
                throw new RuntimeException("Tried to create Plot2DIntRectangleDrawingAtom with the wrong data.");
            }
            // Width and height come straight from the second entries; the draw methods fill only
            // when both are positive.
            this.rect = new Rectangle2D.Float(xlocs[0], ylocs[0], xlocs[1], ylocs[1]);
            assert (plotView == 2 || plotView == 3 || plotView == 1) : "Illegal style value in Plot2DFloatRectangleDrawingAtom";
            this.plotStyle = plotView;
            this.drawDiagonals = drawDiags;
        }

        Plot2DFloatRectangleDrawingAtom(final Paint[] paintarray, final float[] xlocs, final float[] ylocs, final int plotView, final boolean drawDiags) {
            // Only a paint array of four Colors is used, and it becomes one XYPainter paint. The
            // array itself is not stored, so paintarray stays null unless setPaintArray is called
            // later.
            super((Paint) null, xlocs, ylocs);
            if (xlocs.length != 2) {
                throw new RuntimeException("Tried to create Plot2DIntRectangleDrawingAtom with the wrong data.");
            }

            if (paintarray instanceof Color[] && paintarray.length == 4) {
                final int[] paintcolor = new int[4];
                for (int i = 0; i < 4; i++) {
                    // Each corner colour is passed as its packed ARGB int; a paint array whose
                    // runtime type is not Color[] is ignored.
                    paintcolor[i] = ((Color) paintarray[i]).getRGB();
                }
                this.setPaint(new XYPainter.RectangleXYPainter(new java.awt.Rectangle(Math.round(xlocs[0]), Math.round(ylocs[0]), Math.round(xlocs[1]), Math.round(ylocs[1])), paintcolor));
            }

            assert (plotView == 2 || plotView == 3 || plotView == 1) : "Illegal style value in Plot2DFloatRectangleDrawingAtom";
            this.rect = new Rectangle2D.Float(xlocs[0], ylocs[0], xlocs[1], ylocs[1]);
            this.plotStyle = plotView;
            this.drawDiagonals = drawDiags;
        }

        @Override
        public int getNumberOfPoints() {
            return 4;
        }

        /**
         * Corners run clockwise on screen from the stored corner: 0 is (x, y), 1 is (x + width,
         * y), 2 is (x + width, y + height) and 3 is (x, y + height). Example: x 2, y 3, width 4
         * and height 5 put corner 2 at (6, 8).
         */
        @Override
        public float getX(final int vertex) {
            switch (vertex) {
            case 0:
            case 3:
                return this.xlocs[0];
            case 1:
            case 2:
                return this.xlocs[0] + this.xlocs[1];
            default:
                throw new ArrayIndexOutOfBoundsException("point index for Plot2DIntRectangleAtom must be between 0 and 3.");
            }
        }

        @Override
        public float getY(final int vertex) {
            switch (vertex) {
            case 0:
            case 1:
                return this.ylocs[0];
            case 3:
            case 2:
                return this.ylocs[0] + this.ylocs[1];
            default:
                throw new ArrayIndexOutOfBoundsException("index for Plot2DIntRectangleAtom must be between 0 and 3.");
            }
        }

        @Override
        public void draw(final Graphics2D g, final WmiRenderContext wrc) {
            this.makeCachedData(wrc.isScreenDraw());

            if (this.paint != null) {
                g.setPaint(this.paint);
            }

            // Styles 2 and 3 fill only when width and height are both positive. A style 2 or 3
            // rectangle that fails this is not drawn at all, since no later branch matches it.
            if (this.plotStyle == 2 && this.xlocs[1] > 0 && this.ylocs[1] > 0) {
                g.fill(this.rect);
                Paint existingcolor = null;
                // As in the polygon atom, the caller's paint is kept only when the atom has no
                // paint of its own, and g is otherwise left black after the outline.
                if (this.paint == null && this.paintarray == null) {
                    existingcolor = g.getPaint(); // store the regular paint
                }
                g.setColor(Color.black);
                this.drawShapeOutline(g, wrc.isScreenDraw());
                if (existingcolor != null) {
                    g.setPaint(existingcolor);
                }
            }
            // an empty rectangle is not filled
            else if (this.plotStyle == 3 && this.xlocs[1] > 0 && this.ylocs[1] > 0) {
                g.fill(this.rect);
            } else if (this.plotStyle == 1) {
                if (this.paintarray != null) {
                    if (this.paintarray.length > 0 && this.paintarray[this.paintarray.length - 1] != null) {
                        g.setPaint(this.paintarray[this.paintarray.length - 1]);
                    }

                    this.drawShapeOutline(g, wrc.isScreenDraw());
                } else {
                    this.drawShapeOutline(g, wrc.isScreenDraw());
                }
            }
        }

        @Override
        public void draw(final Graphics2D g, final Graphics2D outlineg, final WmiRenderContext wrc) {
            this.makeCachedData(wrc.isScreenDraw());

            // In style 2 the outline on outlineg is drawn even when the rectangle is empty and
            // never gets a diagonal; the fill on g still needs a positive size.
            if (this.plotStyle == 2) {
                if (this.paint != null) {
                    g.setPaint(this.paint);
                }
                if (this.xlocs[1] > 0 && this.ylocs[1] > 0) {
                    g.fill(this.rect);
                }
                outlineg.draw(this.rect);
            } else {
                this.draw(g, wrc);
            }
        }

        @Override
        public void drawWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            this.makeCachedData(wrc.isScreenDraw());
            // Draws nothing for a rectangle without positive width and height. Otherwise style 2
            // fills and strokes and every other style only fills, all with g's current paint.
            if (this.xlocs[1] > 0 && this.ylocs[1] > 0) {
                if (this.plotStyle == 2) {
                    g.fill(this.rect);
                    g.draw(this.rect);
                } else {
                    g.fill(this.rect);
                }
            }
        }

        @Override
        public void drawOutlineWithoutPaintOverride(final Graphics2D g, final WmiRenderContext wrc) {
            this.makeCachedData(wrc.isScreenDraw());
            this.drawShapeOutline(g, wrc.isScreenDraw());
        }

        private void drawShapeOutline(final Graphics2D g, final boolean screenrender) {
            g.draw(this.rect);
            if (this.diagonal != null) {
                g.draw(this.diagonal);
            }
        }

        /**
         * Builds rect, and the corner-to-corner diagonal when drawDiagonals is set, only while
         * rect is null; drawShapeOutline adds the diagonal only once it exists.
         */
        private void makeCachedData(final boolean screenrender) {
            if (this.rect == null) {
                this.rect = new Rectangle2D.Float(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);

                // produce our diagonal only if ordered to
                if (this.drawDiagonals) {
                    this.diagonal = new Line2D.Float(this.xlocs[0], this.ylocs[0], this.xlocs[0] + this.xlocs[1], this.ylocs[0] + this.ylocs[1]);
                }
            }
        }

        /**
         * Returns the nearest of the four corners, taken in the same order as getX and getY.
         */
        @Override
        public float distanceFromVertex(final Point2D p) {
            float min = 1e6F;
            double dx = this.xlocs[0] - p.getX();
            double dy = this.ylocs[0] - p.getY();
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            if (distance < min) {
                min = distance;
            }
            dx = this.xlocs[0] + this.xlocs[1] - p.getX();
            dy = this.ylocs[0] - p.getY();
            distance = (float) Math.sqrt(dx * dx + dy * dy);
            if (distance < min) {
                min = distance;
            }
            dx = this.xlocs[0] + this.xlocs[1] - p.getX();
            dy = this.ylocs[0] + this.ylocs[1] - p.getY();
            distance = (float) Math.sqrt(dx * dx + dy * dy);
            if (distance < min) {
                min = distance;
            }
            dx = this.xlocs[0] - p.getX();
            dy = this.ylocs[0] + this.ylocs[1] - p.getY();
            distance = (float) Math.sqrt(dx * dx + dy * dy);
            if (distance < min) {
                min = distance;
            }
            return min;
        }

        @Override
        public float distanceFrom(final Point2D p, final Plot2DComponentView pcv) {
            // Measures to a new rectangle built from the stored corner and size, so any point
            // inside gives 0 and the whole area counts as a hit.
            return distanceFromRectangle(new Rectangle2D.Float(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]), (float) p.getX(), (float) p.getY());
        }

        @Override
        public boolean shouldBeConsideredNear(final Point2D point, final float withinTolerance) {
            // Unlike the base test, this handles negative sizes by taking the min and max of each
            // edge pair, and it is inclusive: a point exactly withinTolerance outside still
            // counts. Example: x 10 with width -4 spans 6 to 10; with tolerance 1, p.x = 5 is near
            // and 4.9 is not.
            if (point.getX() < Math.min(this.xlocs[0], this.xlocs[0] + this.xlocs[1]) - withinTolerance || point.getX() > Math.max(this.xlocs[0], this.xlocs[0] + this.xlocs[1]) + withinTolerance
                    || point.getY() < Math.min(this.ylocs[0], this.ylocs[0] + this.ylocs[1]) - withinTolerance || point.getY() > Math.max(this.ylocs[0], this.ylocs[0] + this.ylocs[1])
                            + withinTolerance) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Example: width 3 and height 4 give 14.
         */
        @Override
        public double getApproximateSize() {
            // sum of sides
            return 2 * (this.xlocs[1] + this.ylocs[1]);
        }

        @Override
        public Rectangle2D getBoundingBox(final Plot2DComponentView pcv) {
            // Pads width and height by 1 so the last pixel row and column are included, as the
            // other atoms' boxes do.
            return new Rectangle2D.Float(this.xlocs[0], this.ylocs[0], this.xlocs[1] + 1, this.ylocs[1] + 1);
        }
    }
}
