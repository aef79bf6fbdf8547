package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.graphics.AbstractInheritedAttributeKey;

/**
 * Every typed getter and setter converts to or from the string value. Subclasses decide where that
 * string is stored.
 */
public abstract class WmiStringAttributeKey extends AbstractInheritedAttributeKey implements WmiAttributeKey {

    private String name;

    private String defaultValue;

    /**
     * Construct a new attribute key with the specified name and string
     * value.</p>
     *
     * @param name - The name of this attribute key
     * @param defaultValue - The default value of this attribute key
     */
    public WmiStringAttributeKey(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Construct a new attribute key with the specified name and string
     * value and specified inheritance type.</p>
     *
     * @param name The name of this attribute key
     * @param value The default value of this attribute key
     */
    public WmiStringAttributeKey(String name, String value, int inherit) {
        super(inherit);
        this.name = name;
        this.defaultValue = value;
    }

    /**
     *
     * @param attributes The <code>WmiAttributeSet</code> to be queried
     *
     * @return The value of the attribute represented by this key
     */
    @Override
    public boolean getBooleanValue(WmiAttributeSet attributes) {
        String val = getStringValue(attributes);
        if (val != null) {
            // Only "true", in any letter case, gives true. Null or any other string gives false.
            return (val.compareToIgnoreCase("true") == 0);
        }

        return false;
    }

    /**
     * @param attributes The <code>WmiAttributeSet</code> to be queried
     *
     * @return The value of the attribute represented by this key
     */
    @Override
    public int getIntValue(WmiAttributeSet attributes) {
        int val = 0;
        String svalue = getStringValue(attributes);
        try {
            // There is no null check here. Integer.parseInt(null) throws NumberFormatException, so
            // a missing value is logged and read as 0.
            val = Integer.parseInt(svalue);
        } catch (NumberFormatException e) {
            WmiErrorLog.log(e);
        }
        return val;
    }

    /**
     * @param attributes The <code>WmiAttributeSet</code> to be queried
     *
     * @return The value of the attribute represented by this key
     */
    @Override
    public float getFloatValue(WmiAttributeSet attributes) {
        float val = 0;
        String svalue = getStringValue(attributes);
        // This null check is needed because Float.parseFloat(null) throws NullPointerException,
        // which the catch below does not handle.
        if (svalue == null) {
            return val;
        }
        try {
            val = Float.parseFloat(svalue);
        } catch (NumberFormatException e) {
            WmiErrorLog.log(e);
        }
        return val;
    }

    /**
     *
     * @param attributes The <code>WmiAttributeSet</code> to be queried
     *
     * @return The value of the attribute represented by this key
     */
    @Override
    public double getDoubleValue(WmiAttributeSet attributes) {
        double val = 0;
        String svalue = getStringValue(attributes);
        // Double.parseDouble(null) throws NullPointerException, so null returns 0 before parsing.
        if (svalue == null) {
            return val;
        }
        try {
            val = Double.parseDouble(svalue);
        } catch (NumberFormatException e) {
            WmiErrorLog.log(e);
        }
        return val;
    }

    /**
     * @param attributes The <code>WmiAttributeSet</code> to be queried
     *
     * @return The value of the attribute represented by this key
     */
    @Override
    public abstract String getStringValue(WmiAttributeSet attributes);

    /**
     * @param attributes The <code>WmiAttributeSet</code> to be queried
     *
     * @return The value of the attribute represented by this key
     */
    @Override
    public Object getValue(WmiAttributeSet attributes) {
        return this.getStringValue(attributes);
    }

    /**
     *
     * @param attributes The <code>WmiAttributeSet</code> to be updated
     * @param value The new value of the attribute
     */
    @Override
    public void setBooleanValue(WmiAttributeSet attributes, boolean value) {
        // Writes lowercase "true" or "false", which getBooleanValue() reads back.
        this.setStringValue(attributes, value ? "true" : "false");
    }

    /**
     * Sets the integer value of the attribute.
     *
     * @param attributes The <code>WmiAttributeSet</code> to be updated
     * @param value The new value of the attribute
     *
     */
    @Override
    public void setIntValue(WmiAttributeSet attributes, int value) {
        this.setStringValue(attributes, Integer.toString(value));
    }

    /**
     * Sets the float value of the attribute.
     *
     * @param attributes The <code>WmiAttributeSet</code> to be updated
     * @param value The new value of the attribute
     *
     */
    @Override
    public void setFloatValue(WmiAttributeSet attributes, float value) {
        // Float.toString can use exponent form, for example 1.0E10. Float.parseFloat reads that
        // back as the same value.
        this.setStringValue(attributes, Float.toString(value));
    }

    /**
     * Sets the double value of the attribute.
     * @param attributes The <code>WmiAttributeSet</code> to be updated
     * @param value The new value of the attribute
     *
     */
    @Override
    public void setDoubleValue(WmiAttributeSet attributes, double value) {
        this.setStringValue(attributes, Double.toString(value));
    }

    /**
     * Sets the string value of the attribute.
     *
     * @param attributes The <code>WmiAttributeSet</code> to be updated
     * @param value The new value of the attribute
     *
     */
    @Override
    public abstract void setStringValue(WmiAttributeSet attributes, String value);

    /**
     * Sets the value of the attribute.
     *
     * @param attributes The <code>WmiAttributeSet</code> to be updated
     * @param value The new value of the attribute
     *
     */
    @Override
    public void setValue(WmiAttributeSet attributes, Object value) {
        // Null is passed to the subclass unchanged. Any other object is stored as the string from
        // its toString().
        if (value == null) {
            this.setStringValue(attributes, null);
        } else {
            this.setStringValue(attributes, value.toString());
        }
    }

    /**
     * Return the name of this attribute.
     *
     * @return The name of this attribute
     */
    @Override
    public String getAttributeName() {
        return this.name;
    }

    /**
     * Return the type (string, integer, etc.) of this attribute.
     *
     * @return The type of this attribute
     */
    @Override
    public int getAttributeType() {
        // string type
        return 4;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return this.getAttributeName();
    }

    /**
     * The getters in this class never fall back to this value. Any default handling belongs to the
     * subclass's getStringValue().
     */
    public String getDefaultValue() {
        return defaultValue;
    }
}
