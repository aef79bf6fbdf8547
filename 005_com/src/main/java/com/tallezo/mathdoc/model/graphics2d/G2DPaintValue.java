/*
 * Describes how a 2-D shape is filled (a flat color, a linear gradient, an embedded image, or a
 * custom paint such as G2DSphericalPaint) and converts that description into a Java2D Paint and
 * into Dag expressions. Callers get instances from the static create methods, then use getType to
 * learn which accessors a value supports; an accessor a variant does not override throws
 * IllegalStateException from this base class. Each value can be written two ways: createPlotDag
 * for plot commands and createMEDag for the ME model, both built on the shared color helpers. copy
 * and recolor go through clone, and the subclass clones duplicate their arrays so a copy can be
 * changed on its own.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.io.WmiIOUtilities;

import java.awt.Color;
import java.awt.Paint;

/**
 * Represents a value which can be used as a Paint method in Java2D.
 *
 */
public abstract class G2DPaintValue implements Cloneable {

    /**
     * Type codes returned by getType: FlatColorValue gives 1, GradientValue 2, ImageValue 3, and
     * G2DSphericalPaint 4.
     */
    public static final int FLAT_COLOR = 1;
    public static final int GRADIENT = 2;
    public static final int IMAGE = 3;
    public static final int CUSTOM = 4;
    public static final float DEFAULT_OPACITY = 1.0f;
    /**
     * Alpha meant to lie between 0 and 1; the constructors store it without a range check, and it
     * is carried over by clone.
     */
    private float opacity;

    protected G2DPaintValue() {
        opacity = DEFAULT_OPACITY;
    }

    protected G2DPaintValue(float opacity) {
        this.opacity = opacity;
    }

    /**
     * Gets the Paint type
     * 
     * @return an int indicating the type paint this value represents.
     */
    public abstract int getType();

    /**
     * Gets the Opacity (alpha) between 0 and 1
     */
    public float getOpacity() {
        return opacity;
    }
    
    /**
     * This accessor and the ones after it work only on the variants that override them, so check
     * getType before calling.
     */
    public int getColor() {
        throw new IllegalStateException("getColor not supported on this paint value");
    }

    public int[] getGradientColors() {
        throw new IllegalStateException("getGradientColors not supported on this paint value");
    }

    public float[] getGradientPoints() {
        throw new IllegalStateException("getGradientPoints not supported on this paint value");
    }

    public double getGradientAngle() {
        throw new IllegalStateException("getGradientAngle not suppored on this paint value");
    }

    public byte[] getImageData() {
        throw new IllegalStateException("getImageData not supported on this paint value");
    }

    /**
     * Gets the Java2D Paint that this PaintValue represents
     */
    public Paint getPaint() {
        // Default for variants with no Java2D paint of their own; FlatColorValue and
        // G2DSphericalPaint override it.
        return null;
    }

    /**
     * Creates a dag which describes this Paint value, suitable for use in a plot command.
     * 
     * @return The dag
     */
    public abstract Dag createPlotDag();

    /**
     * Creates a dag which describes this Paint value, suitable for use as the value of a ME model gst.
     * 
     * @return The dag
     */
    public Dag createMEDag() {
        throw new IllegalStateException("createMEDag not supported on this paint value");
    }

    /**
     * Subclasses return a recolored copy and decide how many entries of colors they use; several
     * of them return null when the array does not suit them.
     */
    public G2DPaintValue recolor(int[] colors) {
        throw new IllegalStateException("recolor not supported on this paint value");
    }

    public static G2DPaintValue createFlatColorPaintValue(int color) {
        // The short factories all pass the default opacity of 1.0 to the full versions further
        // down.
        return createFlatColorPaintValue(color, DEFAULT_OPACITY);
    }

    public static G2DPaintValue createGradientPaintValue(int[] colors, float[] points) {
        return createGradientPaintValue(colors, points, 1.0f);
    }

