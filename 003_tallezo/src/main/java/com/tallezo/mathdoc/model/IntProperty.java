package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.graphics.NumberedBase;

/**
 *   Used to define integer-valued attributes.
 **/
public abstract class IntProperty
    extends NumberedBase implements AttributeAccessor
{

    /**
     * cache holds one shared Integer for each value 0 to 19. It is filled lazily and is common to
     * all subclasses.
     */
    private String name;
    private int defaultValue;
    private static Integer[] cache = new Integer[20];

    protected IntProperty(String name, int defaultValue)
    {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public IntProperty(String name, int defaultValue, int id)
    {
        super(id);
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     *   Indicates whether this property is a setFlag.  This implementation 
     *   examines the integer value of the property, returning true if the value
     *   is non-zero.
     * 
     *   @param attributes The attribute set defining the value for the property
     *   @return true if the property is a setFlag, false otherwise.
     **/
    public boolean isSetFlag(WmiAttributeSet attributes)
    {
        // Any non-zero value counts as set, including negatives.
        return this.getIntValue(attributes) != 0;
    }

    /**
     *   Returns the integer value of this property in the AttributeSet.
     *   @param attributes The attribute set defining the value for the property
     *   @return The integer value of this property in the AttributeSet.
     **/
    public abstract int getIntValue(WmiAttributeSet attributes);

    /**
     *   Returns the integer value this property coerced to float.
     * 
     *   @param attributes The attribute set defining the value for the property
     *   @return The integer value this property coerced to float.
     **/
    public float getFloatValue(WmiAttributeSet attributes)
    {
        // Implicit int-to-float widening rounds above 2^24, so 16777217 reads back as 16777216.0.
        return this.getIntValue(attributes);
    }

    /**
     *   Returns the integer value this property coerced to string.
     * 
     *   @param attributes The attribute set defining the value for the property
     *   @return The integer value this property coerced to string.
     **/
    public String getStringValue(WmiAttributeSet attributes)
    {
        return Integer.toString(this.getIntValue(attributes));
    }

    /**
     *   Returns the integer value this property coerced to Object.  Small
     *   non-negative values are cached.
     * 
     *   @param attributes The attribute set defining the value for the property
     *   @return The integer value this property coerced to Object.
     **/
    public Object getObjectValue(WmiAttributeSet attributes)
    {
        int value = this.getIntValue(attributes);
        // Only 0 through 19 are shared. Other values get a new Integer on each call, so callers
        // must compare with equals, not ==.
        if (value < IntProperty.cache.length && value >= 0) {
            Integer entry = IntProperty.cache[value];
            if (entry == null) {
                entry = new Integer(value);
                IntProperty.cache[value] = entry;
            }
            return entry;
        } else {
            return new Integer(value);
        }
    }

    /**
     *   Sets the value of the property by interpreting the given Boolean value 
     *   as an integer.  This implementation simply sets an integer value of
     *   1 if the given Boolean value is true, otherwise it sets an integer
     *   value of 0.
     * 
     *   @param attributes The attribute set modified by this method.
     *   @param value The Boolean value interpreted as an integer.
     **/
    public void setBooleanValue(WmiAttributeSet attributes, boolean value)
    {
        // True stores 1 and false stores 0, so isSetFlag reads the flag back.
        this.setIntValue(attributes, value ? 1 : 0);
    }

    /**
     *   Sets the integer value of the property.
     * 
     *   @param attributes The attribute set containing an integer value
     *     for the property.
     *   @param value The integer value of the property.
     **/
    public abstract void setIntValue(WmiAttributeSet attributes, int value);

    /**
     *   Sets the value of the property by interpreting the given String as
     *   an integer.  The method will set the default value if the String value
     *   was not parseable.
     * 
     *   @param attributes The attribute set containing an integer value
     *     for the property.
     *   @param value The String value interpreted as an integer.
     **/
    public void setStringValue(WmiAttributeSet attributes, String value)
    {
        // The default is preset so that an unparsable string still stores a value after the
        // report. Integer.parseInt also throws NumberFormatException for null.
        int intValue = this.getDefaultValue();
        try {
            intValue = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            ExceptionDialog.report(nfe);
        }
        this.setIntValue(attributes, intValue);
    }

    /**
     *   Stores the integer value of the property.  A null value sets the
     *   default value.
     * 
     *   @param attributes The attribute set modified by this method.
     *   @param value The integer value of this property represented as an object.
     *   @see #getStringValue
     **/
    public void setObjectValue(WmiAttributeSet attributes, Object value)
    {
        // Null stores the default without a report. Other objects go through their string form, so
        // "12" and an Integer 12 store the same value.
        if (value != null) {
            this.setStringValue(attributes, value.toString());
        } else {
            this.setIntValue(attributes, this.getDefaultValue());
        }
    }


    /**
     *   Returns the name of the attribute.  This name appears as the
     *   "key" in the function used to access the property value.
     * 
     *   @return The name of the attribute. 
     **/
    public String getAttributeName()
    {
        return this.name;
    }

    /**
     *   Returns the default value for the attribute.  Use
     *   {@link #getIntValue} to fetch a value for this attribute, given
     *   an attribute set.
     *   @return The default value for the attribute.
     *
     **/
    public int getDefaultValue()
    {
        return defaultValue;
    }

    /**
     *   Indicates whether or not the attribute is an integer, float or string.
     *   @return 1, the type value of an integer attribute.  
     **/
    public int getAttributeType()
    {
        return 1;
    }

    /**
     *   Prints the attribute name for debugging purposes.
     **/
    public String toString()
    {
        return this.getAttributeName();
    }

}
