package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.graphics.AbstractInheritedAttributeKey;

/**
 * This is a generic base class for implementing the WmiAttributeKey interface,
 * which allows for more convenient subclassing.
 */
public abstract class WmiIntAttributeKey extends AbstractInheritedAttributeKey implements WmiAttributeKey
{
    /**
     * Lazily filled cache of Integer objects for 0 to 19. It is static, so it is shared by every
     * subclass.
     */
    private static Integer INTEGER_POOL[] = new Integer[20];

    private String name;

    private int defaultValue;


    /**
     * Creates an attribute key with the specified name and default value.
     * It is assumed that the attribute is not inherited.
     * 
     * @param name
     * @param defaultValue
     */
    protected WmiIntAttributeKey(String name, int defaultValue)
    {
        // No flags are passed, so the superclass's no-argument constructor supplies the defaults.
        this.name = name;
        this.defaultValue = defaultValue;
    }


    /**
     * Creates an attribute key with the specified name, default value,
     * and characteristics.
     * 
     * @param name
     * @param defaultValue
     * @param flags
     */
    public WmiIntAttributeKey(String name, int defaultValue, int flags)
    {
        super(flags);
        this.name = name;
        this.defaultValue = defaultValue;
    }


    /**
     * Default implementation of this method. It is done to minimize the 
     * amount up work developers have to do. getIntValue is called and 
     * returns whether the value is 0 or not.
     * 
     * @param source
     * @return
     */
    public boolean getBooleanValue(WmiAttributeSet source)
    {
        // Any nonzero value counts as true, including negative values such as -1.
        return (getIntValue(source) != 0);
    }


    public abstract int getIntValue(WmiAttributeSet source);


    /**
     * Returns the integer value of the specified attribute.
     * 
     * @param source 
     *        a <code>WmiAttributeSet</code> that should contain a valid value
     *        for the attribute key
     * @return a <code>float</code> integer representing the value of the attribute
     */
    public float getFloatValue(WmiAttributeSet source)
    {
        // Ints above 2^24 (16,777,216) may not be exactly representable as a float.
        return (float) getIntValue(source);
    }


    /**
     * Sets the value of the specified attribute to the given value.
     *
     * @param source
     *        a <code>WmiMutableAttributeSet</code> object in which to set
     *        the value of the attribute 
     * @param value
     *        a <code>float</code> representing the new value of the attribute
     */
    public void setFloatValue(WmiAttributeSet source, float value)
    {
        // The cast truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2. NaN becomes 0,
        // and out-of-range values clamp to the int limits.
        setIntValue(source, (int) value);
    }


    /**
     * Returns the double value of the specified attribute.
     * 
     * @param source
     *        a <code>WmiAttributeSet</code> object that should contain a 
     *        valid value for the attribute key 
     * @return double value of the attribute
     */
    public double getDoubleValue(WmiAttributeSet source)
    {
        return (double) getIntValue(source);
    }


    /**
     * Returns the string representation of this key's value.
     * 
     * @param source
     *        a <code>WmiAttributeSet</code> object 
     * @return 
     *        a string containing the integer value of the attribute
     */
    public String getStringValue(WmiAttributeSet source)
    {
        return Integer.toString(getIntValue(source));
    }


    public Object getValue(WmiAttributeSet source)
    {
        int value = getIntValue(source);
        Object objValue;

        // Only values 0 to 19 return a shared instance. Anything else returns a fresh Integer on
        // every call, so == between results is unreliable.
        if (value < INTEGER_POOL.length && value >= 0) {
            // Create one instance of non-negative integers less than a hard-coded 
            // amount.  Parakeet's graphics package is expected (no pun intended) 
            // to have a bunch of sized integers in the attribute sets for each 
            // graphic, so caching one instance of each integer value saves a 
            // LOT of memory. 
            objValue = INTEGER_POOL[value];

            if (objValue == null) {
                objValue = new Integer(value);
                INTEGER_POOL[value] = (Integer) objValue;
            }
        } else {
            // Values outside the pool get a new instance each time.
            objValue = new Integer(value);
        }

        return objValue;
    }


    public void setBooleanValue(WmiAttributeSet attributeSet, boolean aFlag)
    {
        // True is stored as 1 and false as 0.
        setIntValue(attributeSet, aFlag
                ? 1
                : 0);
    }


    public abstract void setIntValue(WmiAttributeSet aSet, int anInt);


    public void setDoubleValue(WmiAttributeSet source, double value)
    {
        // Rounds half up, so 2.5 becomes 3 and -2.5 becomes -2. Out-of-range values clamp to the
        // int limits.
        setIntValue(source, (int) Math.round(value));
    }


    public void setStringValue(WmiAttributeSet source, String value)
    {
        // Starting from the default means a string that neither parse accepts leaves the default
        // in place.
        int doubleValue = getDefaultValue();

        try {
            // An exact integer parse is tried first. Decimal text then truncates rather than
            // rounds, so "3.7" becomes 3, unlike setDoubleValue which would give 4. "1e3" becomes
            // 1000.
            doubleValue = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            try {
                doubleValue = (int) Double.parseDouble(value);
            } catch (NumberFormatException nfe2) {
                // The integer-parse exception is what gets logged, and the default is still
                // written.
                WmiErrorLog.log(nfe);
            }
        }
        setIntValue(source, doubleValue);
    }


    public void setValue(WmiAttributeSet source, Object value)
    {
        if (value != null) {
            // Any object goes through its text form. For example, Integer 5 gives "5" and 5, while
            // Double 2.7 gives 2.
            setStringValue(source, value.toString());
        } else {
            // A null value writes the default rather than removing the attribute.
            setIntValue(source, getDefaultValue());
        }
    }


    /**
     * Returns the human-readable identifier for this attribute.
     * 
     * @return 
     *    a string containing the human-readable name of this attribute
     */
    public String getAttributeName()
    {
        return this.name;
    }


    /**
     * Returns the default value for this attribute.
     * 
     * @return 
     *    an <code>int</code> representing the default for this attribute 
     *    in the controlling context
     */
    public int getDefaultValue()
    {
        return this.defaultValue;
    }


    /**
     * An integer attribute has a type code of integer.
     */
    public int getAttributeType()
    {
        return 1;
    }


    /**
     * Implements the inherited method to return the display name of the key.
     * No unnecessary object creation is done for this.
     * 
     * @return a string containing the attribute's name.
     */
    public String toString()
    {
        // Returns the stored name, so no new string is built.
        return getAttributeName();
    }
}
