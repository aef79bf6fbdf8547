/*
 * Builds the drawing primitives ("atoms") a 2D plot paints: polylines, closed polygons,
 * axis-aligned rectangles, point symbols and text labels. Each kind comes in an int-pixel form and
 * a float-coordinate form. Static package-private factory methods choose the concrete private
 * class from the coordinate type. For integer polygons they also check whether the four vertices
 * form an axis-aligned rectangle, which is then stored as a corner plus a size. Every atom keeps
 * parallel x/y arrays with a single Paint, a Paint array, or both, and draws itself according to
 * the plot style number from AtomDrawingInfo (1 wireframe, 2 filled with edges, 3 shaded fill;
 * style 4 counts as bare points for hit-testing). Hit-testing goes through distanceFrom,
 * shouldBeConsideredNear and getBoundingBox, which rest on two shared helpers: distance to a line
 * segment and distance to a rectangle.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.plot.paint.PolygonPaint;
import com.tallezo.mathdoc.view.plot.paint.XYPainter;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * The actual implementations of the Plot2DDrawingAtom is an implementation
 * detail, and so these classes are hidden. This class provides factory methods
 * for instantiating the correct drawing atoms.
 */
public class PlotAtomFactory
{
    /**
     * Text direction codes read by the text atoms. 0 draws unrotated; 1 rotates +90 degrees about
     * the anchor, which is clockwise on a y-down screen; 2 rotates -90 degrees; 3 rotates 180
     * degrees. Any other value also draws unrotated, because none of the rotation branches match
     * it.
     */
    public static final int TEXT_ALIGNMENT_HORIZONTAL = 0;
    public static final int TEXT_ALIGNMENT_RIGHTROTATED = 1;
    public static final int TEXT_ALIGNMENT_LEFTROTATED = 2;
    public static final int TEXT_ALIGNMENT_INVERTED = 3;
    
    /**
     * Integer polyline atom. The atom copies both arrays, so the caller may reuse them afterwards.
     * Arrays of unequal length raise IllegalArgumentException.
     */
    static Plot2DDrawingAtom createLineAtom(Paint color, int[] xlocs, int[] ylocs) {
        return new Plot2DIntLineDrawingAtom(color, xlocs, ylocs);
    }
    
    /**
     * Float polyline atom. Its GeneralPath is built once here from copies of the coordinates. An
     * empty pair of arrays gives an atom that draws nothing.
     */
    static Plot2DDrawingAtom createLineAtom(Paint color, float[] xlocs, float[] ylocs) {
        return new Plot2DFloatLineDrawingAtom(color, xlocs, ylocs);
    }
    
    /**
     * Float polygon with one fill paint. It is closed back to the first vertex and drawn according
     * to the plot style.
     */
    static Plot2DDrawingAtom createPolygonAtom(Paint fillColor, float[] xlocs, float[] ylocs) {
        return new Plot2DFloatPolygonDrawingAtom(fillColor, xlocs, ylocs);
    }
    
    /**
     * Per-vertex colouring. If fillColors really is a Color[] with one entry per vertex, the atom
     * also builds a PolygonPaint from them. The coordinate arrays are kept by reference, not
     * copied. A non-null array whose length differs from the vertex count raises
     * IllegalArgumentException.
     */
    static Plot2DDrawingAtom createPolygonAtom(Paint[] fillColors, float[] xlocs, float[] ylocs) {
        return new Plot2DFloatPolygonDrawingAtom(fillColors, xlocs, ylocs);
    }

    /**
     * Integer polygons that turn out to be axis-aligned rectangles get the rectangle atom with its
     * corner-plus-size layout. When isRectangle answers true, it reorders xlocs and ylocs in
     * place, so the caller's arrays come back rotated with the top-left corner first.
     */
    static Plot2DDrawingAtom createPolygonAtom(Paint fillColor, int[] xlocs, int[] ylocs) {
        AbstractPlot2DIntDrawingAtom atom;

        if (isRectangle(xlocs, ylocs)) {
            // we want to store the x & y value of the top-left corner, as well as the width & height
            int[] xs = new int[2];
            int[] ys = new int[2];

            xs[0] = xlocs[0]; // 0th corner should already be the top-left
            ys[0] = ylocs[0];
            // After the reordering, index 2 is the corner opposite the top-left, so its offsets
            // give the width and height. Corners (0,0),(10,0),(10,5),(0,5) yield xs = {0,10} and
            // ys = {0,5}.
            xs[1] = xlocs[2] - xlocs[0]; // width
            ys[1] = ylocs[2] - ylocs[0]; // height

            // The rectangle atom takes the two-entry [corner, size] arrays, not four vertices; its
            // constructor rejects any other length.
            atom = new Plot2DIntRectangleDrawingAtom(fillColor, xs, ys);
        } else {
            // Anything that is not four vertices of an axis-aligned rectangle uses the general
            // polygon atom, which keeps its own copy of every vertex.
            atom = new Plot2DIntPolygonDrawingAtom(fillColor, xlocs, ylocs);
        }

        return atom;
    }

    /**
     * Same rectangle test as the single-paint version. On the rectangle path the colours go to the
     * rectangle atom, which uses them only when they form a Color[] of exactly four. On the
     * polygon path a non-null array must have one entry per vertex. The colour array is not
     * reordered along with the vertices.
     */
    static Plot2DDrawingAtom createPolygonAtom(Paint[] fillColor, int[] xlocs, int[] ylocs) {
        AbstractPlot2DIntDrawingAtom atom;

        if (isRectangle(xlocs, ylocs)) {
            // we want to store the x & y value of the top-left corner, as well as the width & height
            int[] xs = new int[2];
            int[] ys = new int[2];

            xs[0] = xlocs[0]; // 0th corner should already be the top-left
            ys[0] = ylocs[0];
            xs[1] = xlocs[2] - xlocs[0]; // width
            ys[1] = ylocs[2] - ylocs[0]; // height

            atom = new Plot2DIntRectangleDrawingAtom(fillColor, xs, ys);
        } else {
            atom = new Plot2DIntPolygonDrawingAtom(fillColor, xlocs, ylocs);
        }

        return atom;
    }
    
    /**
     * Text atom that draws the same string at every stored location. A null paint leaves the
     * graphics paint in effect.
     */
    static Plot2DDrawingAtom createTextAtom(Paint color, int[] xlocs, int[] ylocs, String text, int textDirection) {
        return new Plot2DIntTextDrawingAtom(color, xlocs, ylocs, text, textDirection);
    }
    
    /**
     * Passes a null paint, so the label is drawn in whatever paint the Graphics2D already carries.
     */
    static Plot2DDrawingAtom createTextAtom(int[] xlocs, int[] ylocs, String text, int textDirection) {
        return new Plot2DIntTextDrawingAtom(null, xlocs, ylocs, text, textDirection);
    }
    
    /**
     * Float variant of the paint-less text atom. Anchors keep their fractional part until
     * drawString.
     */
    static Plot2DDrawingAtom createTextAtom(float[] xlocs, float[] ylocs, String text, int textDirection) {
        return new Plot2DFloatTextDrawingAtom(null, xlocs, ylocs, text, textDirection);
    }

    /**
     * One plot symbol per location, drawn through AtomDrawingInfo.drawSymbol after the given paint
     * is applied.
     */
    static Plot2DDrawingAtom createPointAtom(Paint color, int[] x, int[] y) {
        return new Plot2DIntPointDrawingAtom(color, x, y);
    }
    
    /**
     * Float point atom. Coordinates are truncated to int when the symbols are drawn.
     */
    static Plot2DDrawingAtom createPointAtom(Paint color, float[] x, float[] y) {
        return new Plot2DFloatPointDrawingAtom(color, x, y);
    }

    /**
     * Per-point colours. A non-null array must match the point count. A null entry leaves the
     * previous point's paint in use.
     */
    static Plot2DDrawingAtom createPointAtom(Paint[] colors, float[] xlocs, float[] ylocs) {
        return new Plot2DFloatPointDrawingAtom(colors, xlocs, ylocs);
    }

    /**
     * Integer form of the per-point colour atom, with the same length rule and null-entry
     * behaviour.
     */
    static Plot2DDrawingAtom createPointAtom(Paint[] colors, int[] xlocs, int[] ylocs) {
        return new Plot2DIntPointDrawingAtom(colors, xlocs, ylocs);
    }
    
    
    /**
     * Tests whether four vertices, in drawing order, form an axis-aligned rectangle. On success it
     * overwrites xs and ys with the same cycle rotated so that the top-left corner comes first.
     * Only xs.length is checked, so ys must also have at least four entries.
     */
    private static boolean isRectangle(int[] xs, int[] ys) {
        // must be four points
        if (xs.length != 4) {
            return false;
        }
        
        // need to find the top-left (relatively) corner
        int minIndex = 0;
        // The vertex with the smallest x + y is taken as the top-left. With y growing downward,
        // that is the corner nearest the origin. On ties the earliest index is kept, because the
        // comparison is strict.
        int minDistance = xs[0] + ys[0];
        
        for (int i = 0; i < 4; i++) {
            if (xs[i] + ys[i] < minDistance) {
                minIndex = i;
                minDistance = xs[i] + ys[i];
            }
        }
        
        // re-orient the array with the top-left in the 0th place. 
        int[] x = new int[4];
        int[] y = new int[4];
        
        // Rotating instead of sorting keeps the vertices in their cyclic drawing order, whether
        // they run clockwise or counter-clockwise.
        for (int i = 0; i < 4; i++) {
            x[i] = xs[(i + minIndex) % 4];
            y[i] = ys[(i + minIndex) % 4];
        }
        
        // The first test matches a cycle whose first edge is vertical; the second matches one
        // whose first edge is horizontal. && binds tighter than ||, so each pair is tested as a
        // unit. Example: xs={10,10,0,0}, ys={0,5,5,0} has its minimum sum at index 3. Rotated to
        // x={0,10,10,0}, y={0,0,5,5}, it passes the second test.
        if ((x[0] == x[1] && x[2] == x[3]) && (y[0] == y[3] && y[1] == y[2]) ||
            (y[0] == y[1] && y[2] == y[3]) && (x[0] == x[3] && x[1] == x[2])) {
            // oriented correctly...
            System.arraycopy(x, 0, xs, 0, 4);
            // Writing back into the caller's arrays is what lets createPolygonAtom read index 0 as
            // the top-left corner and index 2 as the opposite corner.
            System.arraycopy(y, 0, ys, 0, 4);
            
            return true;
        }
        
        // Other four-point shapes, including rotated rectangles, are rejected, and the arrays are
        // left as given.
        return false;
    }
    
