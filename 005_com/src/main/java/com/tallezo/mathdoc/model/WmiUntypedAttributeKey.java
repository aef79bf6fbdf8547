/*
 * An abstract attribute key that holds a name and a default value and leaves reading and writing
 * the raw value to subclasses through getValue and setValue. Its typed getters turn the raw value
 * into text with toString and parse that text, and its typed setters box the primitive before
 * passing it to setValue.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.model.graphics.AbstractInheritedAttributeKey;

public abstract class WmiUntypedAttributeKey extends AbstractInheritedAttributeKey implements WmiAttributeKey {

    private String name;
    private Object defaultValue;

    /**
     * Without an index, the superclass's no-argument constructor sets the inheritance index to -1.
     */
    public WmiUntypedAttributeKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public WmiUntypedAttributeKey(String name, Object defaultValue, int index) {
        super(index);
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Boolean.valueOf gives true only for the text "true" in any letter case, so any other stored
     * text reads as false. A null raw value throws NullPointerException at toString.
     */
    public boolean getBooleanValue(WmiAttributeSet as) {
        return Boolean.valueOf(getValue(as).toString()).booleanValue();
    }

    /**
     * Text that is not a whole number, such as "2.5", throws NumberFormatException. The float and
     * double getters behave the same way for text that does not parse.
     */
    public int getIntValue(WmiAttributeSet as) {
        return Integer.parseInt(getValue(as).toString());
    }

    public float getFloatValue(WmiAttributeSet as) {
        return Float.parseFloat(getValue(as).toString());
    }

    public double getDoubleValue(WmiAttributeSet as) {
        return Double.parseDouble(getValue(as).toString());
    }

    public String getStringValue(WmiAttributeSet as) {
        return getValue(as).toString();
    }

    public abstract Object getValue(WmiAttributeSet as);

    public void setBooleanValue(WmiAttributeSet as, boolean value) {
        setValue(as, new Boolean(value));
    }

    public void setIntValue(WmiAttributeSet as, int value) {
        setValue(as, new Integer(value));
    }

    public void setFloatValue(WmiAttributeSet as, float value) {
        setValue(as, new Float(value));
    }

    public void setDoubleValue(WmiAttributeSet as, double value) {
        setValue(as, new Double(value));
    }

    public void setStringValue(WmiAttributeSet as, String value) {
        setValue(as, value);
    }

    public abstract void setValue(WmiAttributeSet as, Object value);

    public String getAttributeName() {
        return name;
    }
    
    public int getAttributeType() {
        return -1;
    }

    /**
     * Prints as its attribute name, so logs and debugger views show the name rather than the
     * class.
     */
    public String toString() {
        return getAttributeName();
    }
}
