package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;

import java.awt.Color;
import java.util.Enumeration;

/**
 * A fixed set of five stroke style values kept in fields rather than a map. Names other than
 * "pen-width", "pen-height", "pen-opacity", "pen-color" and "name" are ignored on write and read
 * back as null.
 */
public class PenStrokeStyleAttributeSet implements WmiStyleAttributeSet, Cloneable {

    private String name = null;
    private float width = 1;
    private float height = 1;
    private float opacity = 1;
    private Color color = Color.BLACK;
    /**
     * Must equal the length of StrokeStyleEnumeration.ENUM, because that enumeration stops on this
     * count and not on the array length.
     */
    private static final int ATTRIBUTE_COUNT = 5;

    public PenStrokeStyleAttributeSet() {
        this(null);
    }

    public PenStrokeStyleAttributeSet(String name) {
        setStyleName(name);
    }

    public Color getColor() {
        return this.color;
    }

    public float getHeight() {
        return this.height;
    }

    public float getOpacity() {
        return this.opacity;
    }

    public float getWidth() {
        return this.width;
    }

    /**
     * Strings go through Float.parseFloat, so malformed text throws NumberFormatException. Any
     * other type, null included, yields 0. For example "2.5" gives 2.5f and Integer 3 gives 3.0f.
     */
    private float toFloat(Object att) {
        float result = 0;
        if (att instanceof String) {
            result = Float.parseFloat((String) att);
        } else if (att instanceof Number) {
            result = ((Number) att).floatValue();
        }
        return result;
    }

    @Override
    public void addAttribute(Object name, Object att) {
        // The name must be non-null, since equals is called on it.
        if (name.equals("pen-width")) {
            this.width = toFloat(att);

        } else if (name.equals("pen-height")) {
            this.height = toFloat(att);

        } else if (name.equals("pen-opacity")) {
            this.opacity = toFloat(att);

        } else if (name.equals("pen-color")) {
            // Values that are neither a Color nor a String leave the current color unchanged.
            if (att instanceof Color) {
                this.color = (Color) att;

            } else if (att instanceof String) {
                // Color(int) reads the packed value as opaque RGB, so any alpha bits are dropped.
                this.color = new Color(WmiColorAttributeKey.createColorIndexFromRGBString((String) att));
            }

        } else if (name.equals("name")) {
            // A non-String value is ignored. Clearing the name takes setStyleName(null).
            if (att instanceof String) {
                this.name = (String) att;
            }
        }
    }

    @Override
    public WmiAttributeSet copyAttributes() {
        WmiAttributeSet copy = null;
        try {
            // A shallow copy is enough because every field is a primitive or an immutable String
            // or Color. The class is Cloneable, so the catch branch and a null return are not
            // reached.
            copy = (WmiAttributeSet) this.clone();
        } catch (CloneNotSupportedException e) {
            WmiErrorLog.log(e);
        }
        return copy;
    }

    @Override
    public Object getAttribute(Object name) {
        Object result = null;

        // Numeric values come back boxed as Float. Unknown names give null.
        if (name.equals("pen-width")) {
            result = new Float(width);

        } else if (name.equals("pen-height")) {
            result = new Float(height);

        } else if (name.equals("pen-opacity")) {
            result = new Float(opacity);

        } else if (name.equals("pen-color")) {

            result = this.color;

        } else if (name.equals("name")) {
            result = this.name;
        }

        return result;

    }

    /**
     * A utility method used to get an attribute as a number. Numeric values
     * are returned as they are, string values are parsed into a {@link Float},
     * and all other values yield <code>null</code>.
     *
     * @param key
     *            An attribute name
     * @return A Number object for this attribute's value, or null if the value
     *         is neither numeric nor a string
     */
    public Number getNumericAttribute(final String key) {
        Number result = null;

        final Object attributeValue = getAttribute(key);
        if (attributeValue instanceof Number) {
            result = (Number) attributeValue;
        } else if (attributeValue instanceof String) {
            // For "name" the value is the style name, so a name that is not numeric text throws
            // NumberFormatException here.
            result = new Float((String) attributeValue);
        }

        return result;
    }

    /**
     * Add the attributes from the given set to the current set. If a key exists
     * in both, the values from the given set will override the current set.
     *
     * @param attributeSet
     *            A set of new attributes
     */
    @Override
    public void addAttributes(final WmiAttributeSet attributeSet) {
        final Enumeration attributeKeys = attributeSet.getAttributeNames();
        while (attributeKeys.hasMoreElements()) {
            final Object key = attributeKeys.nextElement();
            final Object value = attributeSet.getAttribute(key);

            // Null values are skipped, so a source with no style name keeps the current one.
            if (value != null) {
                addAttribute(key, value);
            }
        }
    }

    /**
     * Add multiple attributes to the set at once.
     *
     * @param keys
     *            An array of attributes to add
     * @param values
     *            An array of new values to use for the attributes
     */
    @Override
    public void addAttributes(final Object[] keys, final Object[] values) {
        // values must be at least as long as keys. Any extra values are ignored.
        for (int i = 0; i < keys.length; i++) {
            addAttribute(keys[i], values[i]);
        }
    }

    /**
     * Get the total number of unique attributes stored in this set.
     *
     * @return The total number of unique attributes stored in this set
     */
    @Override
    public int getAttributeCount() {
        // All five attributes are always counted, whether or not they were ever set.
        return ATTRIBUTE_COUNT;
    }

    /**
     * Get an Enumeration of the attribute keys stored in this set.
     *
     * @return The names of the stored attributes
     */
    @Override
    public Enumeration getAttributeNames() {
        return new StrokeStyleEnumeration();
    }

    /**
     * Get the name assigned to this set of attributes.
     *
     * @return The style name for the set
     */
    @Override
    public String getStyleName() {
        return this.name;
    }

    public void setStyleName(String name) {
        this.name = name;
    }

    /**
     * Each call to getAttributeNames gets a new instance starting at the first name, in the fixed
     * order of ENUM.
     */
    private static class StrokeStyleEnumeration implements Enumeration {
        private static Object[] ENUM = new Object[]{
                "pen-width",
                "pen-height",
                "pen-opacity",
                "pen-color",
                "name"};

        private int i = 0;

        @Override
        public boolean hasMoreElements() {
            return i < ATTRIBUTE_COUNT;
        }

        @Override
        public Object nextElement() {
            // Calling this past the end throws ArrayIndexOutOfBoundsException, not
            // NoSuchElementException.
            return ENUM[i++];
        }
    }

}