    /**
     * Returns the Euclidean distance from (xcoord, ycoord) to the segment from point 1 to point 2.
     * The foot of the perpendicular is clamped to the segment's ends, so points beyond either end
     * measure to that end.
     */
    private static float distanceFromLineSegment(float xcoord1, float ycoord1, float xcoord2, float ycoord2, 
        float xcoord, float ycoord) {
        
        // val is the dot product of the segment direction with the vector from the start to the
        // point. It is zero or negative when the point lies at or behind the start, which makes
        // the start the nearest point. A zero-length segment also lands here, which avoids
        // dividing by zero below.
        float val = ((xcoord2 - xcoord1) * (xcoord - xcoord1)) + ((ycoord2 - ycoord1) * (ycoord - ycoord1));
        
        if (val <= 0.0) {
            return (float)Math.sqrt((xcoord - xcoord1) * (xcoord - xcoord1) + (ycoord - ycoord1) * (ycoord - ycoord1));
        }
        // len is the squared length of the segment. A val at or beyond it means the perpendicular
        // foot would fall past the end point, so the end point is nearest.
        float len = ((xcoord2 - xcoord1) * (xcoord2 - xcoord1)) + ((ycoord2 - ycoord1) * (ycoord2 - ycoord1));
        
        if (len <= val) {
            return (float)Math.sqrt((xcoord - xcoord2) * (xcoord - xcoord2) + (ycoord - ycoord2) * (ycoord - ycoord2));
        }

        // Dividing gives the fraction of the way along the segment. Example: segment (0,0)-(10,0)
        // and point (4,3) give val 40, len 100, fraction 0.4, foot (4,0) and distance 3.
        val = val / len;
        float projx = xcoord1 + val * (xcoord2 - xcoord1);
        float projy = ycoord1 + val * (ycoord2 - ycoord1);
        return (float)Math.sqrt((projx - xcoord) * (projx - xcoord) + (projy - ycoord) * (projy - ycoord));
    }
    
    /**
     * Returns the distance from a point to a rectangle as the per-axis gap outside its edges. The
     * gap is zero inside, so any point within or on the rectangle scores 0. Example: rectangle
     * 0..10 by 0..5 and point (13,9) give gaps 3 and 4, so the distance is 5.
     */
    private static float distanceFromRectangle(Rectangle2D rect, float x, float y) {
        float xdist = 0.0f;
        float ydist = 0.0f;
        
        if (x > rect.getMaxX()) {
            xdist = (float)(x - rect.getMaxX());
        } else if (x < rect.getMinX()) {
            xdist = (float)(rect.getMinX() - x);
        }
        if (y > rect.getMaxY()) {
            ydist = (float)(y - rect.getMaxY());
        } else if (y < rect.getMinY()) {
            ydist = (float)(rect.getMinY() - y);
        }
        return (float)Math.sqrt(xdist * xdist + ydist * ydist);
    }
    
    /**
     * Holds the paint state shared by all atoms. Each constructor sets one of the two paint fields
     * and nulls the other. The setters and some subclass constructors can later leave both set.
     */
    private static abstract class AbstractPlot2DDrawingAtom implements Plot2DDrawingAtom {
        
        /**
         * paint applies to the whole atom. paintarray holds per-vertex or per-segment paints, and
         * its meaning depends on the subclass.
         */
        protected Paint paint;
        protected Paint[] paintarray;
        
        public AbstractPlot2DDrawingAtom(Paint paint){
            this.paint = paint;
            this.paintarray = null;
        }
        
        public AbstractPlot2DDrawingAtom(Paint[] paint){
            this.paintarray = paint;
            this.paint = null;
        }
        
        /**
         * By default the two-graphics form ignores the outline graphics. The polygon and rectangle
         * atoms override it so that filled styles stroke their edges on outline.
         */
        public void draw(Graphics2D g, Graphics2D outline, AtomDrawingInfo at, boolean isFilled) {
            // delegate to the single-graphics draw method
            this.draw(g, at, isFilled);
        }
        
        /**
         * Replaces only paint. An existing paintarray stays in place, and where a subclass uses
         * it, its non-null entries are applied after or instead of this paint.
         */
        public void setPaint(Paint newPaint){
        	paint = newPaint;
        }
        /**
         * No length check is made here, unlike the constructors, so the array may not match the
         * vertex count.
         */
        public void setPaintArray(Paint[] newPaint){
        	paintarray = newPaint;
        }
    }

    /**
     * Base for atoms whose coordinates are whole pixels. It provides vertex access, hit-testing
     * helpers and a bounding box over all vertices.
     */
    private static abstract class AbstractPlot2DIntDrawingAtom extends AbstractPlot2DDrawingAtom{
        
        /**
         * Parallel coordinate arrays: index i of each gives vertex i. The constructors guarantee
         * that both have the same length.
         */
        protected int[] xlocs = null;
        protected int[] ylocs = null;
        
        /**
         * Copies both arrays, so later changes by the caller do not move the atom. Null arrays
         * fail with NullPointerException at the length check.
         */
        AbstractPlot2DIntDrawingAtom(Paint paint, int[] xlocs, int[] ylocs){
            super(paint);
            if (xlocs.length != ylocs.length){
                throw new IllegalArgumentException("AbstractPlot2DIntDrawingAtom:size of x is not equal to y");
            }
            
            this.xlocs = new int[xlocs.length];
            System.arraycopy(xlocs, 0, this.xlocs, 0, xlocs.length);
            this.ylocs = new int[ylocs.length];
            System.arraycopy(ylocs, 0, this.ylocs, 0, ylocs.length);
        }
        
        /**
         * Unlike the single-paint constructor, this one keeps the caller's arrays by reference. A
         * non-null paints array must have one entry per vertex. A null one is accepted and leaves
         * both paint fields null.
         */
        AbstractPlot2DIntDrawingAtom(Paint[] paints, int[] xlocs, int[] ylocs){
            super(paints);
            if (xlocs.length != ylocs.length){
                throw new IllegalArgumentException("AbstractPlot2DIntDrawingAtom:size of x is not equal to y");
            }
            if(paints !=null && paints.length != xlocs.length){
            	throw new IllegalArgumentException("AbstractPlot2DIntDrawingAtom:size of color array must be equal to number of positions");
            }
            this.xlocs = xlocs;
            this.ylocs = ylocs;
        }
        
        public int getNumberOfPoints() {
            return this.xlocs.length;
        }
        
        /**
         * Both accessors check the index against xlocs, which has the same length as ylocs. The
         * vertex comes back widened to float.
         */
        public float getX(int idx) {
            if (idx >= this.xlocs.length || idx < 0) {
                throw new ArrayIndexOutOfBoundsException("Attempt to get point from a drawing atom out of bounds");
            }
            return (float)(this.xlocs[idx]);
        }
        
        public float getY(int idx) {
            if (idx >= this.xlocs.length || idx < 0) {
                throw new ArrayIndexOutOfBoundsException("Attempt to get point from a drawing atom out of bounds");
            }
            return (float)(this.ylocs[idx]);
        }
        
        /**
         * Returns the smallest straight-line distance to any vertex. The starting value of 1000000
         * is what an atom with no vertices returns.
         */
        protected float distanceFromVertex(Point2D point) {
            double minval = 1000000;
            
            for (int i = 0; i < this.xlocs.length; i++) {
                double dist = Math.sqrt((this.xlocs[i] - point.getX()) * (this.xlocs[i] - point.getX()) + (this.ylocs[i] - point.getY()) * (this.ylocs[i] - point.getY()));
                
                if (dist < minval) {
                    minval = dist;
                }
            }
            return (float)minval;
        }
        
        /**
         * Returns the smallest distance to the polyline through the vertices in order; closed adds
         * the edge from the last vertex back to the first. With no segments and closed false, the
         * result stays 1000000. A single vertex with closed true measures to that vertex.
         */
        protected float distanceFromLine(Point2D point, boolean closed) {
            float minval = 1000000;
            
            for (int i = 0; i < this.xlocs.length - 1; i++) {
                float val = distanceFromLineSegment(this.xlocs[i], this.ylocs[i], this.xlocs[i + 1], this.ylocs[i + 1], (float)point.getX(), (float)point.getY());
                
                if (val < minval) {
                    minval = val;
                }
            }
            if (closed) {
                float val = distanceFromLineSegment(this.xlocs[this.xlocs.length - 1], this.ylocs[this.xlocs.length - 1], this.xlocs[0], this.ylocs[0], (float)point.getX(), (float)point.getY());
                
                if (val < minval) {
                    minval = val;
                }
            }
            return minval;
        }
                
