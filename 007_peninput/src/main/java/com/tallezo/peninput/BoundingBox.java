/*
 * Axis-aligned box geometry for recognized ink: a box either holds fixed bounds or derives them
 * lazily as the union of its kids' bounds, cached until invalidateBounds clears them. Static
 * helpers measure what fraction of one rectangle's width, height or area another covers, and the
 * containment and overlap tests apply thresholds to those fractions. paint recurses into kids
 * before outlining the box, shrinking the margin by 2 per level, and paintInIcon scales the whole
 * tree to fit an icon. print logs the tree depth-first with indentation and casts each node to
 * RecognitionResult, so it needs instances of that type.
 */
package com.tallezo.peninput;

import com.tallezo.peninput.recognizer.character.Symbol;
import com.tallezo.util.Logger;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

public class BoundingBox implements Serializable {
    private static String category = "peninput.BoundingBox";
    private static String shortCategory = "Box";
	private static final long serialVersionUID = -2114488655575477990L;

	/**
	 * Fixed bounds from the constructor or the cached union of kids; null means not yet computed
	 * or no bounds. On a box built with fixed bounds and no kids, invalidateBounds leaves it with
	 * no bounds at all.
	 */
	protected Rectangle cachedBounds = null;
    /**
     * Child boxes; every element is cast to BoundingBox when read.
     */
    protected Vector kids = null;

    private static final boolean DEBUG=true;

    /**
     * Paint style bit flags: DRAW_ALL is DRAW_BOXES | DRAW_SYMBOLS, so paint's test of the
     * DRAW_BOXES bit draws outlines for both DRAW_BOXES and DRAW_ALL.
     */
    public static final byte DRAW_ALL = 3;
    public static final byte DRAW_BOXES = 2;
    public static final byte DRAW_SYMBOLS = 1;

    protected BoundingBox() {
    }

    public BoundingBox(int x, int y, int w, int h) {
        cachedBounds = new Rectangle(x, y, w, h);
    }

    /**
     * With nothing cached, unions every kid's bounds, e.g. kids (0,0,10,10) and (20,5,10,10) give
     * (0,0,30,15). If any kid has no bounds the result is null and nothing is cached, so the next
     * call recomputes. The cached Rectangle itself is returned, so a caller that changes it
     * changes this box.
     */
    public Rectangle getBounds() {
        Rectangle tmpbounds = null;

        if (cachedBounds == null) {
            if (kids == null || kids.size() == 0) {
                return null;
            }

            for (int i=0; i<kids.size(); i++) {
                BoundingBox k = (BoundingBox)kids.elementAt(i);
                tmpbounds = k.getBounds();

                //if one of the kids returns null bounds, return null (no bounds)
                if (tmpbounds == null) {
                    cachedBounds = null;
                    return null;
                }

                if (cachedBounds == null) {
                    // Copies the first kid's rectangle so the cache never shares an object with a
                    // kid.
                    cachedBounds = new Rectangle(tmpbounds);
                } else {
                    cachedBounds = cachedBounds.union(tmpbounds);
                }
            }
        }

        return cachedBounds;
    }

    public int getX() {
        Rectangle bounds = getBounds();

        // -1 stands for no bounds in getX, getY, getWidth and getHeight, so toString prints [-1,
        // -1, -1, -1] for such a box.
        if (bounds == null) {
            return -1;
        }

        return (int)bounds.getX();
    }

    public int getY() {
        Rectangle bounds = getBounds();
        
        if (bounds == null) {
            return -1;
        }

        return (int)bounds.getY();
    }

    public int getWidth() {
        Rectangle bounds = getBounds();

        if (bounds == null) {
            return -1;
        }

        return (int)bounds.getWidth();
    }

    public int getHeight() {
        Rectangle bounds = getBounds();

        if (bounds == null) {
            return -1;
        }

        return (int)bounds.getHeight();
    }

    public String toString() {
        return new StringBuffer("[").append(getX()).append(", ").append(getY()).append(", ").append(getWidth()).append(", ").append(getHeight()).append("]").toString();
    }

    public double area() {
        return getBounds().getWidth() * getBounds().getHeight();
    }

    /**
     * Clears only this box's cache, not those of its kids.
     */
    public void invalidateBounds() {
        cachedBounds = null;
    }

    //returns the fraction of a's horizontal extent that is overlapped by b
    public static double percentHorizontalOverlap(Rectangle a, Rectangle b) {
        double amin = a.getX();
        double amax = a.getX() + a.getWidth();
        double bmin = b.getX();
        double bmax = b.getX() + b.getWidth();

        double leftXMax = Math.max(amin, bmin);
        double rightXMin = Math.min(amax, bmax);
        // Example: a spans x 0..10 and b spans 5..20, giving overlap 10 - 5 = 5 and result 5/10 =
        // 0.5; measured against b it would be 5/15. Boxes that only touch give 0.
        double overlap = rightXMin - leftXMax;

        if (overlap < 0.0) {
            return 0.0;
        }

        return overlap / a.getWidth();
    }

