package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.graphics.AbstractInheritedAttributeKey;

/**
 * A float-valued key. Its int, double and string conversions all route through getFloatValue and
 * setFloatValue.
 */
public abstract class WmiFloatAttributeKey extends AbstractInheritedAttributeKey
{
    /**
     * Both constructors overwrite this NaN initializer.
     */
    private float defaultValue = Float.NaN;
    private String name;

    public WmiFloatAttributeKey(String name, float defaultValue, int flags){
        super(flags);
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Passes no flags, so the parent's no-argument constructor decides them.
     */
    public WmiFloatAttributeKey(String name, float defaultValue){
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public int getAttributeType()
    {
        return 2;
    }

    public String getAttributeName()
    {
        return name;
    }

    public float getDefaultValue()
    {
        return defaultValue;
    }

    public abstract float getFloatValue(WmiAttributeSet attributeSet);

    public abstract void setFloatValue(WmiAttributeSet attributeSet, float value);

    /**
     * @return an boolean value for this key from the specified attribute set.
     */
    public boolean getBooleanValue(WmiAttributeSet attributeSet)
    {
        // A float doesn't get converted to a boolean.
        return false;
    }


    /**
     * Sets this attribute value in the specified attributeSet to the boolean value.
     */
    public void setBooleanValue(WmiAttributeSet attributeSet, boolean b)
    {
        // A boolean doesn't get converted to a float.
    }

    /**
     * @return a string value for this key from the specified attribute set.
     */
    public final String getStringValue(WmiAttributeSet attributeSet)
    {
        return String.valueOf(getFloatValue(attributeSet));
    }

    /**
     * Sets this attribute value in the specified attributeSet to the string value.
     * If the string value cannot be parsed the error is logged and nothing is set.
     */
    public final void setStringValue(WmiAttributeSet attributeSet, String str){
        try {
            // A parse failure is logged and the stored value is left unchanged.
            setFloatValue(attributeSet, Float.parseFloat(str));
        }
        catch (NumberFormatException e) {
            // Log the error; we can continue in a clean state
            WmiErrorLog.log(e);
        }
    }

    /**
     * @return an integer value for this key (truncated from the float value).
     */
    public int getIntValue(WmiAttributeSet attributeSet)
    {
        // Truncates toward zero, so 3.7f gives 3. NaN gives 0.
        return (int)this.getFloatValue(attributeSet);
    }

    /**
     * Sets this attribute value in the specified attributeSet to the integer value.
     */
    public final void setIntValue(WmiAttributeSet attributeSet, int value)
    {
        this.setFloatValue(attributeSet, value);
    }

    public final double getDoubleValue(WmiAttributeSet attributeSet)
    {
        // Float to double widening is exact.
        return getFloatValue(attributeSet);
    }

    public final void setDoubleValue(WmiAttributeSet attributeSet, double value){
        // Rounds to the nearest float. Magnitudes beyond float range become infinity.
        setFloatValue(attributeSet, (float) value);
    }

    /**
     * @return an object value for this key from the specified attribute set.
     */
    public Object getValue(WmiAttributeSet attributeSet)
    {
        // Autoboxed, so the result is a Float.
        return getFloatValue(attributeSet);
    }


    /**
     * Sets this attribute value in the specified attributeSet to the object value.
     */
    public void setValue(WmiAttributeSet attributeSet, Object value) {
        // A null set is ignored and nothing is set.
        if (attributeSet != null) {
            if (value instanceof Number) {
                // Numbers convert directly and skip string parsing, so an Integer 3 becomes 3.0f.
                setFloatValue(attributeSet, ((Number)value).floatValue());
            } else {
                setStringValue(attributeSet, String.valueOf(value));
            }
        }
    }

    /**
     *  Overrides the default implementation of Object.toString to display
     *  the name of this object.
     *
     *  @returns the name of this attribute.
     */
    public String toString()
    {
        return this.getAttributeName();
    }
}