        /**
         * Cheap pre-filter before distanceFrom. It returns true when the point lies inside the
         * vertices' bounding box widened by tolerance on every side, using strict comparisons at
         * the widened edges. With no vertices every flag stays at 1, so the answer is false.
         */
        public boolean shouldBeConsideredNear(Point2D point, float tolerance) {
            int left = 1;
            int top = 1;
            int right = 1;
            int bottom = 1;
            int i;
            
            // Each flag is cleared as soon as one vertex shows that the point is not beyond that
            // side. Example: x values 10 and 20 with tolerance 2 accept any x strictly between 8
            // and 22.
            for (i = 0; i < this.xlocs.length; i++) {
                if (point.getX() > this.xlocs[i] - tolerance) {
                    left = 0;
                }
                if (point.getX() < this.xlocs[i] + tolerance) {
                    right = 0;
                }
                if (point.getY() > this.ylocs[i] - tolerance) {
                    top = 0;
                }
                if (point.getY() < this.ylocs[i] + tolerance) {
                    bottom = 0;
                }
            }
            if (left == 0 && right == 0 && top == 0 && bottom == 0) {
                return true;
            }
            return false;
        }
        
        /**
         * Returns a bounding box for this atom.
         */
        public Rectangle2D getBoundingBox(Plot2DComponentView view) {
            // Returns null when there are no vertices. Otherwise the box starts as a zero-size
            // rectangle at the first vertex and grows to include the rest.
            Rectangle2D rect  = null;
            if ( xlocs.length > 0 ) {
            	rect  = new Rectangle2D.Float(this.xlocs[0], this.ylocs[0], 0, 0);
            	
            	for (int i = 1; i < xlocs.length; i++){
            		rect.add((double)xlocs[i], (double)ylocs[i]);
            	}
                // Growing by one unit right and down makes the box cover the last pixel row and
                // column, so a horizontal line still has nonzero height. Example: vertices (2,3)
                // and (5,7) give x 2, y 3, width 4, height 5.
                rect.add(rect.getMaxX() + 1.0, rect.getMaxY() + 1.0);
            }
            return rect;
        }
        
    }
    
    /**
     * Float counterpart of the integer base. The same rules hold, and sub-pixel coordinates are
     * kept until drawing or hit-testing needs them.
     */
    private static abstract class AbstractPlot2DFloatDrawingAtom extends AbstractPlot2DDrawingAtom {
        
        protected float[] xlocs = null;
        protected float[] ylocs = null;
        
        /**
         * Copies the arrays, like the integer version, after the same equal-length check.
         */
        AbstractPlot2DFloatDrawingAtom(Paint paint, float[] xlocs, float[] ylocs){
            super(paint);
            if (xlocs.length != ylocs.length){
                throw new IllegalArgumentException("AbstractPlot2DFloatDrawingAtom:size of x is not equal to y");
            }
            
            this.xlocs = new float[xlocs.length];
            System.arraycopy(xlocs, 0, this.xlocs, 0, xlocs.length);
            this.ylocs = new float[ylocs.length];
            System.arraycopy(ylocs, 0, this.ylocs, 0, ylocs.length);
        }
        
        /**
         * Keeps the caller's arrays by reference and requires one paint per vertex when paints is
         * non-null.
         */
        AbstractPlot2DFloatDrawingAtom(Paint[] paints, float[] xlocs, float[] ylocs){
            super(paints);
            if (xlocs.length != ylocs.length){
                throw new IllegalArgumentException("AbstractPlot2DFloatDrawingAtom:size of x is not equal to y");
            }
            if(paints !=null && paints.length != xlocs.length){
            	throw new IllegalArgumentException("AbstractPlot2DFloatDrawingAtom:size of color array must be equal to number of positions");
            }
            this.xlocs = xlocs;
            this.ylocs = ylocs;
        }
        
        public int getNumberOfPoints() {
            return this.xlocs.length;
        }
        
        public float getX(int idx) {
            if (idx >= this.xlocs.length || idx < 0) {
                throw new ArrayIndexOutOfBoundsException("Attempt to get point from a drawing atom out of bounds");
            }
            return (float)(this.xlocs[idx]);
        }
        
        public float getY(int idx) {
            if (idx >= this.xlocs.length || idx < 0) {
                throw new ArrayIndexOutOfBoundsException("Attempt to get point from a drawing atom out of bounds");
            }
            return (float)(this.ylocs[idx]);
        }
        
        /**
         * Same nearest-vertex search as the integer base, computed in double and narrowed to
         * float. An empty atom gives 1000000.
         */
        protected float distanceFromVertex(Point2D point) {
            double minval = 1000000;
            
            for (int i = 0; i < this.xlocs.length; i++) {
                double dist = Math.sqrt((this.xlocs[i] - point.getX()) * (this.xlocs[i] - point.getX()) + (this.ylocs[i] - point.getY()) * (this.ylocs[i] - point.getY()));
                
                if (dist < minval) {
                    minval = dist;
                }
            }
            return (float)minval;
        }
        
        /**
         * Same polyline distance as the integer base. The query point is narrowed to float before
         * measuring.
         */
        protected float distanceFromLine(Point2D point, boolean closed) {
            float minval = 1000000;
            
            for (int i = 0; i < this.xlocs.length - 1; i++) {
                float val = distanceFromLineSegment(this.xlocs[i], this.ylocs[i], this.xlocs[i + 1], this.ylocs[i + 1], (float)point.getX(), (float)point.getY());
                
                if (val < minval) {
                    minval = val;
                }
            }
            if (closed) {
                float val = distanceFromLineSegment(this.xlocs[this.xlocs.length - 1], this.ylocs[this.xlocs.length - 1], this.xlocs[0], this.ylocs[0], (float)point.getX(), (float)point.getY());
                
                if (val < minval) {
                    minval = val;
                }
            }
            return minval;
        }
        
        /**
         * Same widened bounding-box test as the integer base, applied to float vertices.
         */
        public boolean shouldBeConsideredNear(Point2D point, float tolerance) {
            int left = 1;
            int top = 1;
            int right = 1;
            int bottom = 1;
            int i;
            
            for (i = 0; i < this.xlocs.length; i++) {
                if (point.getX() > this.xlocs[i] - tolerance) {
                    left = 0;
                }
                if (point.getX() < this.xlocs[i] + tolerance) {
                    right = 0;
                }
                if (point.getY() > this.ylocs[i] - tolerance) {
                    top = 0;
                }
                if (point.getY() < this.ylocs[i] + tolerance) {
                    bottom = 0;
                }
            }
            if (left == 0 && right == 0 && top == 0 && bottom == 0) {
                return true;
            }
            return false;
        }
        
        /**
         * Returns a bounding box for this atom.
         */
        public Rectangle2D getBoundingBox(Plot2DComponentView view) {
            // Same box as the integer base, including the one-unit growth right and down, and null
            // when there are no vertices.
            Rectangle2D rect  = null;
            if ( xlocs.length > 0 ) {
            	rect  = new Rectangle2D.Float(this.xlocs[0], this.ylocs[0], 0, 0);
            	
            	for (int i = 1; i < xlocs.length; i++){
            		rect.add((double)xlocs[i], (double)ylocs[i]);
            	}
                rect.add(rect.getMaxX() + 1.0, rect.getMaxY() + 1.0);
            }
        	return rect;
        }
    }

    /**
     * Open polyline through integer vertices. It is drawn either in one paint or segment by
     * segment.
     */
    private static class Plot2DIntLineDrawingAtom extends AbstractPlot2DIntDrawingAtom {
        
        Plot2DIntLineDrawingAtom(Paint paint, int[] xlocs, int[] ylocs) {
            super(paint, xlocs, ylocs);
        }
        
        /**
         * Applies when paints has the runtime type Color[] (not a Paint[] that merely holds
         * Colors) with one colour per vertex. It replaces paintarray with one GradientPaint per
         * segment, blending colour i at vertex i into colour i+1 at vertex i+1. Three vertices
         * thus give two gradient paints.
         */
        Plot2DIntLineDrawingAtom(Paint[] paints, int[] xlocs, int[] ylocs) {
            super(paints, xlocs, ylocs);
            //if there is one color per point, make gradients between consecutive points.
            if(paintarray instanceof Color[]){ 
            	if(paintarray.length == xlocs.length){	
            		Color[] temp = (Color[]) paintarray;
            		paintarray = new Paint[temp.length-1];
            		for(int i=0; i<paintarray.length; i++){
            			paintarray[i] =  new GradientPaint(xlocs[i],ylocs[i],temp[i],xlocs[i+1],ylocs[i+1],temp[i+1]);            			
            		}
            	}
            }
        }
        