    public static G2DPaintValue createGradientPaintValue(int[] colors, double angle) {
        return createGradientPaintValue(colors, angle, 1.0f);
    }
    
    public static G2DPaintValue createNonlinearGradientPaintValue(String gradientType, int[] colors) {
        // At least two colors are required; only colors[0] and colors[1] are passed on, and any
        // further entries are ignored.
        if (colors == null || colors.length < 2) {
            throw new IllegalArgumentException("G2DPaintValue.createNonlinearGradientPaintValue must have two colors in its argument");
        }
        
        // The comparisons are written on the string literals, so a null gradientType does not
        // throw here and instead reaches the IllegalArgumentException below.
        if ("HORIZONTAL_CYLINDER".equals(gradientType)) {
            return new G2DHorizontalCylinderPaint(colors[0], colors[1]);
        } else if ("VERTICAL_CYLINDER".equals(gradientType)) {
            return new G2DVerticalCylinderPaint(colors[0], colors[1]);
        } else if ("SPHERICAL_GRADIENT".equals(gradientType)) {
            return new G2DSphericalPaint(colors[0], colors[1]);
        }
        throw new IllegalArgumentException("G2DPaintValue.createNonlinearGradientPaintValue gradientType " 
                 + gradientType + " not recognized.");
                 
    }
    
    public static G2DPaintValue createHatchPaintValue(String pattern, int colors[]) {
        // Hatch paints need exactly two colors, which is stricter than the at-least-two rule for
        // the nonlinear gradients.
        if (colors == null || colors.length != 2) {
            throw new IllegalArgumentException("G2DPaintValue.createNonlinearGradientPaintValue must have two colors in its argument");
        }

        return new G2DHatchPaint(colors[0], colors[1], pattern);
    }

    public static G2DPaintValue createImagePaintValue(byte[] imageData) {
        return createImagePaintValue(imageData, DEFAULT_OPACITY);
    }
    
    public static void setImageName(G2DPaintValue paint, String name) {
        // Does nothing for values that are not images; a name set here makes createMEDag refer to
        // the image by name instead of embedding its bytes.
        if (paint instanceof ImageValue) {
            ImageValue iv = (ImageValue)paint;
            iv.setName(name);
        }
    }

    public static String getImageName(G2DPaintValue paint) {
        // Stays null both for values that are not images and for images that were never named.
        String result = null;
        if (paint instanceof ImageValue) {
            ImageValue iv = (ImageValue)paint;
            result = iv.getName();
        }
        return result;
    }

    public static G2DPaintValue createFlatColorPaintValue(int color, float opacity) {
        return new FlatColorValue(color, opacity);
    }

    public static G2DPaintValue createGradientPaintValue(int[] colors, float[] points, float opacity) {
        return new GradientValue(colors, points, opacity);
    }

    public static G2DPaintValue createGradientPaintValue(int[] colors, double angle, float opacity) {
        return new GradientValue(colors, angle, opacity);
    }
    
    public static G2DPaintValue createImagePaintValue(byte[] imageData, float opacity) {
        return new ImageValue(imageData, opacity);
    }

    protected static Dag createDagForColor(int color) {
        Dag rgb = NameDagFactory.createNameDag("RGB");
        // Each channel byte is divided by 255 to give a float from 0 to 1, so 0xFF8000 becomes
        // r=1.0, g≈0.502, b=0.0; the alpha byte is dropped.
        Dag r = DagUtil.createFloatDag(((color >> 16) & 0xFF) / (float) 255);
        Dag g = DagUtil.createFloatDag(((color >> 8) & 0xFF) / (float) 255);
        Dag b = DagUtil.createFloatDag(((color >> 0) & 0xFF) / (float) 255);
        // The four parts are wrapped as the unevaluated call COLOR(RGB, r, g, b).
        return G2DDagWriter.createUnevalFunctionDag("COLOR", new Dag[] {rgb, r, g, b});
    }

