/*
 * Paints a two-color hatch. createContext turns the colors, the pattern and the fill's user-space
 * size into a per-pixel context. That context's getColor returns the line color where a test on x
 * and y hits a multiple of the spacing, and the background color elsewhere. The shared fillRaster
 * walks the device rectangle row by row and asks getColor for each pixel. The same colors and
 * pattern are also written out as document and plot Dags, and recolor yields a copy with new
 * colors but the same pattern.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

public class G2DHatchPaint extends G2DPaintValue implements Paint, Cloneable {
    public enum Pattern {
        Horizontal,
        Vertical,
        Plus,
        Forward,
        Backward,
        Cross
    }

    private static final float HATCH_SCALE = 0.20f;
    private static final int MIN_HATCH_SPACING = 4;
    private static final int MAX_HATCH_SPACING = 20;

    /**
     * _rgb1 is written where the hatch test matches and _rgb2 everywhere else; the one-color
     * constructor sets _rgb1 to 0.
     */
    private int _rgb1;
    private int _rgb2;
    private Pattern _pattern;

    public G2DHatchPaint(int rgb2, Pattern pattern) {
        this(0, rgb2, pattern);
    }

    public G2DHatchPaint(int rgb1, int rgb2, Pattern pattern) {
        this._rgb1 = rgb1;
        this._rgb2 = rgb2;
        this._pattern = pattern;
    }

    /**
     * Pattern.valueOf needs the exact constant name, such as "Cross"; any other string, including
     * "cross", throws IllegalArgumentException.
     */
    public G2DHatchPaint(int rgb1, int rgb2, String pattern) {
        this._rgb1 = rgb1;
        this._rgb2 = rgb2;
        this._pattern = Pattern.valueOf(Pattern.class, pattern);
    }

    public boolean equals(Object o) {
        boolean eq = false;
        if (o instanceof G2DHatchPaint) {
            G2DHatchPaint other = (G2DHatchPaint) o;
            eq = this._rgb1 == other._rgb1 && this._rgb2 == other._rgb2 && this._pattern == other._pattern;
        }
        return eq;
    }


    public int getType() {
        return 4;
    }

    public PaintContext createContext(
            ColorModel cm, Rectangle deviceBounds,
            Rectangle2D userBounds, AffineTransform t, RenderingHints hints) {
        // When |shearX| exceeds |scaleX|, as in a quarter-turn rotation where scaleX is 0 and
        // shearX is ±1, the device axes are swapped relative to user space. Horizontal is then
        // exchanged with vertical and forward with backward, so the hatch follows the user-space
        // axes; Plus and Cross read the same either way.
        boolean leftToRight = true;
        if (t != null && Math.abs(t.getShearX()) > Math.abs(t.getScaleX())) {
            leftToRight = false;
        }
        G2DHatchPaintContext pc = null;
        // Example: a 100×30 user box gives (int)(0.2×100) = 20; a 10×10 box gives 2, raised to 4;
        // a 300-wide box gives 60, lowered to 20.
        int hatchSpacing = (int) (HATCH_SCALE * Math.max(userBounds.getWidth(), userBounds.getHeight()));
        if (hatchSpacing < MIN_HATCH_SPACING) {
            hatchSpacing = MIN_HATCH_SPACING;
        } else if (hatchSpacing > MAX_HATCH_SPACING) {
            hatchSpacing = MAX_HATCH_SPACING;
        }
        // Every Pattern constant has a case, so pc is set for any non-null pattern.
        switch (_pattern) {
            case Horizontal:
                pc = leftToRight ? new G2DHorizontalHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing) : new G2DVerticalHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing);
                break;
            case Vertical:
                pc = leftToRight ? new G2DVerticalHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing) : new G2DHorizontalHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing);
                break;
            case Plus:
                pc = new G2DPlusHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing);
                break;
            case Forward:
                pc = leftToRight ? new G2DForwardHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing) : new G2DBackwardHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing);
                break;
            case Backward:
                pc = leftToRight ? new G2DBackwardHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing) : new G2DForwardHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing);
                break;
            case Cross:
                pc = new G2DCrossHatchPaintContext(this._rgb1, this._rgb2, hatchSpacing);
                break;
        }

        return pc;
    }

    public int getTransparency() {
        return OPAQUE;
    }

    public Paint getPaint() {
        return this;
    }

    /**
     * Creates the Dag of the form hatch = (color1, color2, pattern).
     */
    public Dag createMEDag() {
        Dag hatch = DagUtil.createNameDag("hatch");
        // Children are the line color, then the background color, both as RGB triplets, then the
        // pattern's constant name as a name Dag.
        Dag[] colors = {createRGBTripletDag(_rgb1), createRGBTripletDag(_rgb2), DagUtil.createNameDag(_pattern.toString())};
        Dag rgbs = Dag.createDag(29, colors, null, false);
        return Dag.createDag(
                18,
                new Dag[]{hatch, rgbs},
                null,
                false);

    }

    /**
     * Creates the unevaluated HATCH_FILL function Dag for plots.
     */
    public Dag createPlotDag() {
        Dag[] operands = new Dag[3];  // color1, color2, pattern
        operands[0] = createDagForColor(_rgb1);
        operands[1] = createDagForColor(_rgb2);
        operands[2] = DagUtil.createStringDag(_pattern.toString());
        return G2DDagWriter.createUnevalFunctionDag("HATCH_FILL", operands);
    }

    /**
     * Recolor the paint model such that the specified colors are used to generate the resulting paint.
     *
     * @param values List of Colors used to create the resulting object.
     * @return A new instance of G2DPaintValue based on the provided values and this instance's characteristics. Null if the
     * specified number of colors is not two.
     */

    public G2DPaintValue recolor(int[] values) {
        G2DHatchPaint newPaint = null;
        // Any length other than two yields null; the receiver is not changed, and the copy keeps
        // this pattern.
        if (values.length == 2) {
            try {
                newPaint = (G2DHatchPaint) this.clone();
            } catch (CloneNotSupportedException e) {
                WmiErrorLog.log(e);
            }
            newPaint._rgb1 = values[0];
            newPaint._rgb2 = values[1];
        }
        return newPaint;
    }

    /**
     * Clone the instance.
     * @throws CloneNotSupportedException if clone is not supported.
     */
    protected Object clone() throws CloneNotSupportedException {
        G2DHatchPaint newPaint = (G2DHatchPaint) super.clone();
        newPaint._rgb1 = this._rgb1;
        newPaint._rgb2 = this._rgb2;
        newPaint._pattern = this._pattern;
        return newPaint;
    }

    /**
     * Returning the Gradient Colors defined in this object
     *
     * @return int array defining the colors.
     */
    public int[] getGradientColors() {
        // A fresh array, line color first, so callers may change it without affecting this paint.
        return new int[]{_rgb1, _rgb2};
    }

    /**
     * The superclass constructor also builds an interpolation table from the same two colors, but
     * the hatch contexts only ever return the two raw colors.
     */
    public static abstract class G2DHatchPaintContext extends G2DPaintContext {
        protected int _rgb1;
        protected int _rgb2;
        protected int _hatchSpacing;

        protected G2DHatchPaintContext(int value1, int value2, int hatchSpacing) {
            super(value1, value2);
            _rgb1 = value1;
            _rgb2 = value2;
            _hatchSpacing = hatchSpacing;
        }

        protected abstract int getColor(int x, int y);

        /**
         * Writes w pixels of one row starting at off, then skips adjust slots to reach the next
         * row's start. For example, a scanline stride of 64 with w = 50 gives adjust = 14.
         * Coordinates passed to getColor are absolute device positions, so the lines stay aligned
         * across separately requested tiles.
         */
        protected void fillRaster(int x, int y, int w, int h, int off, int adjust, int[] out) {
            while (--h >= 0) {
                for (int dx = 0; dx < w; dx++) {
                    out[off++] = getColor(x + dx, y);
                }
                y++;
                off += adjust;
            }
        }
    }

    public static class G2DHorizontalHatchPaintContext extends G2DHatchPaintContext {
        protected G2DHorizontalHatchPaintContext(int value1, int value2, int hatchSpacing) {
            super(value1, value2, hatchSpacing);
        }

        protected int getColor(int x, int y) {
            // With spacing 4, rows y = -4, 0, 4, 8 and so on get the line color; Java's % gives 0
            // for negative multiples too.
            return (y % _hatchSpacing == 0) ? _rgb1 : _rgb2;
        }
    }

    public static class G2DVerticalHatchPaintContext extends G2DHatchPaintContext {
        protected G2DVerticalHatchPaintContext(int value1, int value2, int hatchSpacing) {
            super(value1, value2, hatchSpacing);
        }

        protected int getColor(int x, int y) {
            return (x % _hatchSpacing == 0) ? _rgb1 : _rgb2;
        }
    }

    public static class G2DPlusHatchPaintContext extends G2DHatchPaintContext {
        protected G2DPlusHatchPaintContext(int value1, int value2, int hatchSpacing) {
            super(value1, value2, hatchSpacing);
        }

        protected int getColor(int x, int y) {
            // Union of the horizontal and vertical tests, forming a square grid.
            return ((x % _hatchSpacing == 0) || (y % _hatchSpacing == 0)) ? _rgb1 : _rgb2;
        }
    }

    public static class G2DForwardHatchPaintContext extends G2DHatchPaintContext {
        protected G2DForwardHatchPaintContext(int value1, int value2, int hatchSpacing) {
            super(value1, value2, hatchSpacing);
        }

        protected int getColor(int x, int y) {
            // x + y a multiple of the spacing marks lines of slope -1 in device space; with
            // spacing 4, (0,4), (1,3) and (4,0) lie on one line.
            return ((x + y) % _hatchSpacing == 0) ? _rgb1 : _rgb2;
        }
    }

    public static class G2DBackwardHatchPaintContext extends G2DHatchPaintContext {
        protected G2DBackwardHatchPaintContext(int value1, int value2, int hatchSpacing) {
            super(value1, value2, hatchSpacing);
        }

        protected int getColor(int x, int y) {
            // x - y a multiple of the spacing marks lines where x and y rise together; with
            // spacing 4, (0,0), (1,1) and (5,1) are on lines.
            return ((x - y) % _hatchSpacing == 0) ? _rgb1 : _rgb2;
        }
    }

    public static class G2DCrossHatchPaintContext extends G2DHatchPaintContext {
        protected G2DCrossHatchPaintContext(int value1, int value2, int hatchSpacing) {
            super(value1, value2, hatchSpacing);
        }

        protected int getColor(int x, int y) {
            // Union of the forward and backward tests, giving a diamond lattice; a pixel meeting
            // both tests, such as (0,0), is simply line color.
            return (((x + y) % _hatchSpacing == 0) || ((x - y) % _hatchSpacing == 0)) ? _rgb1 : _rgb2;
        }
    }
}