        /**
         * Draws this atom as a polyline
         */
        public void draw(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
        	// The per-segment path runs only when there is exactly one paint per segment, which
        	// the gradient conversion produces. Any other paintarray length falls through to the
        	// single-paint polyline. A null entry keeps the previous segment's paint.
        	if(paintarray!=null && paintarray.length == xlocs.length-1){
        		for(int i=0; i<paintarray.length; i++){
        			if(paintarray.length > i && paintarray[i] !=null)
        				g.setPaint(paintarray[i]);
        			g.drawLine(this.xlocs[i],this.ylocs[i],this.xlocs[i+1],this.ylocs[i+1]);
        		}        				
        	}else{
        		//set the paint - override any paint set on the graphics 
                if (paint != null) {
                    // The paint set here stays on the Graphics2D after drawing, so later users of
                    // the same graphics inherit it.
                    g.setPaint(paint);
                }
	            // draw
	            if (this.xlocs.length > 0) {
	                g.drawPolyline(this.xlocs, this.ylocs, this.xlocs.length);
	            }
        	}
        }
        
        /**
         * Draws this atom as a polyline
         */
        public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
            
            // draw
            if (this.xlocs.length > 0) {
                // Draws in whatever paint the caller has set, ignoring both paint and paintarray.
                g.drawPolyline(this.xlocs, this.ylocs, this.xlocs.length);
            }
        }
        
        /**
         * A line has no fill, so its outline is the polyline itself, drawn on the outline
         * graphics.
         */
        public void drawOutlineWithoutPaintOverride(Graphics2D outline, AtomDrawingInfo at, boolean simpleDraw) {
            this.drawWithoutPaintOverride(outline, at, simpleDraw);
        }
                
        
        /**
         * Plot style 4 treats the atom as bare points and measures to the nearest vertex. Every
         * other style measures to the open polyline, with no closing edge.
         */
        public float distanceFrom(Point2D point, Plot2DComponentView view) {
            // plot style 4: points
            if (view.getPlotStyle() == 4) {
                return distanceFromVertex(point);
            }
            return distanceFromLine(point, false);
        }
        
