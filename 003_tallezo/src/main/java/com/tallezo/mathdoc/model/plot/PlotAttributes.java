/*
 * Holds the attribute values of one 2D plot: size, style codes, font settings and a set of
 * per-attribute flag bits. The eight property accessors declared here read and write these fields
 * by casting the set back to PlotAttributes, and getProperties offers them after the shared
 * graphics defaults. setPropertyValue writes a value through an accessor and then clears that
 * accessor's applicable flag, while copyFrom and setStoredIn carry those flags between sets. The
 * constructor marks every attribute id handed out so far.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeHolder;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributes;
import com.tallezo.mathdoc.model.graphics.GraphicsProperty;
import com.tallezo.mathdoc.model.graphics.NumberedBase;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.HashMap;

public class PlotAttributes extends AttributeHolder implements GraphicsAttributes {

    /**
     * Static, so setPropertyMap on any instance replaces the map seen by all instances.
     */
    private static HashMap propertyMap;
    public static final GraphicsProperty heightProperty = new HeightProperty();
    public static final GraphicsProperty widthProperty = new WidthProperty();
    public static final GraphicsProperty plotStyleProperty = new PlotStyleProperty(null);
    public static final GraphicsProperty axesStyleProperty = new AxesStyleProperty(null);
    public static final GraphicsProperty legendVisibilityProperty = new LegendVisibilityProperty();
    public static final GraphicsProperty gridStyleProperty = new GridStyleProperty(null);
    public static final GraphicsProperty scalingProperty = new ScalingProperty();
    public static final GraphicsProperty gridlineVisibilityProperty = new GridlineVisibilityProperty();

    /**
     * Read by each new instance while its fields are initialised, so changing it later leaves
     * existing instances alone.
     */
    public static boolean defaultFlag = false;

    private final static AttributeAccessor[] properties = new AttributeAccessor[] {
        heightProperty,
        widthProperty,
        plotStyleProperty,
        axesStyleProperty,
        gridStyleProperty,
        scalingProperty,
        legendVisibilityProperty,
        gridlineVisibilityProperty
    };

    static {
        // Build a map from attribute name to accessor
        HashMap map = new HashMap();
        // This block must stay below properties, since static initialisers run in source order and
        // the array would still be null above it.
        for (int i = 0; i < properties.length; i++) {
            map.put(properties[i].getAttributeName(), properties[i]);
        }

    }

    /**
     * Sets the flag that new instances take as their initial legend visibility.
     */
    public static void setDefaultFlag(boolean b) {
        defaultFlag = b;
    }

    public static boolean isDefaultFlag() {
        return defaultFlag;
    }

    public final static Dag defaultDag = Dag.create(8, null, "DEFAULT", false);

    public static int getTypeId() {
        return 7;
    }

    /**
     * 400 matches the defaults passed by WidthProperty and HeightProperty.
     */
    private int width = 400,
            height = 400,
            lineWidth = 0;

    private int[] dashPattern = null;

    private String title = "",  // font family
            fontStyle = ""; // font style
    private int fontSize = 10;

    /**
     * plotStyle 2 and axesStyle 1 equal the defaults of their property classes.
     */
    private int lineStyle = 1,
            columnCount = 0,
            rowCount = 1,
            depth = 10,
            tickCount = 6,
            tickLimit = -1,
            plotStyle = 2,
            axesStyle = 1,
            borderStyle = 0,
            fillStyle = 0;

    /**
     * Copies defaultFlag at construction, not the true used by LegendVisibilityProperty's
     * no-argument constructor.
     */
    private boolean legendVisible = defaultFlag;
    /**
     * gridStyle 1 and scaling 0 equal the defaults given by GridStyleProperty and ScalingProperty.
     */
    private int gridStyle = 1, scaling = 0, labelOffset = 0;
    private int gridlineVisibility = 1;
    /**
     * One bit per attribute id; clone gives the copy its own BitSet.
     */
    private BitSet flags = new BitSet();

    // Bit masks for the X and Y gridline coordinates.
    public static final int xGridlineMask = 1 << (PlotCoordinate.X.getIndex() + 1);
    public static final int yGridlineMask = 1 << (PlotCoordinate.Y.getIndex() + 1);
    public static final int gridlineMask = xGridlineMask | yGridlineMask;

    /**
     * Field initialisers run before this body, so flags already exists when setAllFlags fills it.
     */
    public PlotAttributes() {
        super();
        setAllFlags(true);
    }
    /**
     * Get the width
     */
    public int getWidth() {
        return width;
    }

    /**
     * Set the width
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Get the height
     */
    public int getHeight() {
        return height;
    }

    /**
     * Set the height
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Reads lineWidth, the field setColor writes and applyTextStyle passes on as the line width;
     * it starts at 0.
     */
    public int getColor() {
        return lineWidth;
    }

    public void setColor(int color) {
        lineWidth = color;
    }

    /**
     * Returns the dashPattern array itself, null until setColorArray stores one; setColorArray
     * keeps the caller's array, so later changes to it show here.
     */
    public int[] getColorArray() {
        return dashPattern;
    }

    public void setColorArray(int[] colorStyle) {
        dashPattern = colorStyle;
    }

    public String getFontFamily() {
        return title;
    }

    public void setFontFamily(String fontFamily) {
        this.title = fontFamily;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontWeight) {
        this.fontStyle = fontWeight;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * Writes fontSize, the field getFontSize returns and applyTextStyle uses; getFontWeight reads
     * a different field.
     */
    public void setFontWeight(int fontWeight) {
        this.fontSize = fontWeight;
    }

    /**
     * Returns lineStyle, which setLineWidth writes; it starts at 1.
     */
    public int getFontWeight() {
        return lineStyle;
    }

    public void setLineWidth(int lineWidth) {
        this.lineStyle = lineWidth;
    }

    /**
     * Returns rowCount, which setLineStyle writes; it starts at 1.
     */
    public int getLineWidth() {
        return rowCount;
    }

    public void setLineStyle(int lineStyle) {
        this.rowCount = lineStyle;
    }

    /**
     * Writes columnCount, returned by getLineStyle; it starts at 0.
     */
    public void setFillStyle(int fillStyle) {
        this.columnCount = fillStyle;
    }
    public int getLineStyle() {
        return columnCount;
    }

    /**
     * Writes depth, returned by getFillStyle; it starts at 10.
     */
    public void setLineCap(int lineCap) {
        this.depth = lineCap;
    }

    public int getFillStyle() {
        return depth;
    }

    /**
     * Writes tickCount, returned by getLineCap; it starts at 6.
     */
    public void setLineJoin(int lineJoin) {
        this.tickCount = lineJoin;
    }

    public int getLineCap() {
        return tickCount;
    }

    /**
     * Backed by tickLimit, which starts at -1.
     */
    public void setColorType(int colorType) {
        this.tickLimit = colorType;
    }

    public int getColorType() {
        return tickLimit;
    }

    /**
     * Set the plot style value
     *
     * @param value the plotstyle
     */
    public void setPlotStyle(int value) {
        // No range check here; PlotStyleProperty turns negatives into its default only when
        // reading through getIntValue.
        plotStyle = value;
    }

    /**
     * Get the plot style value
     *
     * @return the plotstyle value
     */
    public int getPlotStyle() {
        return plotStyle;
    }

    /**
     * Set the axes style value
     *
     * @param value the axesstyle
     */
    public void setAxesStyle(int value) {
        // Stored unchecked; AxesStyleProperty maps negatives to its default on read and unknown
        // codes to NORMAL as text.
        axesStyle = value;
    }

    /**
     * Get the axes style value
     *
     * @return the axesstyle value
     */
    public int getAxesStyle() {
        return axesStyle;
    }

    /**
     * Writes borderStyle, returned by getLineJoin; it starts at 0.
     */
    public void setMiterLimit(int borderStyle) {
        this.borderStyle = borderStyle;
    }

    public int getLineJoin() {
        return borderStyle;
    }

    /**
     * Writes fillStyle, returned by getMiterLimit; fontSize, and so getFontSize, stays unchanged.
     */
    public void setFontSize(int fontSize) {
        this.fillStyle = fontSize;
    }

    public int getMiterLimit() {
        return fillStyle;
    }

    public boolean isLegendVisible() {
        return legendVisible;
    }
    public void setLegendVisible(boolean b) {
        legendVisible = b;
    }

    public int getGridStyle() {
        return gridStyle;
    }
    public void setGridStyle(int style) {
        gridStyle = style;
    }

    public int getScaling() {
        return scaling;
    }
    public void setScaling(int scale) {
        scaling = scale;
    }

    public int getTransparency() {
        return labelOffset;
    }
    public void setTransparency(int offset) {
        labelOffset = offset;
    }

    public int getGridlineVisibility() {
        return gridlineVisibility;
    }
    public void setGridlineVisibility(int gridlineVisibility) {
        this.gridlineVisibility = gridlineVisibility;
    }

    protected void setPropertyMap(HashMap propertyMap) {
        this.propertyMap = propertyMap;
    }

    protected HashMap getPropertyMap() {
        return propertyMap;
    }
    public final HashMap getEmptyMap() {
        return null;
    }

    /**
     * Builds a new array on each call, graphics defaults first: with, say, 5 defaults the result
     * has 13 entries and heightProperty at index 5.
     */
    public AttributeAccessor[] getProperties() {
        AttributeAccessor[] defaultProperties = GraphicsAttributeSet.getDefaultProperties();
        AttributeAccessor[] p = new AttributeAccessor[defaultProperties.length + properties.length];
        System.arraycopy(defaultProperties, 0, p, 0, defaultProperties.length);
        System.arraycopy(properties, 0, p, defaultProperties.length, properties.length);
        return p;
    }

    /**
     * BitSet.get gives false for indices past the bits ever set; a negative index throws
     * IndexOutOfBoundsException.
     */
    public boolean hasFlag(int index) {
        return flags.get(index);
    }

    public void setFlag(int index, boolean set) {
        if (set) {
            flags.set(index);
        } else {
            flags.clear(index);
        }
    }

    /**
     * Sets or clears bits from 0 up to but not including NumberedBase.peekId(); ids handed out
     * afterwards stay as they were.
     */
    public void setAllFlags(boolean set) {
        // covers every attribute id handed out so far
        flags.set(0, NumberedBase.peekId(), set);
    }

    /**
     * Null keys and keys findAccessor cannot resolve are ignored; otherwise the accessor decides
     * where the flag is kept, as GridlineVisibilityProperty does with setFlag.
     */
    public void setStoredIn(Object key, boolean boolValue) {
        if (key != null) {
            AttributeAccessor accessor = findAccessor(key);
            if (accessor != null) {
                accessor.setApplicable(this, boolValue);
            }
        }

    }

    /**
     * Answers false for a null key or one with no accessor.
     */
    public boolean isStoredIn(Object key) {
        boolean result = false;
        if (key != null) {
            AttributeAccessor accessor = findAccessor(key);
            result = (accessor != null) ? accessor.isApplicable(this) : false;
        }
        return result;
    }

    /**
     * Set the property <code>key</code> in the attribute set to have as
     * value <code>value</code>.
     *
     * @param key the property
     * @param value the new value
     */
    public void setPropertyValue(Object key, Object value) {
        // Accessor keys are used directly and other keys are looked up; in both branches the value
        // is written before the applicable flag is cleared.
        if (key instanceof AttributeAccessor) {
            AttributeAccessor accessor = (AttributeAccessor) key;
            accessor.setObjectValue(this, value);
            accessor.setApplicable(this, false); // explicitly set to be localized
        } else if (key != null) {
            AttributeAccessor accessor = findAccessor(key);
            accessor.setObjectValue(this, value);
            accessor.setApplicable(this, false); // explicitly set to be localized
        }
    }

    /**
     * Copy in the properties from another attribute set.
     *
     * In addition to copying the values, isStoredIn flags are copied as well.  As a result,
     * this resets whether certain attributes are localized.
     */
    public void copyFrom(AttributeSet3 source) {
        // Values are copied first; the loop then overwrites this set's stored-in flags with the
        // source's, key by key, and only when the source is an AttributeSet2.
        super.copyFrom(source);
        if (source instanceof AttributeSet2) {
            AttributeSet2 attributes = (AttributeSet2) source;
            Enumeration keys = source.keys();
            Object key;
            while (keys.hasMoreElements()) {
                key = keys.nextElement();
                setStoredIn(key, attributes.isStoredIn(key));
            }
        }
    }

    // Copies the plot's font settings into the given text style.
    public void applyTextStyle(TextStyle attributes) {
        if (null != attributes) {
            attributes.setFontFamily(this.title);
            // Derive bold and italic from the font style text.
            String style = (fontStyle != null) ? fontStyle.toLowerCase() : "";
            // The text is lower-cased first, so "Bold Oblique" gives bold and italic both true,
            // and an empty or null style gives both false.
            boolean bold = style.indexOf("bold") > -1,
                    italic = style.indexOf("italic") > -1 || style.indexOf("oblique") > -1;
            attributes.setFlag(1, bold);
            attributes.setFlag(2, italic);
            attributes.setFontSize(this.fontSize);
            // Passes lineWidth, the value set through setColor.
            attributes.setLineWidth(this.lineWidth);
        }
    }

    /**
     * The BitSet is cloned so changing flags on the copy leaves the original's flags alone.
     */
    protected Object clone() throws CloneNotSupportedException {
        PlotAttributes copy = (PlotAttributes) super.clone();
        copy.flags = (BitSet) flags.clone();
        return copy;
    }
}
