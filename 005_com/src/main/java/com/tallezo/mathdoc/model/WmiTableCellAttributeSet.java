package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.Color;

/**
 * Per-cell attributes. FILLCOLOR is always stored as a Color, whatever form it is given in.
 */
public class WmiTableCellAttributeSet extends WmiGenericAttributeSet {

    public static final String ROWSPAN = "rowspan";
    public static final String COLUMNSPAN = "columnspan";
    public static final String BACKGROUNDSTYLE = "backgroundstyle";
    public static final String FILLCOLOR = "fillcolor";
    public static final String PADDING = "padding";
    public static final String BACKGROUND = "background";

    // these are the defaults that should be used when there
    // is no information available.
    public static final Integer DEFAULT_ROWSPAN = new Integer(1);
    public static final Integer DEFAULT_COLUMNSPAN = new Integer(1);
    public static final int BACKGROUND_STYLE_NONE = 0;
    public static final int BACKGROUND_STYLE_COLOR_FILL = 1;
    public static final Integer DEFAULT_BACKGROUND_STYLE = new Integer(BACKGROUND_STYLE_NONE);
    public static final Color DEFAULT_FILL_COLOR = Color.WHITE;
    public static final int DEFAULT_PADDING = 5;

    /**
     * These calls go through the addAttribute override below, so the fill color is normalized here
     * too. Padding is boxed to an Integer.
     */
    public WmiTableCellAttributeSet() {
        addAttribute("visible", Boolean.TRUE);
        addAttribute(ROWSPAN, DEFAULT_ROWSPAN);
        addAttribute(COLUMNSPAN, DEFAULT_COLUMNSPAN);
        addAttribute(BACKGROUNDSTYLE, DEFAULT_BACKGROUND_STYLE);
        addAttribute(FILLCOLOR, DEFAULT_FILL_COLOR);
        addAttribute(PADDING, DEFAULT_PADDING);
    }

    // attributes in this set can be used multiple times, so the
    // copyAttributes() method should provide a non-shared way to
    // make more attribute sets like it
    public WmiAttributeSet copyAttributes() {
        // Only the keys listed here are copied. Any other key in this set does not reach the copy.
        WmiAttributeSet newSet = new WmiTableCellAttributeSet();
        newSet.addAttribute("visible", getAttribute("visible"));
        newSet.addAttribute(ROWSPAN, getAttribute(ROWSPAN));
        newSet.addAttribute(COLUMNSPAN, getAttribute(COLUMNSPAN));
        newSet.addAttribute(BACKGROUNDSTYLE, getAttribute(BACKGROUNDSTYLE));
        newSet.addAttribute(FILLCOLOR, getAttribute(FILLCOLOR));
        newSet.addAttribute(PADDING, getAttribute(PADDING));
        return newSet;
    }

    /**
     * This overriden version of the method will make sure that the fill color
     * is actually a Java Color object.
     * 
     * @see WmiGenericAttributeSet#addAttribute(Object, Object)
     */
    public void addAttribute(Object key, Object value) {
        Object valueToAdd;
        // Strings are decoded as RGB, and a Color is kept as is. Any other value, including null,
        // is stored as DEFAULT_FILL_COLOR (white).
        if (key.equals(FILLCOLOR)) {
            valueToAdd = getColorFromEncodedAttribute(value);
        } else {
            valueToAdd = value;
        }
        super.addAttribute(key, valueToAdd);
    }

    /**
     * Get the row span of this cell.
     * 
     * @return row span of this cell.
     */
    public int getRowSpan() {
        return getIntAttribute(ROWSPAN);
    }

    /**
     * Sets the row span of this cell
     * 
     * @param rowSpan
     *            new row span value
     */
    public void setRowSpan(int rowSpan) {
        // The span is stored as an Integer, so getIntAttribute reads it without parsing.
        addAttribute(ROWSPAN, new Integer(rowSpan));
    }

    /**
     * Gets the column span of this cell
     * 
     * @return column span of this cell
     */
    public int getColumnSpan() {
        return getIntAttribute(COLUMNSPAN);
    }

    /**
     * Gets the background style of the cell.
     * 
     * @return background style of the cell. Currently, this would be
     *         BACKGROUND_STYLE_NONE or BACKGROUND_STYLE_COLOR_FILL.
     */
    public int getBackgroundStyle() {
        return getIntAttribute(BACKGROUNDSTYLE);
    }

    /**
     * Gets the color to fill the background with
     * 
     * @return the background color
     */
    public Color getFillColor() {
        // The stored value is already a Color after addAttribute, so this conversion normally
        // returns it unchanged.
        return getColorFromEncodedAttribute(getAttribute(FILLCOLOR));
    }

    /**
     * Gets the padding around the contents of the cell
     * 
     * @return padding size around the contents of the cell
     */
    public int getPadding() {
        return getIntAttribute(PADDING);
    }

    /**
     * Converts the value to a Color; a value that is neither a Color nor a String falls back to
     * white.
     */
    private Color getColorFromEncodedAttribute(Object encodedColor) {
        Color colorToReturn = DEFAULT_FILL_COLOR;
        if (encodedColor instanceof Color) {
            colorToReturn = (Color) encodedColor;
        } else if (encodedColor instanceof String) {
            colorToReturn = new Color(WmiColorAttributeKey.createColorIndexFromRGBString((String) encodedColor));
        }
        return colorToReturn;
    }

    /**
     * A missing value or one that cannot be parsed gives 1, for every key including PADDING. For
     * example, "3" gives 3, while "abc" is logged and gives 1.
     */
    public int getIntAttribute(String key) {
        int intValue = 1;
        int parsedValue;
        Object objectValue = getAttribute(key);
        if (objectValue instanceof Integer) {
            intValue = ((Integer) objectValue).intValue();
        } else if (objectValue != null) {
            String value = objectValue.toString();
            try {
                parsedValue = Integer.parseInt(value);
                intValue = parsedValue;
            } catch (NumberFormatException nfe) {
                WmiErrorLog.log(nfe);
            }
        }
        return intValue;
    }
}