    public double percentHorizontalOverlap(Rectangle r) {
        return percentHorizontalOverlap(getBounds(), r);
    }

    public double percentHorizontalOverlap(BoundingBox r) {
        return percentHorizontalOverlap(getBounds(), r.getBounds());
    }

    //returns the fraction of a's vertical extent that is overlapped by b
    public static double percentVerticalOverlap(Rectangle a, Rectangle b) {
        double amin = a.getY();
        double amax = a.getY() + a.getHeight();
        double bmin = b.getY();
        double bmax = b.getY() + b.getHeight();

        double topYMax = Math.max(amin, bmin);
        double botYMin = Math.min(amax, bmax);
        double overlap = botYMin - topYMax;

        if (overlap < 0.0) {
            return 0.0;
        }

        return overlap / a.getHeight();
    }

    public double percentVerticalOverlap(Rectangle r) {
        return percentVerticalOverlap(getBounds(), r);
    }

    public double percentVerticalOverlap(BoundingBox r) {
        return percentVerticalOverlap(getBounds(), r.getBounds());
    }

    //returns the fraction of a's area that is overlapped by b
    public static double percentOverlap(Rectangle a, Rectangle b) {
        // For axis-aligned rectangles the product of the two fractions is the covered share of a's
        // area, e.g. 0.5 horizontally times 0.5 vertically is 0.25.
        return percentHorizontalOverlap(a, b) * percentVerticalOverlap(a, b);
    }

    public double percentOverlap(Rectangle r) {
        return percentOverlap(getBounds(), r);
    }

    public double percentOverlap(BoundingBox r) {
        return percentOverlap(getBounds(), r.getBounds());
    }

    //returns true if this bounding box is surrounded by 'r'
    public boolean surroundedBy(Rectangle r) {
        Rectangle myBounds = getBounds();
        double overlap = percentOverlap(r);

        // Needs this box no wider and no taller than r and at least 90% of its area inside r; e.g.
        // a 10 by 10 box with a 9 by 10 part inside r scores 0.9 and passes.
        return (myBounds.getWidth() <= r.getWidth() && myBounds.getHeight() <= r.getHeight() && overlap >= 0.9);
    }

    public boolean surroundedBy(BoundingBox b) {
        return surroundedBy(b.getBounds());
    }

    //returns true if this bounding box contains 'r'
    public boolean contains(Rectangle r) {
        Rectangle myBounds = getBounds();
        // Fraction of r's area that this box covers, the reverse of percentOverlap(r).
        double overlap = percentOverlap(r, myBounds);
        double lPath = myBounds.getX();
        double rPath = lPath + myBounds.getWidth();
        double tPath = myBounds.getY();
        double bPath = tPath + myBounds.getHeight();


        double lR = r.getX();
        double rR = lR + r.getWidth();
        double tR = r.getY();
        double bR = tR + r.getHeight();
        double minMatch = 3.0;

        // True in any of three cases: r lies within this box's x range and the two y ranges reach
        // at least 3 pixels into each other; r lies within the y range and the x ranges do the
        // same; or this box covers half of r's area. E.g. this spans y 0..20 and r spans y 18..30:
        // 20 - 18 = 2 is under 3, so the first case fails. Single & evaluates every comparison but
        // gives the same truth value as &&.
        return   ((lPath <= lR  && rPath >= rR) &
                  (bPath - tR >= minMatch) &
                  (bR - tPath >= minMatch)) ||
            ((tPath <= tR  && bPath >= bR) &
                  (rPath - lR >= minMatch) &
                  (rR - lPath >= minMatch)) ||
            overlap >= 0.5;
    }

    public boolean contains(BoundingBox b) {
        return contains(b.getBounds());
    }
    
    /**
     * Inclusive on all four edges. A box without bounds has x -1 and width -1, so x would need -1
     * <= x <= -2 and no point is inside.
     */
    public boolean contains(int x, int y) {
    	return getX() <= x && x <= getX() + getWidth() &&
    		   getY() <= y && y <= getY() + getHeight();
    }

    public boolean horizontalOverlap(Rectangle r) {
        // Checks both directions, so a narrow box lying fully under a wide one counts, being fully
        // covered even though it covers little of the wide box.
        return (percentHorizontalOverlap(getBounds(), r) >= 0.5 || percentHorizontalOverlap(r, getBounds()) >= 0.5);
    }

    public boolean horizontalOverlap(BoundingBox b) {
        return horizontalOverlap(b.getBounds());
    }

    public boolean verticalOverlap(Rectangle r) {
        return (percentVerticalOverlap(getBounds(), r) >= 0.5 || percentVerticalOverlap(r, getBounds()) >= 0.5);
    }

    public boolean verticalOverlap(BoundingBox b) {
        return verticalOverlap(b.getBounds());
    }