    protected static Dag createRGBTripletDag(int color) {
        // Unlike createDagForColor, the channels stay as integers from 0 to 255, so 0xFF8000 gives
        // 255, 128, 0.
        Dag r = DagUtil.createIntDag((color >> 16) & 0xFF);
        Dag g = DagUtil.createIntDag((color >> 8) & 0xFF);
        Dag b = DagUtil.createIntDag(color & 0xFF);
        return Dag.createDag(30, new Dag[] {r, g, b}, null, false);
    }
    /**
     * Object.clone already makes a field-by-field copy, so opacity carries over; subclasses build
     * on this to duplicate their own arrays.
     */
    protected Object clone() throws CloneNotSupportedException {
        G2DPaintValue clone = (G2DPaintValue)super.clone();
        clone.opacity = this.opacity;
        return clone;
    }

    /**
     * Creates a copy of this object.
     */
    public G2DPaintValue copy() {
        G2DPaintValue clone = null;
        try {
            // Every subclass here implements Cloneable, so the catch branch only logs; if it ever
            // ran, copy would return null.
            clone = (G2DPaintValue)this.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            // OK This just isn't going to happen
            WmiErrorLog.log(e);
        }
        return clone;
    }

    /**
     * A single opaque or translucent color stored as a packed RGB int.
     */
    private static final class FlatColorValue extends G2DPaintValue implements Cloneable {

        private int color;

        public FlatColorValue(int color, float opacity) {
            super(opacity);
            this.color = color;
        }

        public int getColor() {
            return this.color;
        }

        public int getType() {
            return FLAT_COLOR;
        }

        public Paint getPaint() {
            // Color(int) reads only the low 24 bits and sets full alpha, so the stored opacity is
            // not part of this Paint.
            return new Color(this.getColor());
        }

        public Dag createPlotDag() {
            return G2DPaintValue.createDagForColor(this.color);
        }

        public Dag createMEDag() {
            return G2DPaintValue.createRGBTripletDag(this.color);
        }

        public G2DPaintValue recolor(int[] colors) {
            FlatColorValue result = null;
            // Only colors[0] is used; an empty array gives null instead of a copy.
            if (colors.length > 0) {
                try {
                    result = (FlatColorValue)this.clone();
                    result.color = colors[0];
                } catch (CloneNotSupportedException e) {
                    WmiErrorLog.log(e);
                }
            }
            return result;
        }

        public boolean equals(Object other) {
            boolean result = false;
            if (other instanceof FlatColorValue) {
                final FlatColorValue otherColor = (FlatColorValue)other;
                // Two flat colors are equal only when both the packed color and the opacity match
                // exactly.
                result = (this.color == otherColor.color && this.getOpacity() == otherColor.getOpacity());
            }
            return result;
        }

        protected Object clone() throws CloneNotSupportedException {
            FlatColorValue clone = (FlatColorValue)super.clone();
            clone.color = this.color;
            return clone;
        }

    }

    /**
     * Has two modes: a list of colors with x,y stop points, or colors with an angle while points
     * stays null. createPlotDag and equals tell the modes apart by checking points for null.
     */
    private static final class GradientValue extends G2DPaintValue implements Cloneable {

        public int colors[];
        public float points[];
        public double angle;

        public GradientValue(int colors[], float points[], float opacity) {
            super(opacity);
            // The arrays are kept by reference, so a caller who later changes them also changes
            // this value.
            this.colors = colors;
            this.points = points;
            // In points mode the angle is fixed at 0, and createMEDag still writes that angle.
            this.angle = 0.0;
        }

        public GradientValue(int colors[], double angle, float opacity) {
            super(opacity);
            this.colors = colors;
            this.angle = angle;
        }

        public int[] getGradientColors() {
            return this.colors;
        }

        public float[] getGradientPoints() {
            return this.points;
        }

        public double getGradientAngle() {
            return this.angle;
        }

        @Override
        public int getType() {
            return GRADIENT;
        }

