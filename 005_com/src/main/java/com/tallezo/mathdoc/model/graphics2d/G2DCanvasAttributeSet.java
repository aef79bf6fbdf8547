/*
 * Holds the state of a 2D canvas: its bounds, colours, grid and fine-grid settings, opacity, a
 * reference string and a spatial state, on top of the caption attributes inherited from
 * WmiCaptionAttributeSet. Generic access goes through the key objects in ALL_KEYS, each of which
 * casts the set to this class and calls the matching accessor. addAttributes and copyAttributes
 * copy the fields directly instead. One static name-to-key map is shared by every instance through
 * getKeyMap and setKeyMap. The fine-grid fields have no key in ALL_KEYS, so they are reached only
 * through their own accessors, equals, addAttributes and cloning.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCaptionAttributeSet;

import java.awt.Color;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * Cloneable is what lets copyAttributes call clone without hitting CloneNotSupportedException.
 */
public class G2DCanvasAttributeSet extends WmiCaptionAttributeSet implements WmiAttributeSet, Cloneable {

    /**
     * Keys mapped to by name in a HashMap.
     * This map enables clients that wish to set or get this attribute set's values using
     * String rather than WmiAttributeKey references.
     */
    private static HashMap<String, WmiAttributeKey> keymap;

    /**
     * -1.0F / 0.0F evaluates to Float.NEGATIVE_INFINITY and marks a bound that was never set.
     * Because infinity == infinity is true, equals treats two unset bounds as equal.
     */
    public static final float UNDEFINED = -1.0F / 0.0F;

    /** the X position of the upper left corner of this canvas */
    private float x = UNDEFINED;
    /** the Y position of the upper left corner of this canvas */
    private float y = UNDEFINED;
    /** the width of this canvas */
    private float width = UNDEFINED;
    /** the height of this canvas */
    private float height = UNDEFINED;

    /**
     * Initial values are a white background, a light grey grid, major spacing of 50 and fine
     * spacing of 5, all grids shown, and full opacity.
     */
    private Color backgroundColor = Color.WHITE;
    private Color gridColor = Color.LIGHT_GRAY;
    private boolean showHorizontalGrid = true;
    private boolean showVerticalGrid = true;
    private int horizontalGridSpacing = 50;
    private int verticalGridSpacing = 50;
    private boolean showHorizontalFineGrid = true;
    private boolean showVerticalFineGrid = true;
    private int horizontalFineGridSpacing = 5;
    private int verticalFineGridSpacing = 5;
    private float opacity = 1f;

    /**
     * Stays null until set. equals compares it by identity, and addAttributes and clone share the
     * same object rather than copying it.
     */
    private G2DSpatialState spatialState;

    /**
     * Null by default; equals handles null explicitly.
     */
    private String reference;

