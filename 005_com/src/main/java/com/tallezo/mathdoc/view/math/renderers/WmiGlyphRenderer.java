package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;

/**
 * Instances of this class draw extensible brackets as well as big and small
 * radicals. It does this by caching renderings of arbitrary sized glyphs at
 * different sizes for WmiMathDocumentView's. These glyphs are represented by
 * RenderedGlyph objects, which basically encapsulate a GeneralPath instance to
 * be drawn at different sizes. We use a GlyphCache to do the actual glyph
 * caching, which is implemented as a HashMap to hold an array of RenderedGlyph
 * objects for a list of different Font instances. The sizes in the array
 * correspond to indices in the array and the glyphs are cached in such a way
 * that renderings of the same glyph at two different sizes require different
 * glyphs.
 */
public abstract class WmiGlyphRenderer extends WmiAbstractOperatorRenderer
{

    // Stretch rules for different glyphs
    protected static final int FIXED_POS = 0;
    /**
     * Rule codes for stretchScale, one per outline segment. STRETCH_UP shares 2 with MOVE_FIXED_UP
     * and STRETCH_DOWN shares 4 with MOVE_FIXED_DOWN, so each pair acts the same in the switch. A
     * code outside 0..23 leaves its segment at the uniform scale.
     */
    protected static final int MOVE_UP = 1;
    protected static final int STRETCH_UP = 2;
    protected static final int MOVE_FIXED_UP = 2;
    protected static final int MOVE_DOWN = 3;
    protected static final int STRETCH_DOWN = 4;
    protected static final int MOVE_FIXED_DOWN = 4;

    protected static final int MOVE_UP_DOWN = 5;
    protected static final int MOVE_UP_FIXED = 6;
    protected static final int MOVE_DOWN_FIXED = 7;

    protected static final int MOVE_LEFT = 8;
    protected static final int MOVE_RIGHT = 9;

    protected static final int MOVE_UPHALF = 10;
    protected static final int MOVE_RIGHT_FIXED = 11;
    protected static final int MOVE_LEFT_FIXED = 12;
    protected static final int MOVE_FIXED_RIGHT = 13;
    protected static final int MOVE_FIXED_LEFT = 14;
    protected static final int MOVE_RIGHT_LEFT = 15;
    protected static final int MOVE_LEFT_LEFT_FIXED = 16;
    protected static final int MOVE_FIXED_RIGHT_RIGHT = 17;
    protected static final int MOVE_FIXED_LEFT_LEFT = 18;
    protected static final int MOVE_RIGHT_RIGHT_FIXED = 19;
    protected static final int MOVE_RIGHT_RIGHT_RIGHT = 20;
    protected static final int MOVE_LEFT_LEFT_LEFT = 21;
    protected static final int MOVE_LEFTHALF = 22;
    protected static final int MOVE_UPRIGHT = 23;

    /**
     * Fraction of the layout font size reserved above a bracket glyph; a 20 point font gives
     * (int)(0.25 * 20) = 5 pixels.
     */
    private static final float BRACKET_SHIFT_FACTOR = 0.25f;

    /**
     * Shared by layout, drawing and the space queries. Each does its lookup-then-create under this
     * object's monitor, the same lock the GlyphCache methods take.
     */
    protected GlyphCache cache = new GlyphCache();

    /**
     * Size used as the cache key in draw and the space queries. It must match the height
     * layoutView cached under, or draw builds a glyph of its own without vertical padding.
     */
    protected int getStretchySize(WmiPositionedView view)
    {
        return view.getHeight();
    }


    protected boolean isBracket()
    {
        return false;
    }


    protected float getBracketShiftFactor()
    {
        return BRACKET_SHIFT_FACTOR;
    }


    /**
     * Morph the glyph given by the glyph outline and return the result in a new
     * RenderedGlyph corresponding to the given font and size.
     */
    public RenderedGlyph createGlyph(Font font, int size)
    {
        // The outline arrays can be static tables shared by every instance, so they are copied
        // before morphGlyph changes anything.
        float[][] gp = getGlyphOutline();

        // Make a deep copy of the points before making any modifications
        float[][] points = new float[gp.length][];
        for (int i = 0; i < gp.length; i++) {
            float[] templ;
            templ = gp[i];
            points[i] = new float[templ.length];
            System.arraycopy(templ, 0, points[i], 0, templ.length);
        }

        // Changes the copy in place. RenderedGlyph measures its bounds from the origin, so
        // coordinates should be non-negative afterwards.
        morphGlyph(points, font, size);

        // Create a General path for the glyph rendering.
        return new RenderedGlyph(points);
    }