        @Override
        public Dag createPlotDag() {
            int[] colorValues = this.getGradientColors();
            float[] pointValues = this.getGradientPoints();
            double angleValue = this.getGradientAngle();

            Dag[] colorDags = new Dag[colorValues.length];
            for (int i = 0; i < colorValues.length; i++) {
                colorDags[i] = G2DPaintValue.createDagForColor(colorValues[i]);
            }

            Dag posDag = null;
            if (pointValues != null) {
                // points holds x,y pairs, so {0,0,1,1} gives two point dags; if the length is odd,
                // integer division drops the last value.
                Dag[] pointDags = new Dag[pointValues.length / 2];
                for (int i = 0; i < pointDags.length; i++) {
                    pointDags[i] = G2DDagWriter.createPointDag(pointValues[i * 2], pointValues[i * 2 + 1]);
                }
                posDag = G2DDagWriter.createUnevalFunctionDag("POINTS", pointDags);
            } else {
                // With no points the position falls back to ANGLE(angle), giving
                // GRADIENT(COLORS(...), ANGLE(...)) instead of the POINTS form.
                posDag = G2DDagWriter.createUnevalFunctionDagWithFloatArg("ANGLE", angleValue);
            }

            Dag colorsDag = G2DDagWriter.createUnevalFunctionDag("COLORS", colorDags);
            return G2DDagWriter.createUnevalFunctionDag("GRADIENT", new Dag[] {colorsDag, posDag});
        }

        public Dag createMEDag() {
            Dag result = null;
            // Any color count other than two gives null, so callers must handle a missing ME dag.
            if (colors.length == 2) {
                // For now, only the case of a 2-color gradient is allowed.
                Dag nameDag = DagUtil.createNameDag("gradient");
                Dag rgb1 = createRGBTripletDag(colors[0]);
                Dag rgb2 = createRGBTripletDag(colors[1]);
                Dag rot = DagUtil.createDoubleDag(angle);
                Dag tuple = Dag.createDag(29, new Dag[] {rgb1, rgb2, rot}, null, false);
                // The result pairs the name gradient with a tuple of the two RGB triplets and the
                // angle; the points are not written.
                result = Dag.createDag(18, new Dag[] {nameDag, tuple}, null, false);
            }
            return result;
        }

        public G2DPaintValue recolor(int[] colors) {
            GradientValue result = null;
            if (colors.length > 0) {
                try {
                    result = (GradientValue)this.clone();
                    // The clone already copied the old arrays; the caller's array then replaces
                    // the colors by reference, and its length may differ from the old one.
                    result.colors = colors;
                } catch (CloneNotSupportedException e) {
                    WmiErrorLog.log(e);
                }
            }
            return result;
        }

        public boolean equals(Object other) {
            boolean result = false;
            if (other instanceof GradientValue) {
                final GradientValue otherGradient = (GradientValue)other;
                result = true;
                
                // Every check below can only clear result, so a single mismatch anywhere makes the
                // values unequal.
                if (this.getOpacity() != otherGradient.getOpacity()) {
                    result = false;
                }
                if (this.colors == null && otherGradient.colors != null) {
                    result = false;
                } else if (this.colors != null) {
                    int len = this.colors.length;
                    if (otherGradient.colors == null || otherGradient.colors.length != len) {
                        result = false;
                    } else {
                        for (int i = 0; i < len; i++) {
                            if (this.colors[i] != otherGradient.colors[i]) {
                                result = false;
                                break;
                            }
                        }
                    }
                }
                // The angle is compared only when both values lack points; two point-based
                // gradients with different angles still count as equal.
                if (this.points == null && otherGradient.points != null) {
                    result = false;
                } else if (this.points != null) {
                    int len = this.points.length;
                    if (otherGradient.points == null || otherGradient.points.length != len) {
                        result = false;
                    } else {
                        for (int i = 0; i < len; i++) {
                            if (this.points[i] != otherGradient.points[i]) {
                                result = false;
                                break;  
                            }
                        }
                    }
                    
                } else if (this.angle != otherGradient.angle) {
                    result = false;
                }
            }
            return result;
        }