        /**
         * Lines report 0. In this factory only the polygon and rectangle atoms report a nonzero
         * perimeter.
         */
        public double getApproximateSize() {
            return 0;
        }
    }
    
    /**
     * Open polyline through float vertices. It is stroked as a GeneralPath so that sub-pixel
     * positions are kept.
     */
    private static class Plot2DFloatLineDrawingAtom extends AbstractPlot2DFloatDrawingAtom {
        
        /**
         * Built once by createLine from the coordinates present at construction. It is null when
         * there are no vertices.
         */
        GeneralPath line = null; 
        
        
        Plot2DFloatLineDrawingAtom(Paint paint, float[] xlocs, float[] ylocs) {
            super(paint, xlocs, ylocs);
            createLine();
        }

        /**
         * Same Color[]-to-gradient conversion as the integer line atom, giving one GradientPaint
         * per segment.
         */
        Plot2DFloatLineDrawingAtom(Paint[] paints, float[] xlocs, float[] ylocs) {
            super(paints, xlocs, ylocs);
            if(paintarray instanceof Color[]){ 
            	if(paintarray.length == xlocs.length){	
            		Color[] temp = (Color[]) paintarray;
            		paintarray = new Paint[temp.length-1];
            		for(int i=0; i<paintarray.length; i++){
            			paintarray[i] =  new GradientPaint(xlocs[i],ylocs[i],temp[i],xlocs[i+1],ylocs[i+1],temp[i+1]);            			
            		}
            	}
            }
            // The path depends only on the coordinates, so building it after the paint conversion
            // gives the same result.
            createLine();
        }

        /**
         * The length check guards against an empty atom, which leaves line null. The constructors
         * already ensure equal lengths.
         */
        private void createLine(){
            // create the line
            if (this.xlocs.length > 0 && this.ylocs.length == this.xlocs.length) {
                this.line = new GeneralPath();
                this.line.moveTo(this.xlocs[0], this.ylocs[0]);
                for(int i=1; i< this.xlocs.length; i++){
                    this.line.lineTo(this.xlocs[i], this.ylocs[i]);
                }                
            }
        }
        
        /**
         * Draws this atom as a polyline
         */
        public void draw(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
        	// With one paint per segment, each pass strokes the whole path, not just segment i, in
        	// that pass's paint. Later passes therefore draw over earlier ones.
        	if(paintarray!=null && paintarray.length == xlocs.length-1){
        		for(int i=0; i<paintarray.length; i++){
        			if(paintarray[i] != null)
        				g.setPaint(paintarray[i]);
        			g.draw(line);
        		}        				
        	}else{
        		//set the paint - override any paint set on the graphics 
                if (paint != null) {
                    g.setPaint(paint);
                }
	            // draw
	            if (this.xlocs.length > 0) {
	                g.draw( 
	                		line
	                );
	            }
			}
        	
        	        	
        }
        
        /**
         * Draws this atom as a polyline
         */
        public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
            
            // draw
            if (this.xlocs.length > 0) {
                // Strokes the prebuilt path in the paint already on the graphics.
                g.draw(
                		line
                );
            }
        }
        
        /**
         * A line has no fill, so its outline is the path itself.
         */
        public void drawOutlineWithoutPaintOverride(Graphics2D outline, AtomDrawingInfo at, boolean simpleDraw) {
            this.drawWithoutPaintOverride(outline, at, simpleDraw);
        }
        
        /**
         * Because one unit is subtracted from the vertex distance, the result can be negative. A
         * point 0.5 away from a vertex scores -0.5. With no vertices, the helpers return 1000000
         * and 999999, so the result is 999999.
         */
        public float distanceFrom(Point2D point, Plot2DComponentView view) {
            //vertices count as one unit closer than the line itself
            return Math.min(distanceFromLine(point, false), distanceFromVertex(point) - 1.0f);
        }
        
        public double getApproximateSize() {
            return 0;
        }
    }

    /**
     * Closed integer polygon drawn by plot style: filled with edges, fill only, or edges only.
     */
    private static class Plot2DIntPolygonDrawingAtom extends AbstractPlot2DIntDrawingAtom {
        
        Plot2DIntPolygonDrawingAtom(Paint paint, int[] xlocs, int[] ylocs) {
            super(paint, xlocs, ylocs);
        }
        
        /**
         * A Color[] with one colour per vertex becomes a PolygonPaint, which receives float copies
         * of the vertices. paintarray is kept as well, so wireframe drawing still colours edge by
         * edge while the filled styles use the PolygonPaint.
         */
        Plot2DIntPolygonDrawingAtom(Paint[] paints, int[] xlocs, int[] ylocs){
            super(paints, xlocs, ylocs);
            if(paintarray instanceof Color[]){ 
            	if(paintarray.length == xlocs.length){	
            		Color[] temp = (Color[]) paintarray;
            		float[] xlocsf = new float[xlocs.length];
            		float[] ylocsf = new float[ylocs.length];
            		for(int i=0;i<xlocs.length;i++){
            			xlocsf[i] = (float) xlocs[i];
            			ylocsf[i] = (float) ylocs[i];
            		}
            		//set the paint to polygon paint
            		paint = new PolygonPaint(xlocsf,ylocsf,temp);
            	} 
            }            
        }
        
        /**
         * Draws this atom as a polygon
         */
        public void draw(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
            // An atom with no vertices draws nothing. The atom's own paint, if any, replaces the
            // graphics paint before any style is chosen.
            if (this.xlocs.length > 0) {
            	if(paint!=null){
                    g.setPaint(paint);
                }
                // Styles other than 1, 2 and 3 draw nothing from this method.
                int plotStyle = at.getPlotStyle();
                
                //If filled (style 2) draw a filled polygon with black edges
                if (plotStyle == 2) {
                    g.fillPolygon(this.xlocs, this.ylocs, this.xlocs.length);
                    Paint current = null;
                    
                    // We're about to change the paint on the graphics object. If no
                    // paint was originally set on the graphics object, then we will
                    // want to restore its previous value.
                    if (paint == null && paintarray==null) {
                    	// null paint means the object will use the paint set on the
                    	// graphics object. 
                    	current = g.getPaint();
                    }
                    
                    // setColor replaces any Paint, including a gradient or a PolygonPaint, with
                    // plain black for the edges. When the atom brought its own paint, the graphics
                    // is left black afterwards.
                    g.setColor(Color.black);
                    g.drawPolygon(this.xlocs, this.ylocs, this.xlocs.length);
                    
                    if (current != null) {
                    	g.setPaint(current);
                    }
                } else if (plotStyle == 3) {
                	// shaded
                	g.fillPolygon(xlocs, ylocs, xlocs.length);
                } else if (plotStyle == 1) {
                	// wireframe
                	if(paintarray!=null){
                    	// Edge i, from vertex i to vertex i+1, uses paintarray[i] when present. A
                    	// missing or null entry keeps the previous paint.
                    	for(int i=0; i<xlocs.length-1; i++){
                    		if(paintarray.length > i && paintarray[i] !=null)
                    			g.setPaint(paintarray[i]);
                			g.drawLine(this.xlocs[i],this.ylocs[i],this.xlocs[i+1],this.ylocs[i+1]);
                		}
                		//last segment of the line
                		if(paintarray.length > 0 && paintarray[paintarray.length-1] !=null)
                			g.setPaint(paintarray[paintarray.length-1]);
                		// The closing edge back to vertex 0 takes the last entry, which, with one
                		// paint per vertex, is the last vertex's entry.
                		g.drawLine(this.xlocs[xlocs.length-1],this.ylocs[ylocs.length-1],this.xlocs[0],this.ylocs[0]);            			
                	}else{            		
                		// Without per-edge paints, the outline is a single closed drawPolygon call
                		// in the current paint.
                		g.drawPolygon(xlocs, ylocs, xlocs.length);
                	}
                }
            }
        }
        
        /**
         * Two-graphics form for filled plots. The fill goes to g and the edges go to outline, in
         * whatever paint outline carries, instead of switching g to black. Other styles go through
         * the single-graphics draw and never touch outline.
         */
        public void draw(Graphics2D g, Graphics2D outline, AtomDrawingInfo at, boolean simpleDraw) {
            if (this.xlocs.length > 0) {
                int plotStyle = at.getPlotStyle();
                
                //If filled draw a filled polygon with its edges on the outline graphics
                if (plotStyle == 2) {
                    
                	if (paint != null) {
                        g.setPaint(paint);
                    }
                    
                    g.fillPolygon(this.xlocs, this.ylocs, this.xlocs.length);
                    
                    outline.drawPolygon(this.xlocs, this.ylocs, this.xlocs.length);
                    
                } else {
                    this.draw(g, at, simpleDraw);
                }
            }

        }
        
        /**
         * Draws this atom as a polygon
         */
        public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
            // Same style dispatch as draw, except that fill and edges both use the paint already
            // on g and per-edge paints are ignored.
            if (this.xlocs.length > 0) {
                int plotStyle = at.getPlotStyle();
                
                //If filled draw a filled polygon with its edges
                if (plotStyle == 2) {
                    g.fillPolygon(this.xlocs, this.ylocs, this.xlocs.length);
                    g.drawPolygon(this.xlocs, this.ylocs, this.xlocs.length);
                } else if (plotStyle == 3) {
                	g.fillPolygon(xlocs, ylocs, xlocs.length);
                } else if (plotStyle == 1) {
                    g.drawPolygon(xlocs, ylocs, xlocs.length);
                }
            }
        }
        
        /**
         * Draws the edges only, whatever the plot style.
         */
        public void drawOutlineWithoutPaintOverride(Graphics2D outline, AtomDrawingInfo at, boolean simpleDraw) {
            if (this.xlocs.length > 0) {
                outline.drawPolygon(this.xlocs, this.ylocs, this.xlocs.length);
            }
        }

        /**
         * Style 4 measures to the vertices and style 1 to the closed edges. For the filled styles,
         * a point inside scores 0 and a point outside scores its distance to the nearest edge.
         * java.awt.Polygon decides insideness with the even-odd rule.
         */
        public float distanceFrom(Point2D point, Plot2DComponentView view) {
            if (view.getPlotStyle() == 4) {
                return distanceFromVertex(point);
            }
            if (view.getPlotStyle() == 1) {
                return distanceFromLine(point, true);
            }
            // The Polygon is rebuilt from the stored vertices on every call.
            Polygon poly = new Polygon(this.xlocs, this.ylocs, this.xlocs.length);
            
            if (poly.contains(point.getX(), point.getY())) {
                return 0.0f;
            }
            return distanceFromLine(point, true);
        }
        
        /**
         * Perimeter: the closing edge from the last vertex to the first plus every edge between
         * consecutive vertices. Vertices (0,0),(10,0),(10,5),(0,5) give 5 + 10 + 5 + 10 = 30. The
         * arithmetic needs at least one vertex.
         */
        public double getApproximateSize() {
            double size;
            
            size = Math.sqrt((this.xlocs[this.xlocs.length - 1] - this.xlocs[0]) * (this.xlocs[this.xlocs.length - 1] - this.xlocs[0]) + (this.ylocs[this.ylocs.length - 1] - this.ylocs[0]) * (this.ylocs[this.ylocs.length - 1] - this.ylocs[0]));
            for (int i = 1; i < this.xlocs.length; i++) {
                size += Math.sqrt((this.xlocs[i] - this.xlocs[i - 1]) * (this.xlocs[i] - this.xlocs[i - 1]) + (this.ylocs[i] - this.ylocs[i - 1]) * (this.ylocs[i] - this.ylocs[i - 1]));
            }
            return size;
        }
    }
    
    /**
     * Closed float polygon held as a GeneralPath and drawn by plot style, like the integer
     * version.
     */
    private static class Plot2DFloatPolygonDrawingAtom extends AbstractPlot2DFloatDrawingAtom {
        
        /**
         * Built once by createShape with the non-zero winding rule and closed back to the first
         * vertex. It is null when there are no vertices.
         */
        GeneralPath shape = null;        
        
        Plot2DFloatPolygonDrawingAtom(Paint paint, float[] xlocs, float[] ylocs) {
            super(paint, xlocs, ylocs);
            createShape();
        }
        
        /**
         * After the path is built, a Color[] with one entry per vertex becomes a PolygonPaint over
         * the same coordinate arrays. paintarray stays set for per-edge wireframe colouring.
         */
        Plot2DFloatPolygonDrawingAtom(Paint[] paints, float[] xlocs, float[] ylocs) {
            super(paints, xlocs, ylocs);
            createShape();
            if(paintarray instanceof Color [] && paintarray.length == xlocs.length){
                this.paint = new PolygonPaint(xlocs, ylocs, (Color[]) paintarray);
            }
        }
        
        private void createShape(){
            if (this.xlocs.length > 0 && this.ylocs.length > 0) {
                this.shape = new GeneralPath(GeneralPath.WIND_NON_ZERO, this.xlocs.length);
                this.shape.moveTo(this.xlocs[0], this.ylocs[0]);
                for (int i=1; i< this.xlocs.length; i++){
                    this.shape.lineTo(this.xlocs[i], this.ylocs[i]);
                }
                this.shape.closePath();
            }
        }
        
        /**
         * Draws this atom as a polygon
         */
        public void draw(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
            // Nothing is drawn without vertices or a built path, and styles other than 1, 2 and 3
            // draw nothing.
            if (this.xlocs.length > 0 && this.shape != null) {
            	if(paint!=null){
                    g.setPaint(this.paint); 
                }

            	int plotStyle = at.getPlotStyle();
                
                //If filled (style 2) draw a filled polygon with black edges
                if (plotStyle == 2) {
                    
                    g.fill(this.shape);
                    Paint current = null;
                    
                    // We're about to change the paint on the graphics object. If no
                    // paint was originally set on the graphics object, then we will
                    // want to restore its previous value.
                    if (paint == null && paintarray==null) {
                    	// null paint means the object will use the paint set on the
                    	// graphics object. 
                    	current = g.getPaint();
                    }
                    
                    // Edges are stroked in black over the fill, replacing any gradient or
                    // PolygonPaint. The earlier paint is put back only when the atom has neither
                    // paint nor paintarray.
                    g.setColor(Color.black);
                    
                    g.draw(this.shape);
                    
                    if (current != null) {
                    	g.setPaint(current);
                    }


                } else if (plotStyle == 3) {
                    // shaded
                    g.fill(this.shape);
                } else if (plotStyle == 1) {
                    // wireframe
                    if(paintarray != null){
                    	// In wireframe with per-edge paints, each edge is drawn as its own Line2D
                    	// so that it can take paintarray[i]. Null or missing entries keep the
                    	// previous paint.
                    	for(int i=0; i<xlocs.length-1; i++){                    		
                    		if(paintarray.length > i && paintarray[i] !=null)
                    			g.setPaint(paintarray[i]);
                    		g.draw(new Line2D.Float(this.xlocs[i], this.ylocs[i], this.xlocs[i+1], this.ylocs[i+1]));
                    	}
                		//last segment of the line
                		if(paintarray.length > 0 && paintarray[paintarray.length-1] !=null)
                			g.setPaint(paintarray[paintarray.length-1]);
                		// Closing edge from the last vertex back to the first, drawn in the last
                		// paint entry.
                		g.draw(new Line2D.Float(this.xlocs[xlocs.length-1], this.ylocs[ylocs.length-1], this.xlocs[0], this.ylocs[0]));
                    }else{
                    	g.draw(this.shape);
                    } 
                }
            }
        }
        
        /**
         * As in the integer polygon, the filled style puts the fill on g and the edges on outline,
         * in outline's own paint. Other styles use the single-graphics draw.
         */
        public void draw(Graphics2D g, Graphics2D outline, AtomDrawingInfo at, boolean simpleDraw) {
            if (this.xlocs.length > 0) {
                int plotStyle = at.getPlotStyle();
                
                //If filled draw a filled polygon with its edges on the outline graphics
                if (plotStyle == 2) {
                    
                	if (paint != null) {
                        g.setPaint(paint);
                    }
                    
                    g.fill(this.shape);
                    
                    outline.draw(this.shape);
                    
                } else {
                    this.draw(g, at, simpleDraw);
                }
            }

        }
        
        /**
         * Draws this atom as a polygon
         */
        public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
            // Only style 2 stays on g's paint for both fill and edges. Every other style falls
            // back to draw, which applies the atom's own paint and per-edge paints when they are
            // set.
            if (this.xlocs.length > 0) {
                int plotStyle = at.getPlotStyle();
                
                //If filled draw a filled polygon with its edges
                if (plotStyle == 2) {
                    
                    g.fill(this.shape);
                    g.draw(this.shape);
                } else {
                    this.draw(g, at, simpleDraw);
                }
            }            
        }
        
        /**
         * Strokes the closed path on outline regardless of plot style.
         */
        public void drawOutlineWithoutPaintOverride(Graphics2D outline, AtomDrawingInfo at, boolean simpleDraw) {
            if (this.xlocs.length > 0) {
                outline.draw(this.shape);
            }
        }
        
        /**
         * Style 4 measures to the vertices and style 1 to the closed edges. Otherwise a point
         * inside scores 0 and one outside scores its distance to the nearest edge.
         */
        public float distanceFrom(Point2D point, Plot2DComponentView view) {
            if (view.getPlotStyle() == 4) {
                return distanceFromVertex(point);
            }
            if (view.getPlotStyle() == 1) {
                return distanceFromLine(point, true);
            }            
            
            // The containment test runs on an integer Polygon whose coordinates are truncated
            // toward zero, so 2.9 becomes 2. Near the edges it can therefore disagree with the
            // float path.
            Polygon poly = new Polygon();
            for (int i=0; i< this.xlocs.length; i++){
            	poly.addPoint((int)this.xlocs[i], (int)this.ylocs[i]);
            }            
            
            if (poly.contains(point.getX(), point.getY())) {
                return 0.0f;
            }
            return distanceFromLine(point, true);
        }
        
        /**
         * Perimeter of the closed polygon, as in the integer version. The squares are computed in
         * float and the sum is accumulated in double. It needs at least one vertex.
         */
        public double getApproximateSize() {
            double size;
            
            size = Math.sqrt((this.xlocs[this.xlocs.length - 1] - this.xlocs[0]) * (this.xlocs[this.xlocs.length - 1] - this.xlocs[0]) + (this.ylocs[this.ylocs.length - 1] - this.ylocs[0]) * (this.ylocs[this.ylocs.length - 1] - this.ylocs[0]));
            for (int i = 1; i < this.xlocs.length; i++) {
                size += Math.sqrt((this.xlocs[i] - this.xlocs[i - 1]) * (this.xlocs[i] - this.xlocs[i - 1]) + (this.ylocs[i] - this.ylocs[i - 1]) * (this.ylocs[i] - this.ylocs[i - 1]));
            }
            return size;
        }
    }

    /**
     * Axis-aligned integer rectangle that stores a corner and a size yet answers vertex queries as
     * four corners. Its drawing and hit-testing use rectangle arithmetic instead of the inherited
     * vertex loops.
     */
    private static class Plot2DIntRectangleDrawingAtom extends AbstractPlot2DIntDrawingAtom {
        
        /**
         * The two-entry layout is checked after the superclass has copied the arrays. Any other
         * length raises RuntimeException.
         */
        Plot2DIntRectangleDrawingAtom(Paint paint, int[] xlocs, int[] ylocs) {
            super(paint, xlocs, ylocs);
            if (xlocs.length != 2){
                throw new RuntimeException("Tried to create Plot2DIntRectangleDrawingAtom with the wrong data.");
            }
        }
        
        /**
         * The cast to Paint selects the copying single-paint superclass constructor. As a result
         * paintarray stays null and the colour array itself is never stored.
         */
        Plot2DIntRectangleDrawingAtom(Paint[] paints, int[] xlocs, int[] ylocs) {
            super((Paint)null, xlocs, ylocs);
            if (xlocs.length != 2){
                throw new RuntimeException("Tried to create Plot2DIntRectangleDrawingAtom with the wrong data.");
            }
            // Only a Color[] of exactly four colours is used. Its RGB values and the rectangle go
            // to XYPainter.RectangleXYPainter, which becomes the atom's paint. Any other array
            // leaves paint null, so drawing falls back to the graphics paint.
            if(paints instanceof Color[] && paints.length == 4){
            	int[] cols = new int[4];
            	for (int i = 0; i < 4; i++){
            		cols[i] = ((Color)paints[i]).getRGB();
            	}
            	Rectangle rect = new Rectangle(xlocs[0],ylocs[0],xlocs[1],ylocs[1]);
                this.setPaint(new XYPainter.RectangleXYPainter(rect, cols));
            }
        }
        
        /**
         * This returns 4, even though a rectangle isn't actually stored
         * with 4 points. The two points that are stored are the coordinates of the
         * rectangle's top-left corner, as well as the width and height.
         */
        public int getNumberOfPoints() {
            return 4;
        }

        /**
         * Corners run clockwise on a y-down screen, starting at the top-left: 0 top-left, 1
         * top-right, 2 bottom-right, 3 bottom-left. Example: left 10 and width 5 give x = 10 for
         * indices 0 and 3, and 15 for indices 1 and 2.
         */
        public float getX(int index) {
            if (index == 0 || index == 3) {
               return this.xlocs[0];
            } else if (index == 1 || index == 2) {
                return this.xlocs[0] + this.xlocs[1];
            }
            // all other index values result in an exception being thrown
            throw new ArrayIndexOutOfBoundsException("point index for Plot2DIntRectangleAtom must be between 0 and 3.");
        }

        /**
         * Example: top 20 and height 3 give y = 20 for indices 0 and 1, and 23 for indices 2 and
         * 3.
         */
        public float getY(int index) {
            if (index == 0 || index == 1) {
               return this.ylocs[0];
            } else if (index == 3 || index == 2) {
                return this.ylocs[0] + this.ylocs[1];
            }
            // all other index values result in an exception being thrown
            throw new ArrayIndexOutOfBoundsException("index for Plot2DIntRectangleAtom must be between 0 and 3.");
        }

        /*****
         * Coordinate data is stored as follows:
         * xlocs = [xTopLeft, width] and ylocs = [yTopLeft, height]
         */        
        /**
         * Draws this atom as a rectangle
         */
        public void draw(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
            // The constructors fix the length at two, so this guard holds for every atom built
            // through them.
            if (this.xlocs.length > 1) {
            	if(paint!=null){
                    g.setPaint(paint);
                }
                int plotStyle = at.getPlotStyle();
                
                //If filled (style 2) draw a filled polygon with black edges
                if (plotStyle == 2 && xlocs[1] > 0 && ylocs[1] > 0) {
                    g.fillRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
                    Paint current = null;
                    
                    // We're about to change the paint on the graphics object. If no
                    // paint was originally set on the graphics object, then we will
                    // want to restore its previous value.
                    if (paint == null && paintarray==null) {
                    	// null paint means the object will use the paint set on the
                    	// graphics object. 
                    	current = g.getPaint();
                    }
                    
                    // Black replaces the atom's paint, including an XYPainter, for the border.
                    g.setColor(Color.black);
                    g.drawRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
                    
                    if (current != null) {
                    	g.setPaint(current);
                    }
                    
                } else if (plotStyle == 3 && xlocs[1] > 0 && ylocs[1] > 0) {
                	// shaded
                	g.fillRect(xlocs[0], ylocs[0], xlocs[1], ylocs[1]);
                } else if (plotStyle == 1) {
                	// wireframe
                	if(paintarray!=null){
                    	// xlocs has two entries, so this loop makes one pass and draws the
                    	// rectangle in paintarray[0]; the rectangle is then drawn again in the
                    	// last entry. paintarray is only ever set here through setPaintArray,
                    	// since the constructors leave it null.
                    	for(int i=0; i<xlocs.length-1; i++){
                    		if(paintarray.length > i && paintarray[i] !=null)
                    			g.setPaint(paintarray[i]);
                    		g.drawRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
                    		// The optional diagonal runs from the top-left corner to the
                    		// bottom-right corner.
                    		if (at.drawRectangleDiagonals()) {
                                g.drawLine(this.xlocs[0], this.ylocs[0], this.xlocs[0] + this.xlocs[1], this.ylocs[0] + this.ylocs[1]);
                            }
                		}
                		//last segment of the line
                		if(paintarray.length > 0 && paintarray[paintarray.length-1] !=null)
                			g.setPaint(paintarray[paintarray.length-1]);
                		g.drawRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
                		if (at.drawRectangleDiagonals()) {
                            g.drawLine(this.xlocs[0], this.ylocs[0], this.xlocs[0] + this.xlocs[1], this.ylocs[0] + this.ylocs[1]);
                        }
                	}else{
                		g.drawRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
                		if (at.drawRectangleDiagonals()) {
                            g.drawLine(this.xlocs[0], this.ylocs[0], this.xlocs[0] + this.xlocs[1], this.ylocs[0] + this.ylocs[1]);
                        }
                	}                	                    
                }
            }
        }

       /**
        * In the filled style, g is filled only when both sizes are positive, but the border is
        * always drawn on outline, so a zero-width rectangle still shows there as a line.
        */
       public void draw(Graphics2D g, Graphics2D outline, AtomDrawingInfo at, boolean simpleDraw){
           if (this.xlocs.length > 1) {
               int plotStyle = at.getPlotStyle();
                
               // only fill when the height and 
               // width are positive.
               if (plotStyle == 2) {
                   if (paint != null) {
                       g.setPaint(paint);
                   }
                   if (xlocs[1] > 0 && ylocs[1] > 0) {
                       g.fillRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
                   }
                
                   outline.drawRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
               } else {
                   this.draw(g, at, simpleDraw);                   
               } 
           }
       }
       
       /**
        * Every drawing here needs a positive width and height. Style 2 fills and borders in g's
        * current paint. Every other style, wireframe included, is filled.
        */
       public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
    	   if (this.xlocs.length > 1) {
               int plotStyle = at.getPlotStyle();
               if (xlocs[1] > 0 && ylocs[1] > 0) {
		               if (plotStyle == 2) {
		                   g.fillRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
		                   g.drawRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
		               } else {
		                   g.fillRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
		               }                   
	           }
           }
       }

       /**
        * Draws the border only, regardless of style and size.
        */
       public void drawOutlineWithoutPaintOverride(Graphics2D outline, AtomDrawingInfo at, boolean simpleDraw) {
           if (this.xlocs.length > 1) {
               outline.drawRect(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
           }
       }
               
        /**
         * Overrides the inherited vertex search, which would read the stored width and height as a
         * second vertex. Measures to the four corners rebuilt from corner and size: top-left,
         * top-right, bottom-right, bottom-left.
         */
        public float distanceFromVertex(Point2D point) {
            float minval = 1000000;
            
            float corner = (float)Math.sqrt((this.xlocs[0] - point.getX()) * (this.xlocs[0] - point.getX()) + (this.ylocs[0] - point.getY()) * (this.ylocs[0] - point.getY()));
            
            if (corner < minval) {
                minval = corner;
            }
            corner = (float)Math.sqrt((this.xlocs[0] + this.xlocs[1] - point.getX()) * (this.xlocs[0] + this.xlocs[1] - point.getX()) + (this.ylocs[0] - point.getY()) * (this.ylocs[0] - point.getY()));
            if (corner < minval) {
                minval = corner;
            }
            corner = (float)Math.sqrt((this.xlocs[0] + this.xlocs[1] - point.getX()) * (this.xlocs[0] + this.xlocs[1] - point.getX()) + (this.ylocs[0] + this.ylocs[1] - point.getY()) * (this.ylocs[0] + this.ylocs[1] - point.getY()));
            if (corner < minval) {
                minval = corner;
            }
            corner = (float)Math.sqrt((this.xlocs[0] - point.getX()) * (this.xlocs[0] - point.getX()) + (this.ylocs[0] + this.ylocs[1] - point.getY()) * (this.ylocs[0] + this.ylocs[1] - point.getY()));
            if (corner < minval) {
                minval = corner;
            }
            
            return minval;
        }
        
        /**
         * Distance to the nearest of the four edges: top, right, bottom, left. It is a separate
         * one-argument overload. The inherited two-argument version is not overridden and would
         * treat the two stored entries as vertices.
         */
        public float distanceFromLine(Point2D point) {
            float minval = 1000000;
            
            float val = distanceFromLineSegment(this.xlocs[0], this.ylocs[0], this.xlocs[0] + this.xlocs[1], this.ylocs[0], (float)point.getX(), (float)point.getY());
            
            if (val < minval) {
                minval = val;
            }
            val = distanceFromLineSegment(this.xlocs[0] + this.xlocs[1], this.ylocs[0], this.xlocs[0] + this.xlocs[1], this.ylocs[0] + this.ylocs[1], (float)point.getX(), (float)point.getY());
            if (val < minval) {
                minval = val;
            }
            val = distanceFromLineSegment(this.xlocs[0] + this.xlocs[1], this.ylocs[0] + this.ylocs[1], this.xlocs[0], this.ylocs[0] + this.ylocs[1], (float)point.getX(), (float)point.getY());
            if (val < minval) {
                minval = val;
            }
            val = distanceFromLineSegment(this.xlocs[0], this.ylocs[0], this.xlocs[0], this.ylocs[0] + this.ylocs[1], (float)point.getX(), (float)point.getY());
            if (val < minval) {
                minval = val;
            }
            
            return minval;
        }
        
        /**
         * Measures distance to the rectangle's area, not its border, so any point inside scores 0
         * in every plot style. Example: left 0, top 0, size 10 by 5, and point (13,9) score 5.
         */
        public float distanceFrom(Point2D point, Plot2DComponentView view) {
            Rectangle2D rect = new Rectangle2D.Float(this.xlocs[0], this.ylocs[0], this.xlocs[1], this.ylocs[1]);
            
            return distanceFromRectangle(rect, (float)point.getX(), (float)point.getY());
        }
        
        /**
         * Uses min and max so that a negative width or height still gives the correct span. Points
         * up to tolerance beyond each side are accepted, edges included. Example: left 10, width
         * -4 and tolerance 1 accept x from 5 to 11.
         */
        public boolean shouldBeConsideredNear(Point2D point, float tolerance) {
            if (point.getX() < Math.min(this.xlocs[0], this.xlocs[0] + this.xlocs[1]) - tolerance) {
                return false;
            }
            if (point.getX() > Math.max(this.xlocs[0], this.xlocs[0] + this.xlocs[1]) + tolerance) {
                return false;
            }
            if (point.getY() < Math.min(this.ylocs[0], this.ylocs[0] + this.ylocs[1]) - tolerance) {
                return false;
            }
            if (point.getY() > Math.max(this.ylocs[0], this.ylocs[0] + this.ylocs[1]) + tolerance) {
                return false;
            }
            
            return true;
        }
        
        /**
         * Perimeter from the stored size: width 5 and height 3 give 16.
         */
        public double getApproximateSize() {
            return 2 * (this.xlocs[1] + this.ylocs[1]);
        }
        
        /**
         * The extra unit matches the growth the vertex-based boxes apply, covering the last pixel
         * row and column.
         */
        public Rectangle2D getBoundingBox(Plot2DComponentView view) {
        	return new Rectangle2D.Float(this.xlocs[0], this.ylocs[0], this.xlocs[1] +1 , this.ylocs[1] +1);
        }
    }
    
    /**
     * Integer point atom that draws one plot symbol per location. Hit-testing measures to the
     * nearest location.
     */
    private static class Plot2DIntPointDrawingAtom extends AbstractPlot2DIntDrawingAtom {
        
        Plot2DIntPointDrawingAtom(Paint paint, int[] xlocs, int[] ylocs) {
            super(paint, xlocs, ylocs);
        }
        
        Plot2DIntPointDrawingAtom(Paint[] paints, int[] xlocs, int[] ylocs) {
            super(paints, xlocs, ylocs);
        }
        
        /**
         * The atom's paint is set once. Each non-null paintarray entry then overrides it for its
         * own point and stays in effect for later points whose entry is null. Entries are read
         * without a length check, relying on the constructor's one-per-point rule.
         */
        public void draw(Graphics2D g, AtomDrawingInfo at , boolean simpleDraw) {
        	//set the paint - override any paint set on the graphics 
            if (this.paint != null) {
                 g.setPaint(this.paint);
            }
	        for (int i = 0; i < this.xlocs.length; i++) {
	        	//if paint array is set, make the graphics use those paints.
	            if(this.paintarray!=null && this.paintarray[i]!=null)
	            	g.setPaint(this.paintarray[i]);
	            at.drawSymbol(this.xlocs[i], this.ylocs[i], g, simpleDraw);
	        }
        }
        
        /**
         * Draws the symbols in g's current paint, ignoring both paint fields.
         */
        public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo at , boolean simpleDraw) {
           for(int i=0; i<this.xlocs.length; i++){
    		at.drawSymbol(this.xlocs[i], this.ylocs[i], g, simpleDraw);
    	   }
        }
        
        public void drawOutlineWithoutPaintOverride(Graphics2D outline, AtomDrawingInfo at , boolean simpleDraw) {
            // outline is only relevant for filled plots
    }
        
        /**
         * Measures to the nearest location, whatever the plot style.
         */
        public float distanceFrom(Point2D point, Plot2DComponentView view) {
            return distanceFromVertex(point);
        }
        
        public double getApproximateSize() {
            return 0;
        }        
    }

    /**
     * Float counterpart of the integer point atom. Locations are truncated toward zero to whole
     * pixels before drawSymbol, so 3.9 lands on 3.
     */
    private static class Plot2DFloatPointDrawingAtom extends AbstractPlot2DFloatDrawingAtom {
        
        Plot2DFloatPointDrawingAtom(Paint paint, float[] x, float[] y) {
            super(paint, x, y);
        }
        
        Plot2DFloatPointDrawingAtom(Paint[] paints, float[] xlocs, float[] ylocs) {
            super(paints, xlocs, ylocs);
        }
     
        public void draw(Graphics2D g, AtomDrawingInfo at , boolean simpleDraw){
        	//set the paint - override any paint set on the graphics 
            if (this.paint != null) {
                 g.setPaint(this.paint);
            }
	        // Unlike the integer version, this loop checks paintarray's length. A shorter array
	        // set later through setPaintArray therefore colours only its leading points.
	        for (int i = 0; i < this.xlocs.length; i++) {
	        	//if paint array is set, make the graphics use those paints.
	            if(this.paintarray!=null && this.paintarray.length > i && this.paintarray[i]!=null)
	            	g.setPaint(this.paintarray[i]);
	            at.drawSymbol((int) this.xlocs[i], (int) this.ylocs[i], g, simpleDraw);
	        }
        }
        
        public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo at , boolean simpleDraw){
        	for (int i = 0; i < this.xlocs.length; i++) {        		
                at.drawSymbol((int) this.xlocs[i], (int) this.ylocs[i], g, simpleDraw);
            }
        }
        
        public void drawOutlineWithoutPaintOverride(Graphics2D outline, AtomDrawingInfo at , boolean simpleDraw){
            // outline is only relevant for filled plots
        }
        
        public float distanceFrom(Point2D point, Plot2DComponentView view) {
            return distanceFromVertex(point);
        }
        
        public double getApproximateSize() {
            return 0;
        }        
    }

    /**
     * Text label drawn at each stored location, optionally rotated about that location.
     * Hit-testing and bounds use a text box supplied by the view, anchored at the first location.
     */
    private static class Plot2DIntTextDrawingAtom extends AbstractPlot2DIntDrawingAtom {
        
        /**
         * When text is null nothing is drawn. textDirection holds one of the TEXT_ALIGNMENT codes.
         */
        private String text;
        private int textDirection;
        
        /**
         * The four-argument form defaults to horizontal text.
         */
        Plot2DIntTextDrawingAtom(Paint paint, int[] xlocs, int[] ylocs, String text) {
            super(paint, xlocs, ylocs);
            this.text = text;
            textDirection = TEXT_ALIGNMENT_HORIZONTAL;
        }
        
        Plot2DIntTextDrawingAtom(Paint paint, int[] xlocs, int[] ylocs, String text, int textDirection) {
            super(paint, xlocs, ylocs);
            this.text = text;
            this.textDirection = textDirection;
        }
        
        /**
         * Draws this atom at as a text element
         */
        public void draw(Graphics2D g,AtomDrawingInfo at, boolean simpleDraw) {
            
            //set the paint - override any paint set on the graphics
            if (this.paint != null) {
                g.setPaint(this.paint);
            }
            // draw differs from drawWithoutPaintOverride only by the paint switch above it. The
            // paint is not restored afterwards.
            this.drawWithoutPaintOverride(g, at, simpleDraw);
            
        }

        /*
         * A method for drawing text with all the paints on the graphics left unchanged.
         */
        public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo at , boolean simpleDraw) {
            // draw
            if (this.text != null) {
                for (int i = 0; i < this.xlocs.length; i++) {
                    int xLoc = this.xlocs[i];
                    int yLoc = this.ylocs[i];
                    
                    AffineTransform prevTransform = null;
                    // Each rotation pivots on the anchor, so the start of the text stays put. With
                    // y growing downward, +90 degrees turns the text to read downward, -90 degrees
                    // turns it to read upward, and 180 degrees turns it upside down.
                    if (this.textDirection == TEXT_ALIGNMENT_RIGHTROTATED) {
                        prevTransform = g.getTransform();
                        
                        AffineTransform rotateTransform = new AffineTransform();
                        rotateTransform.setToRotation(Math.PI / 2.0, xLoc, yLoc);
                        g.transform(rotateTransform);
                    } else if (this.textDirection == TEXT_ALIGNMENT_LEFTROTATED) {
                        prevTransform = g.getTransform();
                        
                        AffineTransform rotateTransform = new AffineTransform();
                        rotateTransform.setToRotation(-1.0 * Math.PI / 2.0, xLoc, yLoc);
                        g.transform(rotateTransform);
                    } else if (this.textDirection == TEXT_ALIGNMENT_INVERTED) {
                        prevTransform = g.getTransform();
                        
                        AffineTransform rotateTransform = new AffineTransform();
                        rotateTransform.setToRotation(Math.PI, xLoc, yLoc);
                        g.transform(rotateTransform);
                    }
                    
                    // The anchor is the left end of the baseline, as drawString defines it, in the
                    // rotated frame when a rotation applies.
                    g.drawString(this.text, xLoc, yLoc);
                    
                    // Restoring the saved transform after each string keeps rotations from
                    // compounding across locations and leaves g's transform as it was found.
                    if (prevTransform != null) {
                        g.setTransform(prevTransform);
                    }
                }
            }
            
        }
        
        public void drawOutlineWithoutPaintOverride(Graphics2D outline, AtomDrawingInfo at , boolean simpleDraw) {
            // text shouldn't draw anything in the outline version
        }
        
        /**
         * Always true, so text is never filtered out before distanceFrom measures it.
         */
        public boolean shouldBeConsideredNear(Point2D point, float tolerance) {
            return true;
        }
        
        /**
         * Only the first location counts, and the view's text box is treated as an offset from
         * that anchor. A box at (0,-12) of size 40 by 15 with anchor (100,50) becomes
         * (100,38,40,15), and the point's distance to it is returned, 0 inside. No locations gives
         * 1000000.
         */
        public float distanceFrom(Point2D point, Plot2DComponentView view) {
            float minDistance = 1E6f;
            
            if (xlocs.length > 0) {
                Rectangle2D textBounds = view.getTextBoundingBox();
                textBounds.setRect(xlocs[0] + textBounds.getX(), ylocs[0] + textBounds.getY(), textBounds.getWidth(), textBounds.getHeight());
                
                minDistance = distanceFromRectangle(textBounds, (float)(point.getX()), (float)(point.getY()));
            }
            return minDistance;  
        }
        
        public double getApproximateSize() {
            return 0;
        }

        /**
         * Uses the same anchoring as distanceFrom. Returns null when there are no locations or the
         * view gives no box.
         */
        public Rectangle2D getBoundingBox(Plot2DComponentView view) {
           Rectangle2D rect = null;
           if (xlocs.length > 0) {
               rect = view.getTextBoundingBox();
               if (rect!=null)
                   rect.setRect(rect.getX() + xlocs[0], rect.getY() + ylocs[0], rect.getWidth(), rect.getHeight());
           }
           return rect;
        }    
    }
    
    /**
     * Float counterpart of the integer text atom, drawing with float anchors so labels keep
     * sub-pixel placement. It does not override shouldBeConsideredNear, so it inherits the widened
     * vertex-box test around its anchors.
     */
    private static class Plot2DFloatTextDrawingAtom extends AbstractPlot2DFloatDrawingAtom {
        
        private String text;
        private int textDirection;
        
        Plot2DFloatTextDrawingAtom(Paint paint, float[] xlocs, float[] ylocs, String text) {
        	super(paint, xlocs, ylocs);
            this.text = text;
            textDirection = TEXT_ALIGNMENT_HORIZONTAL;
        }
        
        Plot2DFloatTextDrawingAtom(Paint paint, float[] xlocs, float[] ylocs, String text, int textDirection) {
            super(paint, xlocs, ylocs);
            this.text = text;
            this.textDirection = textDirection;
        }
        
        /**
         * Draws this atom at as a text element
         */
        public void draw(Graphics2D g, AtomDrawingInfo at, boolean simpleDraw) {
            
            //set the paint - override any paint set on the graphics
            if (this.paint != null) {
                g.setPaint(this.paint);
            }
            this.drawWithoutPaintOverride(g, at, simpleDraw);
            
        }

        /*
         * A method for drawing text with all the paints on the graphics left unchanged.
         */
        public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo at , boolean simpleDraw) {
            // draw
            if (this.text != null) {
                for (int i = 0; i < this.xlocs.length; i++) {
                    float xLoc = this.xlocs[i];
                    float yLoc = this.ylocs[i];
                    
                    AffineTransform prevTransform = null;
                    // Rotations pivot on the float anchor exactly as in the integer text atom, and
                    // the transform is restored after each string.
                    if (this.textDirection == TEXT_ALIGNMENT_RIGHTROTATED) {
                        prevTransform = g.getTransform();
                        
                        AffineTransform rotateTransform = new AffineTransform();
                        rotateTransform.setToRotation(Math.PI / 2.0, xLoc, yLoc);
                        g.transform(rotateTransform);
                    } else if (this.textDirection == TEXT_ALIGNMENT_LEFTROTATED) {
                        prevTransform = g.getTransform();
                        
                        AffineTransform rotateTransform = new AffineTransform();
                        rotateTransform.setToRotation(-1.0 * Math.PI / 2.0, xLoc, yLoc);
                        g.transform(rotateTransform);
                    } else if (this.textDirection == TEXT_ALIGNMENT_INVERTED) {
                        prevTransform = g.getTransform();
                        
                        AffineTransform rotateTransform = new AffineTransform();
                        rotateTransform.setToRotation(Math.PI, xLoc, yLoc);
                        g.transform(rotateTransform);
                    }
                    
                    g.drawString(this.text, xLoc, yLoc);
                    
                    if (prevTransform != null) {
                        g.setTransform(prevTransform);
                    }
                }
            }        	
        }
        
        public void drawOutlineWithoutPaintOverride(Graphics2D outline, AtomDrawingInfo at, boolean simpleDraw) {
            // text shouldn't draw anything in the outline version
        }
        
        /**
         * Same first-location text-box test as the integer text atom, with a float anchor. This
         * method requires the view to return a box, whereas getBoundingBox accepts null.
         */
        public float distanceFrom(Point2D point, Plot2DComponentView view) {
            float minDistance = 1E6f;
            
            if (xlocs.length > 0) {
                Rectangle2D textBounds = view.getTextBoundingBox();
                textBounds.setRect(xlocs[0] + textBounds.getX(), ylocs[0] + textBounds.getY(), textBounds.getWidth(), textBounds.getHeight());
                minDistance = distanceFromRectangle(textBounds, (float)(point.getX()), (float)(point.getY()));
            }
            return minDistance;
        }
        
        public double getApproximateSize() {
            return 0;
        }

        /**
         * Returns null when there are no locations or no text box. Otherwise it returns the view's
         * box shifted to the first anchor.
         */
        public Rectangle2D getBoundingBox(Plot2DComponentView view) {
            Rectangle2D rect = null;
            if (xlocs.length > 0) {
                rect = view.getTextBoundingBox();
                if (rect!=null)
                    rect.setRect(rect.getX() + xlocs[0], rect.getY() + ylocs[0], rect.getWidth(), rect.getHeight());
            }
            return rect;
         }
    }    
}
