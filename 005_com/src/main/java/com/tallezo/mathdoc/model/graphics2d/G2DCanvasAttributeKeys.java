/*
 * Defines the named attribute keys for a 2D canvas. Each string constant is an attribute name, and
 * each key object pairs one name with a value passed to its superclass constructor. Each key reads
 * or writes one property of a G2DCanvasAttributeSet by casting the set it is given, so passing any
 * other set type throws ClassCastException. Double-typed keys narrow values to float on write
 * because the set stores floats. The two colour keys accept either a Color or an RGB string and
 * convert it through getColorForValue.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiDoubleAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiUntypedAttributeKey;

import java.awt.Color;

public final class G2DCanvasAttributeKeys {

    /**
     * Attribute names as plain strings; the bounds names are the bare words "x", "y", "width" and
     * "height".
     */
    public static final String CANVAS_BACKGROUND_COLOR = "canvas-background-color";
    public static final String CANVAS_GRID_COLOR = "canvas-grid-color";
    public static final String CANVAS_SHOW_HORIZONTAL_GRID = "canvas-show-h-grid";
    public static final String CANVAS_SHOW_VERTICAL_GRID = "canvas-show-v-grid";
    public static final String CANVAS_GRID_HORIZONTAL_SPACING = "canvas-grid-h-space";
    public static final String CANVAS_GRID_VERTICAL_SPACING = "canvas-grid-v-space";
    public static final String CANVAS_OPACITY = "canvas-opacity";
    public static final String CANVAS_REFERENCE = "reference";
    public static final String BOUNDS_X = "x";
    public static final String BOUNDS_Y = "y";
    public static final String BOUNDS_WIDTH = "width";
    public static final String BOUNDS_HEIGHT = "height";

    /**
     * Shared key singletons; each holds only its name and constructor value.
     * G2DCanvasAttributeSet.ALL_KEYS lists all twelve, plus other keys.
     */
    public static final WmiAttributeKey BOUNDS_X_KEY = new BoundsXKey();
    public static final WmiAttributeKey BOUNDS_Y_KEY = new BoundsYKey();
    public static final WmiAttributeKey BOUNDS_WIDTH_KEY = new BoundsWidthKey();
    public static final WmiAttributeKey BOUNDS_HEIGHT_KEY = new BoundsHeightKey();
    public static final WmiAttributeKey CANVAS_BACKGROUND_COLOR_KEY = new BackgroundColorKey();
    public static final WmiAttributeKey CANVAS_GRID_COLOR_KEY = new GridColorKey();
    public static final WmiAttributeKey CANVAS_SHOW_HORIZONTAL_GRID_KEY = new ShowHorizontalGridKey();
    public static final WmiAttributeKey CANVAS_SHOW_VERTICAL_GRID_KEY = new ShowVerticalGridKey();
    public static final WmiAttributeKey CANVAS_GRID_HORIZONTAL_SPACING_KEY = new HorizontalGridSpacingKey();
    public static final WmiAttributeKey CANVAS_GRID_VERTICAL_SPACING_KEY = new VerticalGridSpacingKey();
    public static final WmiAttributeKey CANVAS_OPACITY_KEY = new OpacityKey();
    public static final WmiAttributeKey CANVAS_REFERENCE_KEY = new ReferenceKey();

    /**
     * A Color passes through unchanged. A String is parsed by createColorIndexFromRGBString into
     * an int, and new Color(int) builds an opaque colour from its low 24 bits. Any other value,
     * null included, yields null, so the colour setters then store null.
     */
    private static Color getColorForValue(Object value) {
        Color color = null;
        if (value instanceof Color) {
            color = (Color)value;
        } else if (value instanceof String) {
            color = new Color(WmiColorAttributeKey.createColorIndexFromRGBString((String)value));
        }
        return color;
    }

    /**
     * Only static constants live here, so instances are blocked.
     */
    private G2DCanvasAttributeKeys() {
    }

    /**
     * Reading returns the set's reference field, which is null on a fresh set even though the key
     * is built with an empty string.
     */
    private static class ReferenceKey extends WmiStringAttributeKey {

        private ReferenceKey() {
            super(CANVAS_REFERENCE, "");
        }

        public String getStringValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getReference();
        }

        public void setStringValue(WmiAttributeSet a, String reference) {
            ((G2DCanvasAttributeSet)a).setReference(reference);
        }
    }

    /**
     * The double API sits over a float field, so setting narrows the value. For example, 0.1 is
     * stored as (float)0.1 and reads back as 0.10000000149011612.
     */
    private static class OpacityKey extends WmiDoubleAttributeKey {

        private OpacityKey() {
            super(CANVAS_OPACITY, 1.0d);
        }

        public double getDoubleValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getOpacity();
        }

        public void setDoubleValue(WmiAttributeSet a, double opacity) {
            ((G2DCanvasAttributeSet)a).setOpacity((float)opacity);
        }
    }

    /**
     * Int pass-through; the spacing is stored as given, with no range check here.
     */
    private static class VerticalGridSpacingKey extends WmiIntAttributeKey {

        private VerticalGridSpacingKey() {
            super(CANVAS_GRID_VERTICAL_SPACING, 30);
        }

        public int getIntValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getVerticalGridSpacing();
        }

        public void setIntValue(WmiAttributeSet a, int spacing) {
            ((G2DCanvasAttributeSet)a).setVerticalGridSpacing(spacing);
        }
    }

    /**
     * Mirror of the vertical spacing key, for the horizontal spacing field.
     */
    private static class HorizontalGridSpacingKey extends WmiIntAttributeKey {

        private HorizontalGridSpacingKey() {
            super(CANVAS_GRID_HORIZONTAL_SPACING, 30);
        }

        public int getIntValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getHorizontalGridSpacing();
        }

        public void setIntValue(WmiAttributeSet a, int spacing) {
            ((G2DCanvasAttributeSet)a).setHorizontalGridSpacing(spacing);
        }
    }

    /**
     * Boolean pass-through to the vertical grid visibility flag.
     */
    private static class ShowVerticalGridKey extends WmiBooleanAttributeKey {

        private ShowVerticalGridKey() {
            super(CANVAS_SHOW_VERTICAL_GRID, true);
        }

        public boolean getBooleanValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).isVerticalGridVisible();
        }

        public void setBooleanValue(WmiAttributeSet a, boolean isVisible) {
            ((G2DCanvasAttributeSet)a).setVerticalGridVisible(isVisible);
        }
    }

    /**
     * Boolean pass-through to the horizontal grid visibility flag.
     */
    private static class ShowHorizontalGridKey extends WmiBooleanAttributeKey {

        private ShowHorizontalGridKey() {
            super(CANVAS_SHOW_HORIZONTAL_GRID, true);
        }

        public boolean getBooleanValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).isHorizontalGridVisible();
        }

        public void setBooleanValue(WmiAttributeSet a, boolean isVisible) {
            ((G2DCanvasAttributeSet)a).setHorizontalGridVisible(isVisible);
        }
    }

    /**
     * Untyped so that setValue can take either a Color or an RGB string. getValue always returns
     * the stored Color object, so a value set as a string reads back as a Color, or as null.
     */
    private static class BackgroundColorKey extends WmiUntypedAttributeKey {

        private BackgroundColorKey() {
            super(CANVAS_BACKGROUND_COLOR, null);
        }

        public Object getValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getBackgroundColor();
        }

        public void setValue(WmiAttributeSet a, Object color) {
            ((G2DCanvasAttributeSet)a).setBackgroundColor(getColorForValue(color));
        }
    }

    /**
     * Same conversion as the background key, applied to the grid colour.
     */
    private static class GridColorKey extends WmiUntypedAttributeKey {

        private GridColorKey() {
            super(CANVAS_GRID_COLOR, null);
        }

        public Object getValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getGridColor();
        }

        public void setValue(WmiAttributeSet a, Object color) {
            ((G2DCanvasAttributeSet)a).setGridColor(getColorForValue(color));
        }
    }

    /**
     * Height is narrowed to float on write. A set whose height was never assigned holds UNDEFINED,
     * which widens to Double.NEGATIVE_INFINITY on read.
     */
    private static class BoundsHeightKey extends WmiDoubleAttributeKey {

        private BoundsHeightKey() {
            super(BOUNDS_HEIGHT, 600.0);
        }

        public double getDoubleValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getHeight();
        }

        public void setDoubleValue(WmiAttributeSet a, double value) {
            ((G2DCanvasAttributeSet)a).setHeight((float)value);
        }
    }

    /**
     * Same narrowing and UNDEFINED behaviour as the height key, for the width.
     */
    private static class BoundsWidthKey extends WmiDoubleAttributeKey {

        private BoundsWidthKey() {
            super(BOUNDS_WIDTH, 600.0);
        }

        public double getDoubleValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getWidth();
        }

        public void setDoubleValue(WmiAttributeSet a, double value) {
            ((G2DCanvasAttributeSet)a).setWidth((float)value);
        }
    }

    /**
     * Reads and writes the Y bound as float; an unset Y reads back as negative infinity.
     */
    private static class BoundsYKey extends WmiDoubleAttributeKey {

        private BoundsYKey() {
            super(BOUNDS_Y, 0.0);
        }

        public double getDoubleValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getY();
        }

        public void setDoubleValue(WmiAttributeSet a, double value) {
            ((G2DCanvasAttributeSet)a).setY((float)value);
        }
    }

    /**
     * Reads and writes the X bound as float; an unset X reads back as negative infinity.
     */
    private static class BoundsXKey extends WmiDoubleAttributeKey {

        private BoundsXKey() {
            super(BOUNDS_X, 0.0);
        }

        public double getDoubleValue(WmiAttributeSet a) {
            return ((G2DCanvasAttributeSet)a).getX();
        }

        public void setDoubleValue(WmiAttributeSet a, double value) {
            ((G2DCanvasAttributeSet)a).setX((float)value);
        }
    }

}
