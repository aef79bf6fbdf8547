package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;

/**
 * I provide default rendering for an operator entirely with an Outline of the
 * character. The rendering is based on a series of fixed point ( and a table
 * describing how and if to stretch them)
 */
public abstract class WmiGlyphRenderer extends WmiAbstractOperatorRenderer
{
    /**
     * Per-font cache of glyphs, each font mapping to an array indexed by stretch size. The methods
     * lock per call, so callers that look up, create and store also lock on this object to keep
     * the three steps together.
     */
    protected GlyphCache glyphCache = new GlyphCache()
    {
        private HashMap glyphsByFont = new HashMap();

        // Returns null when the font has no table yet or the size is past the table's end. The key
        // must be non-negative.
        synchronized public RenderedGlyph getGlyph(Font font, int key)
        {
            RenderedGlyph glyph = null;
            RenderedGlyph[] glyphTable = (RenderedGlyph[])glyphsByFont.get(font);
            // either we have no cach'd glyphs, or the size is out of bounds of what we have cached.
            if (glyphTable != null && key < glyphTable.length) {
                glyph = glyphTable[key];
            }
            return glyph;
        }

        synchronized public void setGlyph(Font font, int key, RenderedGlyph glyph)
        {
            RenderedGlyph[] glyphTable = (RenderedGlyph[])glyphsByFont.get(font);
            // grow the table if we need to
            if (glyphTable == null || glyphTable.length <= key) {
                // The new length is twice the key, so the key always fits. For example, key 30
                // gives 60 slots and key 0 gives 2; existing entries are copied across.
                RenderedGlyph newTable[] = new RenderedGlyph[key == 0 ? 2 : key * 2];
                if (glyphTable != null) {
                    System.arraycopy(glyphTable, 0, newTable, 0, glyphTable.length);
                }

                glyphTable = newTable;
            }

            glyphTable[key] = glyph;
            // Needed when a new table was made; for an existing table it only stores the same
            // array again.
            glyphsByFont.put(font, glyphTable);
        }
    }; // caches glyphs for re-use

    // override this if you want your glyph to stretch to something other than the view's height
    protected int getStretchySize(WmiPositionedView view)
    {
        return view.getHeight();
    }

    /**
     * Override this method by returning true if your stetchy glyph should be a
     * bracket character (i.e. its extra prefered heigt will be some funciton of
     * it's superscript and subscript size
     */
    protected boolean isBracket()
    {
        return false;
    }

    /**
     * This method determines the position of the bracket. The bracket will be
     * <factor> times the super script size above the view's baseline
     */
    protected float getBracketShiftFactor()
    {
        return 0.25f;
    }

