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

/**
 * Cylinder-shaded gradient whose color depends only on the device row. The first color defaults to
 * 0.
 */
public class G2DHorizontalCylinderPaint extends G2DPaintValue implements Paint, Cloneable {
    private int _rgb1;
    private int _rgb2;

    /**
     * Create a G2D Cylinder Paint with the first color set to 0.
     */
    public G2DHorizontalCylinderPaint(int rgb2) {
        this(0, rgb2);
    }

    /**
     * Create a G2D Cylinder Paint With specified colors
     */
    public G2DHorizontalCylinderPaint(int rgb1, int rgb2) {
        this._rgb1 = rgb1;
        this._rgb2 = rgb2;
    }

    /**
     * Compare if two G2DHorizontalCylinderPaint are the same
     *
     * @param o G2DHorizontalCylinderPaint to compare against.
     */
    public boolean equals(Object o) {
        boolean eq = false;
        if (o instanceof G2DHorizontalCylinderPaint) {
            G2DHorizontalCylinderPaint other = (G2DHorizontalCylinderPaint) o;
            eq = this._rgb1 == other._rgb1 && this._rgb2 == other._rgb2;
        }
        return eq;
    }

    /**
     * Clone the instance.
     *
     * @throws CloneNotSupportedException if clone is not supported.
     */
    protected Object clone() throws CloneNotSupportedException {
        G2DHorizontalCylinderPaint newPaint = (G2DHorizontalCylinderPaint) super.clone();
        newPaint._rgb1 = this._rgb1;
        newPaint._rgb2 = this._rgb2;
        return newPaint;
    }

    public PaintContext createContext(
            ColorModel cm, Rectangle deviceBounds,
            Rectangle2D userBounds, AffineTransform t, RenderingHints hints) {
        G2DPaintContext pc = null;
        boolean leftToRight = true;
        // This is the same swapped-axis test as the hatch paint. When it holds, the vertical
        // context shades along the other device axis so the cylinder stays horizontal on screen.
        if (t != null && Math.abs(t.getShearX()) > Math.abs(t.getScaleX())) {
            leftToRight = false;
        }
        if (leftToRight) {
            // The context's color table is built for exactly the rows of deviceBounds, so every
            // fill needs a new context.
            pc = new G2DHorizontalCylinderPaintContext(deviceBounds, this._rgb1, this._rgb2);
        } else {
            pc = new G2DVerticalCylinderPaintContext(deviceBounds, this._rgb1, this._rgb2);
        }
        return pc;
    }

    public int getType() {
        return 4;
    }

    public int getTransparency() {
        return OPAQUE;
    }

    public Paint getPaint() {
        return this;
    }


    /**
     * Creates the unevaluated HORIZONTAL_CYLINDER function Dag for plots.
     */
    public Dag createPlotDag() {
        // The operand order color1, color2 matches getGradientColors and recolor.
        Dag[] operands = new Dag[2];  // color1, color2
        operands[0] = createDagForColor(_rgb1);
        operands[1] = createDagForColor(_rgb2);
        return G2DDagWriter.createUnevalFunctionDag("HORIZONTAL_CYLINDER", operands);

    }

    /**
     * Creates the Dag of the form horizontalCylinder = (color1, color2).
     */
    public Dag createMEDag() {

        Dag cylinder = DagUtil.createNameDag("horizontalCylinder");
        Dag[] colors = {createRGBTripletDag(_rgb1), createRGBTripletDag(_rgb2)};
        Dag rgbs = Dag.createDag(29, colors, null, false);
        return Dag.createDag(
                18,
                new Dag[]{cylinder, rgbs},
                null,
                false);

    }

    /**
     * Recolor the paint model such that the specified colors are used to generate the resulting paint.
     *
     * @param values List of Colors used to create the resulting object.
     * @return A new instance of G2DPaintValue based on the provided values and this instance's characteristics. Null if the
     * specified number of colors is not two.
     */

    public G2DPaintValue recolor(int[] values) {
        G2DHorizontalCylinderPaint newPaint = null;
        // Any length other than exactly two yields null.
        if (values.length == 2) {
            try {
                newPaint = (G2DHorizontalCylinderPaint) this.clone();
            } catch (CloneNotSupportedException e) {
                WmiErrorLog.log(e);
            }
            newPaint._rgb1 = values[0];
            newPaint._rgb2 = values[1];
        }
        return newPaint;
    }

    /**
     * Returning the Gradient Colors being used.
     *
     * @return int array contains the colors.
     */
    public int[] getGradientColors() {
        // A fresh array is returned on each call, so callers cannot change this paint through it.
        return new int[]{_rgb1, _rgb2};
    }
}