    public G2DCanvasAttributeSet() {
        super();
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Color getGridColor() {
        return gridColor;
    }

    public void setGridColor(Color gridColor) {
        this.gridColor = gridColor;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getHorizontalGridSpacing() {
        return horizontalGridSpacing;
    }

    public void setHorizontalGridSpacing(int horizontalGridSpacing) {
        this.horizontalGridSpacing = horizontalGridSpacing;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public boolean isHorizontalGridVisible() {
        return showHorizontalGrid;
    }

    public void setHorizontalGridVisible(boolean showHorizontalGrid) {
        this.showHorizontalGrid = showHorizontalGrid;
    }

    public boolean isVerticalGridVisible() {
        return showVerticalGrid;
    }

    public void setVerticalGridVisible(boolean showVerticalGrid) {
        this.showVerticalGrid = showVerticalGrid;
    }

    public int getHorizontalFineGridSpacing() {
        return horizontalFineGridSpacing;
    }

    public void setHorizontalFineGridSpacing(int horizontalFineGridSpacing) {
        this.horizontalFineGridSpacing = horizontalFineGridSpacing;
    }

    public int getVerticalFineGridSpacing() {
        return verticalFineGridSpacing;
    }

    public void setVerticalFineGridSpacing(int verticalFineGridSpacing) {
        this.verticalFineGridSpacing = verticalFineGridSpacing;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public G2DSpatialState getSpatialState() {
        return spatialState;
    }

    public void setSpatialState(G2DSpatialState spatialState) {
        this.spatialState = spatialState;
    }

    public boolean isHorizontalFineGridVisible() {
        return showHorizontalFineGrid;
    }

    public void setHorizontalFineGridVisible(boolean showHorizontalFineGrid) {
        this.showHorizontalFineGrid = showHorizontalFineGrid;
    }

    public boolean isVerticalFineGridVisible() {
        return showVerticalFineGrid;
    }

    public void setVerticalFineGridVisible(boolean showVerticalFineGrid) {
        this.showVerticalFineGrid = showVerticalFineGrid;
    }

    public int getVerticalGridSpacing() {
        return verticalGridSpacing;
    }

    public void setVerticalGridSpacing(int verticalGridSpacing) {
        this.verticalGridSpacing = verticalGridSpacing;
    }

    /**
     * Numbers, flags and bounds are compared with ==, so two UNDEFINED bounds count as equal. The
     * reference is compared with equals, and the colour with equals only after every primitive matches.
     */
    public boolean equals(Object o) {
        // Identity shortcut; this is also the only way a set whose background colour is null can
        // equal anything.
        if (o == this) {
            return true;
        }
        boolean isEqual = false;
        if (o instanceof G2DCanvasAttributeSet) {

            final G2DCanvasAttributeSet that = (G2DCanvasAttributeSet) o;

            // All primitives must match before the colour is looked at. A null background colour
            // makes the result false against any other instance. Grid colour and the inherited
            // caption attributes take no part in the comparison.
            if (this.x == that.x &&
                this.y == that.y &&
                this.width == that.width &&
                this.height == that.height &&
                this.showHorizontalGrid == that.showHorizontalGrid &&
                this.showVerticalGrid == that.showVerticalGrid &&
                this.showHorizontalFineGrid == that.showHorizontalFineGrid &&
                this.showVerticalFineGrid == that.showVerticalFineGrid &&
                this.horizontalGridSpacing == that.horizontalGridSpacing &&
                this.verticalGridSpacing == that.verticalGridSpacing &&
                this.horizontalFineGridSpacing == that.horizontalFineGridSpacing &&
                this.verticalFineGridSpacing == that.verticalFineGridSpacing &&
                this.opacity == that.opacity &&
                (this.reference == null ? that.reference == null : this.reference.equals(that.reference)) &&
                this.backgroundColor != null)
            {
                // Spatial states count as equal only when both sets hold the very same object.
                isEqual = this.backgroundColor.equals(that.backgroundColor) &&
                            this.spatialState == that.spatialState;
            }
        }
        return isEqual;
    }

    /**
     * Adds the attributes of <code>attrs</code> to this {@link WmiAttributeSet}, including all of the
     * canvas values when <code>attrs</code> is a <code>G2DCanvasAttributeSet</code>.
     *
     * @param attrs a {@link WmiAttributeSet} to add the values from
     */
    public void addAttributes(WmiAttributeSet attrs) {
        // Inherited attributes are copied first. When the source is a canvas set, every canvas
        // field is then overwritten, nulls included, so this replaces rather than merges. Colours,
        // reference and spatial state end up shared with the source.
        super.addAttributes(attrs);
        if (attrs instanceof G2DCanvasAttributeSet) {
            G2DCanvasAttributeSet g2da = (G2DCanvasAttributeSet) attrs;
            x = g2da.x;
            y = g2da.y;
            width = g2da.width;
            height = g2da.height;
            backgroundColor = g2da.backgroundColor;
            gridColor = g2da.gridColor;
            showHorizontalGrid = g2da.showHorizontalGrid;
            showVerticalGrid = g2da.showVerticalGrid;
            horizontalGridSpacing = g2da.horizontalGridSpacing;
            verticalGridSpacing = g2da.verticalGridSpacing;
            showHorizontalFineGrid = g2da.showHorizontalFineGrid;
            showVerticalFineGrid = g2da.showVerticalFineGrid;
            horizontalFineGridSpacing = g2da.horizontalFineGridSpacing;
            verticalFineGridSpacing = g2da.verticalFineGridSpacing;
            opacity = g2da.opacity;
            reference = g2da.reference;

            spatialState = g2da.spatialState;
        }
    }

    /**
     * Adds name-value pairs.
     *
     * @param names an array of attribute names or keys
     * @param values an array of {@link Object} corresponding to each of the values in <code>names</code>
     */
    public void addAttributes(Object[] names, Object[] values) {
        // Names and values are paired by index and applied in array order. If values is shorter
        // than names, this throws ArrayIndexOutOfBoundsException; extra values are ignored.
        for (int i = 0; i < names.length; i++) {
            addAttribute(names[i], values[i]);
        }
    }

    /**
     * Creates and returns a shallow copy of this attribute set.
     *
     * @return a clone of this instance
     */
    public WmiAttributeSet copyAttributes() {
        // Object.clone copies each field, so the copy shares the Color, reference and spatial
        // state objects with the original. The static keymap is not part of any instance.
        WmiAttributeSet copy = null;
        try {
            copy = (G2DCanvasAttributeSet) this.clone();
        } catch (CloneNotSupportedException ex) {
            // this should never happen since we are Cloneable
            throw new InternalError();
        }
        return copy;
    }

    /**
     * Always 17, the length of ALL_KEYS: twelve canvas keys, the spatial state key and four
     * caption keys, whichever values are set.
     */
    public int getAttributeCount() {
        return ALL_KEYS.length;
    }

    public Enumeration getAttributeNames() {
        return new KeyEnumeration();
    }

    /**
     * Returns a copy of the array so callers cannot reorder the shared ALL_KEYS, though the key
     * objects themselves are shared.
     */
    public WmiAttributeKey[] getKeys() {
        return ALL_KEYS.clone();
    }

    /**
     * Yields the WmiAttributeKey objects of ALL_KEYS in order, each starting from index 0. Calling
     * nextElement past the end throws ArrayIndexOutOfBoundsException.
     */
    private static class KeyEnumeration implements Enumeration {

        int i = 0;

        public boolean hasMoreElements() {
            return i < ALL_KEYS.length;
        }

        public Object nextElement() {
            return ALL_KEYS[i++];
        }
    }

    /**
     * Lists the bounds keys first, then the canvas keys, the spatial state key from
     * G2DAttributeKeys and the four inherited caption keys. This order is what getAttributeNames
     * enumerates.
     */
    public static final WmiAttributeKey[] ALL_KEYS = new WmiAttributeKey[] {
            G2DCanvasAttributeKeys.BOUNDS_X_KEY,
            G2DCanvasAttributeKeys.BOUNDS_Y_KEY,
            G2DCanvasAttributeKeys.BOUNDS_WIDTH_KEY,
            G2DCanvasAttributeKeys.BOUNDS_HEIGHT_KEY,
            G2DCanvasAttributeKeys.CANVAS_BACKGROUND_COLOR_KEY,
            G2DCanvasAttributeKeys.CANVAS_GRID_COLOR_KEY,
            G2DCanvasAttributeKeys.CANVAS_SHOW_HORIZONTAL_GRID_KEY,
            G2DCanvasAttributeKeys.CANVAS_SHOW_VERTICAL_GRID_KEY,
            G2DCanvasAttributeKeys.CANVAS_GRID_HORIZONTAL_SPACING_KEY,
            G2DCanvasAttributeKeys.CANVAS_GRID_VERTICAL_SPACING_KEY,
            G2DCanvasAttributeKeys.CANVAS_OPACITY_KEY,
            G2DCanvasAttributeKeys.CANVAS_REFERENCE_KEY,
            G2DAttributeKeys.SPATIAL_STATE_KEY,

            LABEL_REFERENCE,
            DRAW_CAPTION,
            CAPTION_POSITION,
            CAPTION_ALIGNMENT
    };

    /**
     * The map is static and starts null, so it stays null until some caller passes one to
     * setKeyMap.
     */
    protected HashMap<String, WmiAttributeKey> getKeyMap() {
        return keymap;
    }

    /**
     * Replaces the shared map for every instance of this class, not just this one.
     */
    protected void setKeyMap(HashMap<String, WmiAttributeKey> destkeymap) {
        keymap = destkeymap;
    }

    /**
     * Always null, and final, so subclasses cannot supply a cache.
     */
    public final HashMap getCache() {
        return null;
    }
}