    /**
     * Subclasses must override this method to specify the various arrays of
     * points representing the boundary of the glyph being scaled
     */
    protected abstract float[][] getGlyphOutline();


    /**
     * Method to morph the glyph into its final form before scaling. By default,
     * this method does nothing.
     */
    protected void morphGlyph(float[][] points, Font font, int size)
    {
    }

    /**
     * Subclasses may override this method to specify the various stretch rules
     * that apply to the various arrays of points that represent the glyph
     */
    protected int[] getStretchRules()
    {
        return null;
    }


    /**
     * Scale all the x and y values in the array by the same scale factor
     */
    protected void uniformScale(float[][] points, float scale)
    {
        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j++) {
                points[i][j] *= scale;
            }
        }
    }


    /**
     * Scale all the x values in the array by one scale factor and all the y
     * values by another factor
     */
    protected void nonuniformScale(float[][] points, float xscale, float yscale)
    {
        for (int i = 0; i < points.length; i++) {
            // Values are read as x,y pairs, so every segment must have an even length.
            for (int j = 0; j < points[i].length; j += 2) {
                points[i][j] *= xscale;
                points[i][j + 1] *= yscale;
            }
        }
    }


    /**
     * In a horizontal reflection, every x coordinate x' = (x0 - x), where x0
     * is the maximum x coordinate.
     */
    protected void horizontalReflection(float[][] points)
    {
        // Starting at 0 assumes non-negative x values. Example: x values 1 and 3 become 2 and 0.
        float maxX = 0;

        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j += 2) {
                if (maxX < points[i][j]) {
                    maxX = points[i][j];
                }
            }
        }

        for (int i = 0; i < points.length; i++) {
            float[] templ;
            templ = points[i];
            for (int j = 0; j < templ.length; j += 2) {
                templ[j] = (maxX - templ[j]);
            }
        }
    }


    /**
     * For a general glyph Find the maximum x and y coordinate values so that we
     * know how much to shift the glyph
     */
    protected float[] findBounds(float[][] points)
    {
        // Both maxima start at 0, so negative coordinates never raise them and an empty outline
        // yields {0, 0}.
        float maxX = 0;
        float maxY = 0;

        for (int i = 0; i < points.length; i++) {
            float[] templ;
            templ = points[i];
            for (int j = 0; j < templ.length; j += 2) {
                if (maxX < templ[j]) {
                    maxX = templ[j];
                }
                if (maxY < templ[j + 1]) {
                    maxY = templ[j + 1];
                }
            }
        }

        float[] bounds = { maxX, maxY };
        return bounds;
    }


    /**
     * For a general glyph, we find the maximum x and y coordinate values and
     * then define a new origin x0 = max_x and y0 = max_y. We then translate to
     * the new origin and reflect about both axes x' = (x0 - x), y' = (y0 - y)
     */
    protected void rotate180(float[][] points)
    {
        // Points stay inside the same box: a point at (0, 0) in a 4 by 2 box goes to (4, 2).
        float[] bounds = findBounds(points);
        float maxX = bounds[0];
        float maxY = bounds[1];

        for (float[] templ : points) {
            for (int j = 0; j < templ.length; j += 2) {
                templ[j] = (maxX - templ[j]);
                templ[j + 1] = (maxY - templ[j + 1]);
            }
        }
    }


    /**
     * In a vertical reflection, every y coordinate y' = y0 - y, where y0 is
     * the maximum y coordinate.
     */
    protected void verticalReflection(float[][] points)
    {
        // As in horizontalReflection, the maximum starts at 0, so y values are assumed
        // non-negative.
        float maxY = 0;

        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j += 2) {
                if (maxY < points[i][j + 1]) {
                    maxY = points[i][j + 1];
                }
            }
        }

        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j += 2) {
                points[i][j + 1] = (maxY - points[i][j + 1]);
            }
        }
    }


    /**
     * In a xyReflection, every x coordinate is swapped with the y coordinate
     */
    protected void xyReflection(float[][] points)
    {
        // Transposes the outline about the line y = x, so width and height trade places; applying
        // it twice restores the points.
        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j += 2) {
                float t = points[i][j];
                points[i][j] = points[i][j + 1];
                points[i][j + 1] = t;
            }
        }
    }


    /**
     * 90 degree rotation [cos(90) -sin(90)][x]
     * [sin(90) cos(90)] [y]
     * 
     */
    protected void rotate90AboutCenter(float[][] points)
    {
        float[] bounds = findBounds(points);
        // These hold half the bounds, the rotation centre, not maxima. With bounds (4, 2) the
        // centre is (2, 1) and the point (4, 0) moves to (3, 3).
        float maxX = bounds[0] / 2;
        float maxY = bounds[1] / 2;

        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j += 2) {
                float temp = points[i][j];
                // x' = (x0+y0-y), y' = (x-x0+y0)
                points[i][j] = (maxX + maxY - points[i][j + 1]);
                points[i][j + 1] = (temp - maxX + maxY);
            }
        }
    }


    /**
     * 90 degree rotation with the following matrix: [0 -1][x] [1 0]
     */
    protected void rotate90(float[][] points)
    {
        // Rotates about the origin and shifts right by 1, so an outline in the unit square stays
        // in it: (1, 0) goes to (1, 1) and (0, 1) to (0, 0).
        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j += 2) {
                float temp = points[i][j];
                points[i][j] = (1 - points[i][j + 1]);
                points[i][j + 1] = temp;
            }
        }
    }


    /**
     * Scale as a non uniform scaling by splitting up the scaling process into
     * two steps. In this method, we first scale uniformly by the original
     * scale_factor. Some points in the glyph can then be moved, based on a
     * rule set; rules that allow scaling or moving to occur based on some
     * fixed position in the glyph.
     */
    protected void stretchScale(float[][] points, float scale, float stretchScale, int[] ruleset)
    {
        // scale the points by the original scale factor
        uniformScale(points, scale);
        // Half the extra size, so rules moving opposite ends each add half: scale 10 and
        // stretchScale 30 give 10 per side. If stretchScale is below scale the value is negative
        // and every move runs the other way. ruleset needs an entry for each segment.
        float stretch = 0.5f * (stretchScale - scale);

        for (int i = 0; i < points.length; i++) {
            float[] templ;
            templ = points[i];

            // Rules that touch templ[3] need segments of at least 4 values, and those touching
            // templ[4] at least 5. The empty close markers can only take FIXED_POS or a
            // whole-segment move.
            switch (ruleset[i]) {
                case MOVE_UP:
                    // Move everything by the stretch amount s
                    for (int j = 0; j < templ.length; j += 2) {
                        templ[j + 1] -= stretch;
                    }
                    break;
                case MOVE_DOWN:
                    // Move everything by the stretch amount s
                    for (int j = 0; j < templ.length; j += 2) {
                        templ[j + 1] += stretch;
                    }
                    break;
                case MOVE_FIXED_UP:
                    // Move the bottom y back up by the stretch amount
                    templ[3] -= stretch;
                    break;
                case MOVE_FIXED_DOWN:
                    // Move the bottom y down by the stretch amount
                    templ[3] += stretch;
                    break;
                case MOVE_UP_DOWN:
                    // Move the the top y up and bottom y down
                    // by the stretch amount
                    templ[1] -= stretch;
                    templ[3] += stretch;
                    break;
                case MOVE_UP_FIXED:
                    // Move the the top y up and keep bottom fixed
                    // by the stretch amount
                    templ[1] -= stretch;
                    break;
                case MOVE_DOWN_FIXED:
                    // Move the the top y down and keep bottom fixed
                    // by the stretch amount
                    templ[1] += stretch;
                    break;
                case MOVE_LEFT:
                    // Move everything by the stretch amount s
                    for (int j = 0; j < templ.length; j += 2) {
                        templ[j] -= stretch;
                    }
                    break;
                case MOVE_RIGHT:
                    // Move everything by the stretch amount s
                    for (int j = 0; j < templ.length; j += 2) {
                        templ[j] += stretch;
                    }
                    break;
                case MOVE_RIGHT_FIXED:
                    // Move the left x of right
                    // by the stretch amount
                    templ[0] += stretch;
                    break;
                case MOVE_LEFT_FIXED:
                    // Move the left x of left
                    // by the stretch amount
                    templ[0] -= stretch;
                    break;
                case MOVE_FIXED_RIGHT:
                    // Move the middle x of right
                    // by the stretch amount
                    templ[2] += stretch;
                    break;
                case MOVE_FIXED_LEFT:
                    // Move the middle x of left
                    // by the stretch amount
                    templ[2] -= stretch;
                    break;
                case MOVE_RIGHT_LEFT:
                    // Move the the first x right
                    // and second x left
                    // by the stretch amount
                    templ[0] += stretch;
                    templ[2] -= stretch;
                    break;
                case MOVE_LEFT_LEFT_FIXED:
                    // Move the the first x left
                    // and second x left
                    // by the stretch amount
                    templ[0] -= stretch;
                    templ[2] -= stretch;
                    break;
                case MOVE_FIXED_RIGHT_RIGHT:
                    // Move the the mid x right
                    // and last x right
                    // by the stretch amount
                    templ[2] += stretch;
                    templ[4] += stretch;
                    break;
                case MOVE_FIXED_LEFT_LEFT:
                    // Move the the mid x left
                    // and last x left
                    // by the stretch amount
                    templ[2] -= stretch;
                    templ[4] -= stretch;
                    break;
                case MOVE_RIGHT_RIGHT_FIXED:
                    // Move the the first x right
                    // and second x right
                    // by the stretch amount
                    templ[0] += stretch;
                    templ[2] += stretch;
                    break;
                case MOVE_RIGHT_RIGHT_RIGHT:
                    // Move the all the x right
                    // by the stretch amount
                    templ[0] += stretch;
                    templ[2] += stretch;
                    templ[4] += stretch;
                    break;
                case MOVE_LEFT_LEFT_LEFT:
                    // Move all the x left
                    // by the stretch amount
                    templ[0] -= stretch;
                    templ[2] -= stretch;
                    templ[4] -= stretch;
                    break;
                case MOVE_UPHALF:
                    // Move everything up by .15 of the stretch amount,
                    // capped at 0.5 of the original scale.
                    // This is similar to but not the same as MOVE_UP.
                    // MOVE_UP shifts by the ENTIRE stretch amount.
                    for (int j = 0; j < templ.length; j += 2) {
                        // The cap limits how far the points drift under a large stretch: scale 10
                        // and stretch 40 give min(6, 5) = 5. The double result is narrowed to
                        // float by the compound assignment.
                        templ[j + 1] -= Math.min(0.15 * stretch, 0.5 * scale);
                    }
                    break;
                case MOVE_LEFTHALF:
                    // Move everything left by .15 of the stretch amount,
                    // capped at 0.5 of the original scale.
                    // This is similar to but not the same as MOVE_LEFT.
                    // MOVE_LEFT shifts by the ENTIRE stretch amount.
                    for (int j = 0; j < templ.length; j += 2) {
                        templ[j] -= Math.min(0.15 * stretch, 0.5 * scale);
                    }
                    break;
                case MOVE_UPRIGHT:
                    // Move the point up by the stretch amount
                    // and shift right by half the stretch amount
                    templ[0] += (stretch / 2);
                    templ[1] -= stretch;
                    break;
                case FIXED_POS:
                    // Keep this point at the original scale
                    break;
            }
        }

        // After all the scaling and dragging of the points, we need to offset
        // everything such that everything is back within the
        // RenderedGlyph boundaries.

        // minX and minY represent the min point when every thing is in its
        // proper orientation.
        float minX = points[0][0];
        // Needs a first segment with at least one point, or this throws.
        float minY = points[0][1];

        for (int i = 0; i < points.length; i++) {
            float[] templ;
            templ = points[i];

            for (int j = 0; j < templ.length; j += 2) {
                if (templ[j] < minX) {
                    minX = templ[j];
                }
                if (templ[j + 1] < minY) {
                    minY = templ[j + 1];
                }
            }
        }

        // Shifts the smallest x and y to 0, so RenderedGlyph, whose bounds start at the origin,
        // covers the whole outline.
        for (int j = 0; j < points.length; j++) {
            float[] templ;
            templ = points[j];

            for (int k = 0; k < templ.length; k += 2) {
                templ[k] -= minX;
                templ[k + 1] -= minY;
            }
        }
    }

    /**
     * Sizes the view to at least the layout height, then caches a glyph for that height. The glyph
     * is built at the height minus the padding but stored under the full height, which draw and
     * the space queries look up through getStretchySize.
     */
    @Override
    public void layoutView(WmiMathOperatorView view, int minHeight) throws WmiNoReadAccessException
    {
        WmiTextLayout layout = view.getLayout();
        int spaceAbove = 0;
        int spaceBelow = 0;
        int height;
        Font font = getFont(view);

        if (isBracket()) {
            Font f = layout.getFont();
            // Brackets get padding only above, a fixed share of the font size, instead of the
            // layout's own spacing.
            spaceAbove = (int)(getBracketShiftFactor() * f.getSize2D());
            spaceBelow = 0;
        } else {
            spaceAbove = layout.computeSpaceAbove();
            spaceBelow = layout.computeSpaceBelow();
        }
        height = layout.getHeight();

        if (minHeight < height) {
            minHeight = height;
        }
        
        // Setting the height here keeps the default getStretchySize keyed on the same value as the
        // cache entry below.
        view.setStretchHeight(minHeight);
        view.setHeight(minHeight);
        
        synchronized (cache) {
            // Look up the cached glyph rendering for this size.
            RenderedGlyph glyph = cache.getGlyph(font, minHeight);

            if (glyph == null) {
                glyph = createGlyph(font, minHeight - spaceAbove - spaceBelow);

                if (glyph != null) {
                    // Padding is recorded only on a freshly made glyph; a cached one keeps
                    // whatever padding it was created with.
                    glyph.setVerticalPadding(spaceAbove, spaceBelow);
                    cache.setGlyph(font, minHeight, glyph);
                }
            }
            if (glyph != null) {
                // Width is the glyph's rounded bounds plus both view paddings. If no glyph exists
                // the width is left as it was.
                int width = Math.round(glyph.getBounds().width);
                int leftPadding = view.getLeftPadding();
                int rightPadding = view.getRightPadding();
                view.setWidth(width + leftPadding + rightPadding);
                view.setStretchWidth(width + leftPadding + rightPadding);
            }
        }
    }

    @Override
    public void draw(Graphics g, WmiRenderContext renderContext, Rectangle dRect, WmiMathOperatorView view)
    {
        Font font = getFont(view);
        int ox = renderContext.getHorizontalOffset();
        int oy = renderContext.getVerticalOffset();
        int workingHeight = getStretchySize(view);
        int vWidth = view.getWidth();
        WmiFontAttributeSet fas = view.getFontAttributes();
        boolean mpSelected = renderContext.isMidpointSelected(view);
        
        // layer 1: background
        if (renderContext.isLayerActive(1) && fas.isOpaque()) {
            Rectangle bRect = new Rectangle(ox + view.getHorizontalOffset(), oy + view.getVerticalOffset(), vWidth, view.getHeight());
            renderContext.addRectangleWithColor(bRect, new Color(fas.getBackground()));
        }
        
        // layer 2: text
        if (renderContext.isLayerActive(2)) {

            if (mpSelected) {
                // A selected midpoint is drawn in document color 3 instead of the foreground.
                g.setColor(view.getDocumentView().getColor(3));
            } else {
                if (fas.isOpaque() && renderContext.isLayerActive(1)) {
                }

                // We always set the color to the actual FontAttributes color. We don't set it to the reverse color.
                g.setColor(new Color(fas.getForeground()));
            }

            synchronized (cache) {
                RenderedGlyph glyph = cache.getGlyph(font, workingHeight);

                if (glyph == null) {
                    // A miss here builds a glyph at the full height with no vertical padding and
                    // caches it, so a later layout at the same height reuses it unpadded.
                    glyph = createGlyph(font, workingHeight);
                    cache.setGlyph(font, workingHeight, glyph);
                }
                if (glyph != null) {
                    // The left padding is added so the glyph sits inside the width layoutView set.
                    glyph.draw((Graphics2D)g, ox + view.getHorizontalOffset() + view.getLeftPadding(), oy + view.getVerticalOffset());
                } else {
                    WmiErrorLog.log(new Exception("Failed to find glyph: size = " + workingHeight));
                }
            }
        }
    }

    /**
     * Returns 0 until a glyph for this font and size is cached.
     */
    @Override
    public int computeSpaceAbove(WmiMathOperatorView view)
    {
        int spaceAbove = 0;
        Font font = getFont(view);
        int size = getStretchySize(view);

        synchronized (cache) {
            RenderedGlyph glyph = cache.getGlyph(font, size);
            if (glyph != null) {
                spaceAbove = glyph.getSpaceAbove();
            }
        }
        return spaceAbove;
    }

    @Override
    public int computeSpaceBelow(WmiMathOperatorView view)
    {
        int spaceBelow = 0;
        Font font = getFont(view);
        int size = getStretchySize(view);

        synchronized (cache) {
            RenderedGlyph glyph = cache.getGlyph(font, size);
            if (glyph != null) {
                spaceBelow = glyph.getSpaceBelow();
            }
        }
        return spaceBelow;
    }

    @Override
    public int computePostKernAdjustment(WmiMathOperatorView view)
    {
        return 0;
    }

    @Override
    public int computePreKernAdjustment(WmiMathOperatorView view)
    {
        return 0;
    }

    /**
     * A glyph cache is a hash of glyph arrays indexed by Font instances. Each
     * array is indexed by glyph size.
     */
    public static class GlyphCache
    {

        /**
         * Maps each Font to an array indexed by glyph size; Font equality decides which renderings
         * are shared.
         */
        private HashMap map = new HashMap();

        public synchronized RenderedGlyph getGlyph(Font font, int size)
        {
            RenderedGlyph glyph = null;
            RenderedGlyph[] ga;
            ga = (RenderedGlyph[])map.get(font);

            // Unknown fonts and sizes past the array give null; a negative size throws.
            if ((ga != null) && (size < ga.length)) {
                glyph = ga[size];
            }

            return glyph;
        }

        public synchronized void setGlyph(Font font, int size, RenderedGlyph glyph)
        {
            RenderedGlyph[] ga = (RenderedGlyph[])map.get(font);

            // Grow the array if it is either null or not large enough
            if ((ga == null) || (ga.length <= size)) {
                // Grows to twice the requested size so the index fits with room to spare: size 30
                // makes an array of 60, size 0 one of 2. Existing entries keep their indices.
                RenderedGlyph[] newGa = new RenderedGlyph[(size == 0) ? 2 : 2 * size];
                if (ga != null) {
                    System.arraycopy(ga, 0, newGa, 0, ga.length);
                }
                ga = newGa;
            }

            ga[size] = glyph;
            // Needed whenever the array was new or replaced.
            map.put(font, ga);
        }
    }

    public class RenderedGlyph
    {

        private GeneralPath gp;
        private Rectangle2D.Float bounds;
        private int spaceAbove = 0;
        private int spaceBelow = 0;

        public RenderedGlyph(float[][] points)
        {
            createGeneralPath(points);
        }

        private void createGeneralPath(float[][] points)
        {
            float maxX = 0;
            float maxY = 0;
            gp = new GeneralPath();
            // The first segment of a shape starts it with moveTo. Later segments of 6, 4 or 2
            // values become cubic, quadratic and straight segments, and any other length, such as
            // the empty marker, closes the shape so the next segment starts a new one.
            boolean newShape = true;

            for (int i = 0; i < points.length; i++) {
                float[] templ;
                templ = points[i];

                // The != test needs even lengths; an odd length reads past the end. Control points
                // count toward the maxima, so the bounds can exceed the filled shape.
                for (int j = 0; j != templ.length; j += 2) {
                    float x = templ[j];
                    float y = templ[j + 1];
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }

                if (newShape) {
                    gp.moveTo(templ[0], templ[1]);
                    newShape = false;
                } else {
                    switch (templ.length) {
                        case 6:
                            gp.curveTo(templ[0], templ[1], templ[2], templ[3], templ[4], templ[5]);
                            break;
                        case 4:
                            gp.quadTo(templ[0], templ[1], templ[2], templ[3]);
                            break;
                        case 2:
                            gp.lineTo(templ[0], templ[1]);
                            break;
                        default:
                            gp.closePath();
                            newShape = true;
                    }
                }
            }

            // The bounding rectangle spans from the origin to the maximum point
            bounds = new Rectangle2D.Float(0, 0, maxX, maxY);
        }

        public void draw(Graphics2D g2d, int x, int y)
        {
            // Shifts down by spaceAbove so the ink sits below the padding that setVerticalPadding
            // added to the bounds. The translation and rendering hints are restored afterwards.
            g2d.translate(x, y + spaceAbove);
            WmiFontMetrics.RenderingHintsContainer rhc = WmiFontMetrics.getRenderingHints(g2d);
            WmiFontMetrics.setRenderingHints(g2d);
            g2d.fill(gp);
            WmiFontMetrics.setRenderingHints(g2d, rhc);
            g2d.translate(-x, -y - spaceAbove);
        }

        public Rectangle2D.Float getBounds()
        {
            return bounds;
        }

        public void setVerticalPadding(int above, int below)
        {
            spaceAbove = above;
            spaceBelow = below;

            // Example: above 5 and below 2 on a glyph 30 high give y = -5 and height 37. Each call
            // adds the padding again.
            bounds.y -= above;
            bounds.height += above + below;
        }

        public int getSpaceAbove()
        {
            return spaceAbove;
        }

        public int getSpaceBelow()
        {
            return spaceBelow;
        }
    }
}