        protected Object clone() throws CloneNotSupportedException {
            GradientValue clone = (GradientValue)super.clone();
            // Copying the arrays keeps a clone, or a recolored copy, from sharing color or point
            // storage with the original.
            clone.colors = (this.colors != null) ? this.colors.clone() : null;
            clone.points = (this.points != null) ? this.points.clone() : null;
            clone.angle = this.angle;
            return clone;
        }

    }

    /**
     * Holds raw image bytes plus an optional name that lets createMEDag refer to the image instead
     * of embedding it.
     */
    private static final class ImageValue extends G2DPaintValue implements Cloneable {

        private byte[] _imageData;
        private String _name = null;

        public ImageValue(byte[] imageData, float opacity) {
            super(opacity);
            _imageData = imageData;
        }

        public byte[] getImageData() {
            return _imageData;
        }

        public int getType() {
            return IMAGE;
        }
        
        public void setName(String name) {
            _name = name;
        }
        
        public String getName() {
            return _name;
        }

        public Dag createPlotDag() {
            byte[] imageData = this.getImageData();
            StringBuffer data = new StringBuffer();
            // The bytes are passed through WmiIOUtilities.compressAndEncodeData, which fills the
            // buffer with text that goes in as the string argument of IMAGE.
            WmiIOUtilities.compressAndEncodeData(imageData, data);
            Dag imageDag = G2DDagWriter.createUnevalFunctionDag("IMAGE", DagUtil.createStringDag(data.toString()));
            return imageDag;
        }
        
        public Dag createMEDag() {
            Dag result = null;
            // A named image is written as image("name"); without a name the bytes are embedded as
            // image(data = "..."), which is larger.
            if (_name != null) {
                // Refer to the image by its name.
                result = G2DDagWriter.createUnevalFunctionDag("image", DagUtil.createStringDag(_name));
            } else {
                // No name, so fall back to embedding the image bytes.
                StringBuffer buffer = new StringBuffer();
                WmiIOUtilities.compressAndEncodeData(this.getImageData(), buffer);
                Dag eq = DagUtil.createEquationDag(new Dag[] {
                        DagUtil.createNameDag("data"), DagUtil.createStringDag(buffer.toString())});
                result = G2DDagWriter.createUnevalFunctionDag("image", eq);
            }
            return result;
        }
        
        public G2DPaintValue recolor(int[] colors) {
            // Images aren't affected by this command.
            ImageValue result = null;
            try {
                // The colors argument is ignored, so the result is always a plain copy, or null if
                // cloning fails.
                result = (ImageValue)this.clone();
            } catch (CloneNotSupportedException e) {
                // OK This just isn't going to happen
                WmiErrorLog.log(e);
            }
            return result;
        }
        
        public boolean equals(Object other) {
            boolean result = false;
            if (other instanceof ImageValue) {
                final ImageValue otherImage = (ImageValue)other;
                result = true;
                // Only the opacity and the bytes are compared; two images whose names differ but
                // whose data matches are equal.
                if (this.getOpacity() != otherImage.getOpacity()) {
                    result = false;
                } else {
                    int len = _imageData.length;
                    if (otherImage._imageData.length != len) {
                        result = false;
                    } else {
                        byte[] otherData = otherImage._imageData;
                        for (int i = 0; i < len; i++) {
                            if (_imageData[i] != otherData[i]) {
                                result = false;
                                break;
                            }
                        }
                    }
                }
            }
            return result;
        }
        
        protected Object clone() throws CloneNotSupportedException {
            ImageValue clone = (ImageValue)super.clone();
            // The byte array is duplicated so the copy does not share storage with the original.
            clone._imageData = (_imageData != null) ? _imageData.clone() : null;
            clone._name = (_name != null) ? new String(_name) : null;
            return clone;
        }

    }

}