    public BoundingBox affineTransform(int tx, int ty, double scale) {
        Rectangle bounds = getBounds();

        if (bounds == null) {
            return null;
        }

        // Only position is shifted and only size is scaled, with truncation: (10,20,15,7) with tx
        // 5, ty 0, scale 0.5 becomes (15,20,7,3). The result is a new fixed box with no kids.
        return new BoundingBox(bounds.x + tx, bounds.y + ty, (int)(bounds.width * scale), (int)(bounds.height * scale));
    }
    
    public String getCategory() {
    	return shortCategory;
    }

    public void dprint(String s) {
        Logger.debug(getCategory(), s);
    }

    public void dprintln(String s) {
        Logger.debug(getCategory(), s);
    }

    public void dprintln() {
        Logger.debug(getCategory(), "");
    }

    public void print() {
        print(0);
    }

    /**
     * Prints each kid one level deeper; print calls this after logging its own line, so a parent
     * comes before its children.
     */
    public void recPrint(int depth) {
        if (kids != null) {
            for (int k=0; k<kids.size(); k++) {
                ((BoundingBox)kids.elementAt(k)).print(depth+1);
            }
        }
    }

    public void print(int depth) {
        Rectangle bounds = getBounds();
        String symbols = "";

        if (this instanceof Symbol) {
            symbols = new StringBuffer(" <<<< ").append(((Symbol)this).getValue()).append(" >>>>").toString();
        }

        // The cast needs this box to be a RecognitionResult; a negative confidence is shown as
        // 1.0.
        float confidence = ((RecognitionResult)this).getConfidence();

        if (confidence < 0.0f) confidence = 1.0f;

        String indent = "";
        for (int i=0; i<depth; i++) {
            indent = new StringBuffer().append(indent).append("    ").toString();
        }

        dprintln(new StringBuffer().append(indent).append("(").append(depth).append(") ").append(toPString()).append(" (").append((int)bounds.getX()).append(",").append((int)bounds.getY()).append(",").append((int)bounds.getWidth()).append(",").append((int)bounds.getHeight()).append(") ").append(confidence).append(" ").append(symbols).toString());
                    
        recPrint(depth);
    }

    public String toPString() {
        // super here is Object, so s is the runtime class name with package plus @hash; only the
        // part after the last dot is kept.
        String s = super.toString();
        return s.substring(s.lastIndexOf('.')+1);
    }

    public Color getColor() {
        return Color.red;
    }

    //scale the painted boxes to fit in the icon given the maximum acceptable width/height
    public void paintInIcon(Graphics g, int maxWidth, int maxHeight) {
        double widthRatio = 1.0;
        double heightRatio = 1.0;
        double scale = 0.0;

        if (this.getWidth() > maxWidth) {
            widthRatio = (double)maxWidth / this.getWidth();
        }

        if (this.getHeight() > maxHeight) {
            heightRatio = (double)maxHeight / this.getHeight();
        }

        // Shrinks only when the box exceeds a limit and always takes a further 0.9; e.g. a 200 by
        // 50 box with limits of 85 gives min(0.425, 1.0) * 0.9 = 0.3825.
        scale = Math.min(widthRatio, heightRatio) * 0.9;

        // Translating by 15 minus the box's origin, with margin 10, puts this box's outline
        // top-left at (5 * scale, 5 * scale) in paint's formula.
        this.paint(g, 10, 15-this.getX(), 15-this.getY(), scale, DRAW_BOXES);
    }

    public void paint(Graphics g, byte paintStyle) {
        paint(g, 10, 0, 0, 1.0, paintStyle);
    }

    public void paint(Graphics g, int xMargin, int tx, int ty, double scale, byte paintStyle) {
        Rectangle bounds = getBounds();
        double w, h;
        int x, y;

        // With no bounds nothing is drawn, kids included.
        if (bounds == null) {
            return;
        }

        // Kids are painted first, so this box's outline lands on top, and each level's margin is 2
        // smaller: 10, then 8, then 6 when started from paint(g, style).
        if (kids != null) {
            for (int k=0; k<kids.size(); k++) {
                ((BoundingBox)kids.elementAt(k)).paint(g, xMargin-2, tx, ty, scale, paintStyle);
            }
        }

        w = bounds.getWidth() * scale;
        h = bounds.getHeight() * scale;
        // The margin is subtracted from the origin before scaling but added to width and height
        // after scaling, so at scale 0.5 a box (100,100,40,20) with margin 10 is outlined at
        // (45,45) sized 40 by 30.
        x = (int)((bounds.getX() - xMargin + tx) * scale);
        y = (int)((bounds.getY() - xMargin + ty) * scale);
        w += 2.0 * xMargin;
        h += 2.0 * xMargin;

        // Only the DRAW_BOXES bit is tested, so DRAW_SYMBOLS alone draws nothing here.
        if ((paintStyle & DRAW_BOXES) != 0) {
            g.setColor(getColor());

            g.drawRect(x, y, (int)w, (int)h);
        } 
    }

}
