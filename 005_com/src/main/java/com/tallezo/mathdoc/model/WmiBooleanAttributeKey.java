package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.model.graphics.AbstractInheritedAttributeKey;

/**
 * <code>WmiBooleanAttributeKey</code> wraps boolean attributes.
 * 
 *<p>Any subclasses are responsible for providing the <code>setBooleanValue()</code> 
 * and <code>getBooleanValue()</code> methods that will work with the attribute set
 * with which they are used. This allows a common set of get/set boolean attributes
 * without having to expose any details of the attribute set.</p>
 *
 */
public abstract class WmiBooleanAttributeKey extends AbstractInheritedAttributeKey
{
	
    private String name;
    /**
     * String forms of the two states; getStringValue and getValue return the same texts as
     * literals.
     */
    public final static String SET = "true";
    public final static String RESET = "false";
    /**
     * Used only when a value has to be stored from null input: setStringValue(null) and
     * setValue(null) store this default instead.
     */
    protected boolean defaultValue;
    
     /**
     * Constructs a new attribute key for a boolean-valued attribute, with the
     * specified default value and name.
     * 
     * @param name <code>String</code> name of the attribute
     * @param defaultValue <code>boolean</code> default value of the attribute
     */
    public WmiBooleanAttributeKey(String name, boolean defaultValue)
    {
        // This constructor leaves the inheritance flag to the superclass's no-argument
        // constructor.
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Constructs a new attribute key for a boolean-valued attribute, with the
     * specified default value, name, and inheritance flag value.
     * 
     * @param name <code>String</code> name of the attribute
     * @param defaultValue <code>boolean</code> default value of the attribute
     * @param inheritanceFlag An integer value denoting whether or not this key
     * supports inheritance, and if so, from what source.
     */
    public WmiBooleanAttributeKey(String name, boolean defaultValue, int inheritanceFlag)
    {
        super(inheritanceFlag);

        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns a boolean value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     */
    public abstract boolean getBooleanValue(WmiAttributeSet attributeSet);
    
    /**
     * The getters never consult this default; subclasses read the stored value themselves.
     */
    public boolean getDefaultValue()
    {
        return defaultValue;
    }
    
    /**
     * Returns an integer value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     */
    public int getIntValue(WmiAttributeSet attributeSet)
    {
        // 1 signifies true, 0 signifies false
        return this.getBooleanValue(attributeSet) ? 1 : 0;
    }

    /**
     * Returns a float value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     */
    public float getFloatValue(WmiAttributeSet attributeSet)
    {
        // Maps true to 1.0f and false to 0.0f, the same encoding as getIntValue.
        return this.getBooleanValue(attributeSet) ? 1.0f : 0.0f;
    }

    /**
     * Returns a double value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     */
    public double getDoubleValue(WmiAttributeSet attributeSet)
    {
        return this.getBooleanValue(attributeSet) ? 1.0 : 0.0;
    }

    /**
     * Returns a String value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     */
    public String getStringValue(WmiAttributeSet attributeSet)
    {
        return this.getBooleanValue(attributeSet) ? "true" : "false";
    }

    /**
     * Returns a value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     */
    public Object getValue(WmiAttributeSet attributeSet)
    {
        // Returns the String "true" or "false", not a Boolean, so callers must compare text.
        return this.getBooleanValue(attributeSet) ? "true" : "false";
    }
    
    
    /**
     * Sets the boolean value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     * @param value the value to set the key to
     */
    public abstract void setBooleanValue(WmiAttributeSet attributeSet, boolean value);

    /**
     * Sets the integer value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     * @param value the value to set the key to
     */
    public void setIntValue(WmiAttributeSet attributeSet, int value)
    {
        // Any nonzero value, negative included, is true; for example -1 stores true and only 0
        // stores false.
        this.setBooleanValue(attributeSet, value == 0 ? false : true);
    }

    /**
     * Sets the float value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     * @param value the value to set the key to
     */
    public void setFloatValue(WmiAttributeSet attributeSet, float value)
    {
        // Only 0.0f and -0.0f compare equal to zero here; NaN is not equal to zero and so stores
        // true.
        this.setBooleanValue(attributeSet, value == 0.0f ? false : true);
    }

    /**
     * Sets the double value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     * @param value the value to set the key to
     */
    public void setDoubleValue(WmiAttributeSet attributeSet, double value)
    {
        this.setBooleanValue(attributeSet, value == 0.0 ? false : true);
    }

    /**
     * Sets the String value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     * @param value the value to set the key to
     */
    public void setStringValue(WmiAttributeSet attributeSet, String value)
    {
        // Null falls back to the default. Otherwise only "true" in any letter case stores true;
        // "1", "yes" or "" all store false.
        this.setBooleanValue(attributeSet, value == null ? defaultValue : value.compareToIgnoreCase("true") == 0);
    }

    /**
     * Sets the value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to find the key in question
     * @param value the value to set the key to
     */
    public void setValue(WmiAttributeSet attributeSet, Object value)
    {
        if ( value instanceof Boolean )
        {
            setBooleanValue(attributeSet, value.equals( Boolean.TRUE ) ? true : false);
        }
        else if ( value instanceof Integer )
        {
            setIntValue(attributeSet, ((Integer)value).intValue() );
        }
        else if ( value instanceof Float )
        {
            // A Float is widened and routed through setDoubleValue. Double and other Number types
            // are not matched here and are handled through their string form below.
            setDoubleValue(attributeSet, ((Float)value).floatValue() );
        }
        else if (value != null)
        {
            // Any other object is judged by its toString text, with the same rules as
            // setStringValue.
            setStringValue(attributeSet, value.toString() );
        }
        else
        {
            // Null input restores the default rather than storing false.
            setBooleanValue(attributeSet, defaultValue);
        }
    }
    
   /**
     * Get the name of the attribute key.
     * 
     * @return a <code>String</code> - the name the attribute key.
     */
    public String getAttributeName()
    {
        return this.name;
    }

    /**
     * Get the type of the attribute key 
     * 
     * @return an integer the type of the attribute key -  always BOOLEAN_TYPE
     */
    public int getAttributeType()
    {
        return WmiAttributeKey.BOOLEAN_TYPE;
    }

    /**
     * Prints as the attribute name.
     */
    public String toString()
    {
        return this.getAttributeName();
    }
}
