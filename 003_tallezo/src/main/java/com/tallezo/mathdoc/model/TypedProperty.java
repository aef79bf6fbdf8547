/*
 * Base for accessors whose value is kept as an object. Subclasses supply getObjectValue and
 * setObjectValue; the getters convert its toString form, and the setters box primitives or pass
 * strings straight through. Nothing is caught here: a non-numeric value makes getIntValue or
 * getFloatValue throw NumberFormatException, and a null object throws NullPointerException.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.model.graphics.NumberedBase;

/**
 * Class to access a property value which is typed.
 */
public abstract class TypedProperty extends NumberedBase implements AttributeAccessor {

    private String name;
    private Object value;

    public TypedProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public TypedProperty(String name, Object value, int flags) {
        super(flags);
        this.name = name;
        this.value = value;
    }

    /**
     * Determine if the flag of the associated name has been set.
     *
     * @param attributes
     */
    public boolean isSetFlag(WmiAttributeSet attributes) {
        // Boolean.valueOf is true only for "true" in any case, so "1" or "yes" give false.
        return Boolean.valueOf(this.getObjectValue(attributes).toString()).booleanValue();
    }

    public int getIntValue(WmiAttributeSet attributes) {
        return Integer.parseInt(this.getObjectValue(attributes).toString());
    }

    public float getFloatValue(WmiAttributeSet attributes) {
        return Float.parseFloat(this.getObjectValue(attributes).toString());
    }

    public String getStringValue(WmiAttributeSet attributes) {
        return this.getObjectValue(attributes).toString();
    }

    public abstract Object getObjectValue(WmiAttributeSet attributeSet);

    public void setBooleanValue(WmiAttributeSet attributes, boolean flag) {
        setObjectValue(attributes, new Boolean(flag));
    }

    public void setIntValue(WmiAttributeSet attributes, int value) {
        setObjectValue(attributes, new Integer(value));
    }

    public void setStringValue(WmiAttributeSet attributes, String value) {
        setObjectValue(attributes, value);
    }

    public abstract void setObjectValue(WmiAttributeSet attributes, Object value);

    public String getAttributeName() {
        return name;
    }

    public int getAttributeType() {
        // -1 is the type code for every typed property, apart from StringProperty's 3.
        return -1;
    }

    public String toString() {
        return this.getAttributeName();
    }
}