    /**
     * Each row is copied before morphGlyph mutates it, so the outline returned by getGlyphOutline
     * (a shared static table in subclasses) keeps its unit coordinates.
     */
    public RenderedGlyph createGlyph(Font font, int size)
    {
        // need to find some other way to do a deep clone
        float[][] glyphDef = this.getGlyphOutline();
        final float[][] copy = new float[glyphDef.length][];
        for (int i = 0; i < glyphDef.length; i++) {
            copy[i] = new float[glyphDef[i].length];
            System.arraycopy(glyphDef[i], 0, copy[i], 0, glyphDef[i].length);
        }
        morphGlyph(copy, font, size);
        return new RenderedGlyph() {

            private GeneralPath path;

            private Rectangle2D.Float bounds;


            private int spaceAbove = 0, spaceBelow = 0;


            {
                // The path and bounds are built once here; the morphed copy is not kept after
                // that.
                createGeneralPath(copy);
            }

            // Row format: every row must have an even length. The row that starts a subpath is a
            // moveTo and uses only its first point, so it must not be empty. After that, length 2
            // is a lineTo, 4 a quadTo and 6 a curveTo. Any other length, such as the empty row
            // ending each table, closes the subpath, and the next row starts a new one.
            private void createGeneralPath(float[][] glyph)
            {
                float w = 0, h = 0;
                // build the path from the (already morphed) outline
                this.path = new GeneralPath();
                boolean newSegment = true;
                for (int i = 0; i < glyph.length; i++) {
                    float[] curvePath = glyph[i];
                    for (int j = 0; j != curvePath.length; j += 2) {
                        float x = curvePath[j];
                        float y = curvePath[j + 1];
                        if (x > w) {
                            w = x;
                        }
                        if (y > h) {
                            h = y;
                        }
                    }
                    if (newSegment) {
                        this.path.moveTo(curvePath[0], curvePath[1]);
                        newSegment = false;
                    } else {
                        switch (curvePath.length) {
                        case 2:
                            this.path.lineTo(curvePath[0], curvePath[1]);
                            break;
                        case 4:
                            this.path.quadTo(curvePath[0], curvePath[1], curvePath[2], curvePath[3]);
                            break;
                        case 6:
                            this.path.curveTo(curvePath[0], curvePath[1], curvePath[2], curvePath[3], curvePath[4], curvePath[5]);
                            break;
                        default:
                            // 0 is a terminator
                            this.path.closePath();
                            newSegment = true;
                        }
                    }
                }

                // Width and height are the largest x and y measured from 0, so the outline is
                // expected to lie in the first quadrant; negative coordinates add nothing to the
                // size.
                bounds = new Rectangle2D.Float(0, 0, w, h);
            }


            // The shift by spaceAbove puts the padding above the outline. Both the antialiasing
            // hint and the translation are undone afterwards, so the caller's Graphics state is
            // unchanged.
            public void draw(Graphics2D g, int tx, int ty)
            {
                g.translate(tx, ty + spaceAbove);
                final Object saveHint = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

                g.fill(path);
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, saveHint);
                g.translate(-tx, -ty - spaceAbove);

            }

            public Rectangle2D.Float getBounds()
            {
                return this.bounds;
            }


            // The bounds grow by the padding. For example, height 32 with above 5 and below 3
            // gives y -5 and height 40. Calling this twice adds to the bounds again.
            public void setVerticalPadding(int above, int below)
            {
                this.spaceAbove = above;
                this.spaceBelow = below;
                bounds.y -= above;
                bounds.height += (above + below);
            }

            public int getSpaceAbove()
            {
                return spaceAbove;
            }

            public int getSpaceBelow()
            {
                return spaceBelow;
            }
        };

    }

    /**
     * Return the table of control points that describes the outline of your
     * stretchy glyph. The table is copied before it is manipulated.
     */
    abstract protected float[][] getGlyphOutline();

    /**
     * Mutate the given <code>glyph</code> for a given font and size.
     */
    protected void morphGlyph(float[][] glyph, Font f, int height)
    {
    };


    // get the rules corresponding to the outline to determine how to strech the
    // glyph.
    protected int[] getStretchRules()
    {
        return null;
    }

    /**
     * Utility method to provide a uniform scale (scale x and y by the same
     * constant)
     */
    protected void uniformScale(float[][] glyph, float scale)
    {
        for (int i = 0; i < glyph.length; i++) {
            float[] controlPoint = glyph[i];
            for (int j = 0; j < controlPoint.length; j++) {
                glyph[i][j] *= scale;
            }
        }
    }


    /**
     * Utility method that corresponds to uniformScale
     */
    protected void nonuniformScale(float[][] glyph, float scalex, float scaley)
    {
        for (int i = 0; i < glyph.length; i++) {
            float[] controlPoint = glyph[i];
            for (int j = 0; j < controlPoint.length; j += 2) {
                glyph[i][j] *= scalex;
                glyph[i][j + 1] *= scaley;
            }
        }
    }


    /**
     * Utility method that provides a reflection accross the y-axis (it
     * mirrors the glyph from left to right)
     */
    protected void horizontalReflection(float[][] bglyph)
    {
        // this can only work for curves whose x values are positive
        // search for max x:
        float maxX = 0;
        for (int i = 0; i < bglyph.length; i++) {
            float[] controlPoint = bglyph[i];
            for (int j = 0; j < controlPoint.length; j += 2) {
                if (maxX < bglyph[i][j]) {
                    maxX = bglyph[i][j];
                }
            }
        }

        // Each x becomes maxX minus x. For example, with maxX 1 the value 0.2 becomes 0.8, so the
        // points stay within 0..maxX.
        for (float[] controlPoint : bglyph) {
            for (int j = 0, length = controlPoint.length; j < length; j += 2) {
                controlPoint[j] = maxX - controlPoint[j];
            }
        }
    }

    /**
     * Find the width and height that bounds the given glyph coordinates.
     */
    protected float[] findBounds(float[][] glyph)
    {
        float maxX = 0, maxY = 0;
        for (float[] controlPoint : glyph) {
            for (int j = 0; j < controlPoint.length; j += 2) {
                if (maxX < controlPoint[j]) {
                    maxX = controlPoint[j];
                }
                if (maxY < controlPoint[j + 1]) {
                    maxY = controlPoint[j + 1];
                }
            }

        }
        float[] bounds = new float[] {maxX, maxY};
        return bounds;
    }

    /**
     * Mirror the given glyph accross both the x-axis and the y-axis. The
     * function uses the found height to adjust the x and y axes since negative
     * positions doesn't get rendereded.
     */
    protected void rotate180(float[][] glyph)
    {
        // The outline is mirrored within its own bounds. For example, bounds (1, 0.2) send the
        // point (0.25, 0.05) to (0.75, 0.15).
        float[] bounds = findBounds(glyph);
        float maxX = bounds[0], maxY = bounds[1];

        for (float[] controlPoint : glyph) {
            for (int j = 0, length = controlPoint.length; j < length; j += 2) {
                controlPoint[j] = maxX - controlPoint[j];
                controlPoint[j + 1] = maxY - controlPoint[j + 1];
            }
        }
    }

    protected void verticalReflection(float[][] bglyph)
    {
        // this can only work for curves whose y values are positive
        // search for max y:
        float maxY = 0;
        for (int i = 0; i < bglyph.length; i++) {
            float[] controlPoint = bglyph[i];
            for (int j = 0; j < controlPoint.length; j += 2) {
                if (maxY < bglyph[i][j + 1]) {
                    maxY = bglyph[i][j + 1];
                }
            }
        }

        for (int i = 0; i < bglyph.length; i++) {
            float[] controlPoint = bglyph[i];
            for (int j = 0; j < controlPoint.length; j += 2) {
                bglyph[i][j + 1] = maxY - bglyph[i][j + 1];
            }
        }
    }

    /**
     * Utility method that reflects about the symetrical axis defined by the
     * equation x=y
     */
    protected void xyReflection(float[][] bglyph)
    {
        // Swapping x and y turns a tall outline into a wide one. The horizontal brace uses this to
        // lay a vertical brace on its side.
        float temp = 0;
        for (int i = 0; i < bglyph.length; i++) {
            float[] controlPoint = bglyph[i];
            for (int j = 0; j < controlPoint.length; j += 2) {
                temp = bglyph[i][j];
                bglyph[i][j] = bglyph[i][j + 1];
                bglyph[i][j + 1] = temp;
            }
        }
    }

    /**
     * Rotates about the bounds' centre: (x, y) becomes (xRef+yRef-y, yRef-xRef+x). For bounds (2,
     * 1) the point (0, 0) becomes (1.5, -0.5), so outlines that are not square can leave the first
     * quadrant.
     */
    protected void rotate90AboutCenter(float[][] bglyph)
    {
        float xRef = 0, yRef = 0;

        float[] bounds = findBounds(bglyph);
        xRef = bounds[0] / 2;
        yRef = bounds[1] / 2;

        float rotatedX, rotatedY;
        for (int i = 0; i < bglyph.length; i++) {
            float[] controlPoint = bglyph[i];

            for (int j = 0; j < controlPoint.length; j += 2) {
                rotatedX = bglyph[i][j];
                rotatedY = bglyph[i][j + 1];

                bglyph[i][j] = (xRef + yRef - rotatedY);
                bglyph[i][j + 1] = (-xRef + rotatedX + yRef);
            }
        }
    }

    /**
     * Utility method that will rotate the given outline 90 degress around
     * {0,0}. <b>WARNING</b> A side effect of this method will be to trasport
     * the points out of the firt quadrant.
     */
    protected void rotate90(float[][] bglyph)
    {
        // (x, y) becomes (1-y, x). For example, (0.2, 0.7) becomes (0.3, 0.2). This stays
        // non-negative only while y is at most 1.
        float temp = 0;
        for (int i = 0; i < bglyph.length; i++) {
            float[] controlPoint = bglyph[i];
            for (int j = 0; j < controlPoint.length; j += 2) {
                temp = bglyph[i][j];
                bglyph[i][j] = 1 - bglyph[i][j + 1];
                bglyph[i][j + 1] = temp;
            }
        }
    }
    
    
    /**
     * Scales the unit outline to startSize, then moves rows by half the extra height. For example,
     * startSize 12 and desiredHeight 40 give stretchSize 14, and a negative value shrinks the
     * outline. stretchTable needs one entry per row. Rule 0 or any unknown rule leaves a row
     * alone. Index 1 or 3 is the y of a row's first or second point; index 0, 2 or 4 is an x. The
     * first row must not be empty.
     */
    protected void stretchScale(float[][] bglyph, float startSize, float desiredHeight, int[] stretchTable)
    {
        uniformScale(bglyph, startSize);
        int i = 0;

        float stretchSize = 0.5f * (desiredHeight - startSize);

        for (float[] controlPoint : bglyph) {
            switch (stretchTable[i++]) {
            case 1: // all y values
                for (int j = 0; j < controlPoint.length; j += 2) {
                    controlPoint[j + 1] -= stretchSize;
                }
                break;
            case 2: // Just point 3
                controlPoint[3] -= stretchSize;
                break;
            case 3: // all y values
                for (int j = 0; j < controlPoint.length; j += 2) {
                    controlPoint[j + 1] += stretchSize;
                }
                break;
            case 4: // Just point 3
                controlPoint[3] += stretchSize;
                break;
            case 5:
                controlPoint[1] -= stretchSize;
                controlPoint[3] += stretchSize;
                break;
            case 6: // Just point 1
                controlPoint[1] -= stretchSize;
                break;
            case 7: // Just point 1
                controlPoint[1] += stretchSize;
                break;
            case 8: // all x values
                for (int j = 0; j < controlPoint.length; j += 2) {
                    controlPoint[j] -= stretchSize;
                }
                break;
            case 9: // all x values
                for (int j = 0; j < controlPoint.length; j += 2) {
                    controlPoint[j] += stretchSize;
                }
                break;
            case 10: // all y values, limited shift
                for (int j = 0; j < controlPoint.length; j += 2) {
                    // The shift is capped. With the numbers above, min(0.15*14, 0.5*12) = 2.1.
                    controlPoint[j + 1] -= Math.min(0.15d * stretchSize, .5 * startSize);
                }
                break;
            case 11:
                controlPoint[0] += stretchSize;
                break;
            case 12:
                controlPoint[0] -= stretchSize;
                break;
            case 13:
                controlPoint[2] += stretchSize;
                break;
            case 14:
                controlPoint[2] -= stretchSize;
                break;
            case 15:
                controlPoint[0] += stretchSize;
                controlPoint[2] -= stretchSize;
                break;
            case 16:
                controlPoint[0] -= stretchSize;
                controlPoint[2] -= stretchSize;
                break;
            case 17:
                controlPoint[2] += stretchSize;
                controlPoint[4] += stretchSize;
                break;
            case 18:
                controlPoint[2] -= stretchSize;
                controlPoint[4] -= stretchSize;
                break;
            case 19:
                controlPoint[0] += stretchSize;
                controlPoint[2] += stretchSize;
                break;
            case 20:
                controlPoint[0] += stretchSize;
                controlPoint[2] += stretchSize;
                controlPoint[4] += stretchSize;
                break;
            case 21:
                controlPoint[0] -= stretchSize;
                controlPoint[2] -= stretchSize;
                controlPoint[4] -= stretchSize;
                break;
            case 22: // all x values, limited shift
                for (int j = 0; j < controlPoint.length; j += 2) {
                    controlPoint[j] -= Math.min(0.15d * stretchSize, .5 * startSize);
                }
                break;
            case 23: 
                controlPoint[0] += stretchSize / 2;
                controlPoint[1] -= stretchSize;
                break;
           default :

            }
        }

        // move the outline back to the origin
        float min_x = bglyph[0][0];
        float min_y = bglyph[0][1];
        for (float[] controlPoint : bglyph) {
            for (int j = 0; j < controlPoint.length; j += 2) {
                if (controlPoint[j] < min_x) {
                    min_x = controlPoint[j];
                }
                if (controlPoint[j + 1] < min_y) {
                    min_y = controlPoint[j + 1];
                }
            }
        }

        // Moves the outline back to the origin, since RenderedGlyph measures its bounds from 0.
        for (float[] controlPoint : bglyph) {
            for (int j = 0; j < controlPoint.length; j += 2) {
                controlPoint[j] -= min_x;
                controlPoint[j + 1] -= min_y;
            }
        }
    }
    
    /**
     * The requested size is raised to at least the layout's height. The glyph is cached under the
     * full size but built with the padding taken off, so its padded bounds match the full size.
     * For example, size 40 with above 5 and below 3 is built at 32 and cached as 40.
     */
    public void layoutView(WmiMathOperatorView view, int postredSize) throws NoReadAccessException
    {
        // retrieve the layouts of the super and sub scripts
        FontRun layout = view.getLayout();

        int asc = 0, desc = 0;
        Font f = this.getFont(view);

        int above, below;
        if (isBracket()) {
            Font f2 = layout.getFont2();
            // For a bracket, the padding above is the shift factor times the second font's size,
            // truncated. For example, 0.25 * 12 gives 3.
            above = (int)(this.getBracketShiftFactor() * f2.getSize2D());
            below = 0;
        } else {
            above = layout.measureAscent();
            below = layout.measureDescent();
        }

        int minHeight = layout.getHeight();
        if (postredSize < minHeight) {
            postredSize = minHeight;
        }
        // The height is set to postredSize so that draw and the space queries, which key on
        // getStretchySize (the view height by default), find this cached glyph.
        view.setStretchHeight(postredSize);
        view.setHeight(postredSize);

        // The lock keeps lookup, creation and storing atomic, so two threads don't build and store
        // different glyphs for the same key.
        synchronized(glyphCache){
            RenderedGlyph curGlyph = glyphCache.getGlyph(f, postredSize);
            if (curGlyph == null){
                curGlyph = this.createGlyph(f, postredSize-above-below);
                if (curGlyph != null){
                    curGlyph.setVerticalPadding(above, below);
                    glyphCache.setGlyph(f, postredSize, curGlyph);
                }
            }

            if (curGlyph != null){
                // The float width is rounded, then the view's left and right padding are added.
                int w = Math.round(curGlyph.getBounds().width);
                int lp = view.getLeftPadding();
                int rp = view.getRightPadding();
                view.setWidth(w+lp+rp);
                view.setStretchWidth(w+lp+rp);
            }
        } // synchronized block end
    }



    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle paintBounds, WmiMathOperatorView view)
    {
        Font f = this.getFont(view);

        // when this component is modally displaying the ( or super/subscript
        // themselves, the presence of translations makes this more complicated
        // than an ordinary component.
        int translationxs = renderPath.getHorizontalOffset();
        int translationys = renderPath.getVerticalOffset();

        int postredSize = this.getStretchySize(view);
        int width = view.getWidth();

        TextStyle atts = view.getFontAttributes();

        if (renderPath.isMidpointSelected(view)){
            // When selected, the selection colour replaces the foreground and the background fill
            // is skipped.
            g.setColor(view.getDocumentView().getColor(3));
        }else{
            if (atts.hasBackgroundColor()){
                // draw our text with a colored background
                g.setColor(new Color(atts.getBackgroundColor()));

                g.fillRect(translationxs+view.getHorizontalOffset(), translationys, width, view.getHeight());
            }

            g.setColor(new Color(atts.getForegroundColor()));
        }

        synchronized (glyphCache) {
            RenderedGlyph curGlyph = glyphCache.getGlyph(f, postredSize);

            // maybe our cache was cleared
            if (curGlyph == null) {
                // This rebuild uses the full size with no vertical padding, so its spaceAbove and
                // spaceBelow are 0.
                curGlyph = this.createGlyph(f, postredSize);
                glyphCache.setGlyph(f, postredSize, curGlyph);
            }

            if (curGlyph != null) {
                // do the translations
                int xs = translationxs + view.getHorizontalOffset() + view.getLeftPadding();
                int ys = translationys + view.getVerticalOffset();
                Graphics2D g2 = (Graphics2D)g;
                curGlyph.draw(g2, xs, ys);
            } else {
                ExceptionDialog.report(new Exception("Failed to find glyph: size = " + postredSize));
            }
        }
    }

    /**
     * Reads only what is cached. It returns 0 when no glyph exists for this font and size, and
     * never creates one.
     */
    public int computeSpaceAbove(WmiMathOperatorView view)
    {
        int ret = 0;

        Font font = this.getFont(view);
        int postredSize = this.getStretchySize(view);

        synchronized(glyphCache){
            RenderedGlyph curGlyph = glyphCache.getGlyph(font, postredSize);
            if (curGlyph != null){
                ret = curGlyph.getSpaceAbove();
            }
        }
        return ret;
    }

    /**
     * Same rule as computeSpaceAbove: it returns 0 when nothing is cached.
     */
    public int computeSpaceBelow(WmiMathOperatorView view)
    {
        int ret = 0;
                
        Font font = this.getFont(view);
        int postredSize = this.getStretchySize(view);

        synchronized(glyphCache){
            RenderedGlyph curGlyph = glyphCache.getGlyph(font, postredSize);
            if (curGlyph != null){
                ret = curGlyph.getSpaceBelow();
            }
        }
        return ret;
   }

    public int computePostKernAdjustment(WmiMathOperatorView view)
    {
        return 0;
    }

    public int computePreKernAdjustment(WmiMathOperatorView view)
    {
        return 0;
    }
}
