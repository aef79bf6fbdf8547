package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.graphics.AbstractInheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeSet;

/**
 * A super class for double precision floating point valued <code>AttributeKeys</code>.
 * 
 */
public abstract class WmiDoubleAttributeKey extends AbstractInheritedAttributeKey implements WmiAttributeKey
{
    ///// Member Variables /////

    private String name;
    private double defaultValue;


    ///// Constructors /////

    /**
     * Constructor for an attribute key with no additional flags.
     * 
     * @param name is also the flag used to identify this value.
     * @param defaultValue the default value for this attribute.
     */
    protected WmiDoubleAttributeKey(String name, double defaultValue)
    {
        // Passes no flags, so the key starts with whatever flags the parent's no-argument
        // constructor sets.
        super();
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Constructor which also allows the user to indicate if the attribute is inherited.
     * When the attribute is inherited its value may be set by the InheritedAttributeSet.
     * The value set by this should be used over what is stored directly in the attribute key.
     * <p>
     * Subclassers can add flags to add additional functionality.
     * </p>
     * 
     * @param name is also the flag used to identify this value.
     * @param defaultValue the default value for this attribute.
     * @param flags the flags which denote the additional functionality this attribute has.
     */
    public WmiDoubleAttributeKey(String name, double defaultValue, int flags)
    {
        super(flags);
        this.name = name;
        this.defaultValue = defaultValue;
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


    ///// Public methods /////
    
    /**
     * @return the default value for this key.
     */
    public double getDefaultValue()
    {
        return this.defaultValue;
    }

    /**
     * @return an boolean value for this key from the specified attribute set.
     */
    public boolean getBooleanValue(WmiAttributeSet attributeSet)
    {
        // A double doesn't get converted to a boolean.
        return false;
    }

    /**
     * @return an integer value for this key (truncated from the double value).
     */
    public int getIntValue(WmiAttributeSet attributeSet)
    {
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0, and
        // values outside int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int)this.getDoubleValue(attributeSet);
    }

    /**
     * @return a double value for this key from the specified attribute set.
     */
    public abstract double getDoubleValue(WmiAttributeSet attributeSet);

    /**
     * @return a string value for this key from the specified attribute set.
     */
    public String getStringValue(WmiAttributeSet attributeSet)
    {
        // Java's double text always carries a fraction, so 12 prints as "12.0", which
        // setStringValue parses back to the same value.
        return String.valueOf(getDoubleValue(attributeSet));
    }

    /**
     * @return an object value for this key from the specified attribute set.
     */
    public Object getValue(WmiAttributeSet attributeSet)
    {
        // The value is boxed as a Double. setValue takes it back in through its string form.
        return new Double(this.getDoubleValue(attributeSet));
    }

    
    /**
     * @return an float value for this key (rounded from double value)
     * from the specified attribute set.
     */
    public float getFloatValue(WmiAttributeSet attributeSet)
    {
        // Narrowing rounds to the nearest float, so a double such as 0.1 loses precision here.
        return (float)this.getDoubleValue(attributeSet);
    }

    
    /**
     * Sets this attribute value in the specified attributeSet to the boolean value.
     */
    public void setBooleanValue(WmiAttributeSet attributeSet, boolean b)
    {
        // A boolean doesn't get converted to a double.
    }

    
    /**
     * Sets this attribute value in the specified attributeSet to the integer value.
     */
    public void setIntValue(WmiAttributeSet attributeSet, int value)
    {
        // Every int widens to double exactly, so no integer value is lost.
        this.setDoubleValue(attributeSet, value);
    }

    
    /**
     * Sets this attribute value in the specified attributeSet to the float value.
     */
    public void setFloatValue(WmiAttributeSet attributeSet, float f)
    {
        // Widening is exact but keeps the float's error: 0.1f is stored as 0.10000000149011612.
        this.setDoubleValue(attributeSet, f);
    }

    
    /**
     * Sets this attribute value in the specified attributeSet to the double value.
     */
    public abstract void setDoubleValue(WmiAttributeSet attributeSet, double d);

    /**
     * Sets this attribute value in the specified attributeSet to the string value.
     * If the string value cannot be parsed the error is logged and nothing is set.
     */
    public void setStringValue(WmiAttributeSet attributeSet, String str)
    {
        double value;
        try {
            // setDoubleValue runs only after parsing succeeds, so a bad string leaves the set
            // unchanged.
            value = Double.parseDouble(str);
            this.setDoubleValue(attributeSet, value);
        }
        catch (NumberFormatException e) {
            // Log the error; we can continue in a clean state
            WmiErrorLog.log(e);
        }
    }


    /**
     * Sets this attribute value in the specified attributeSet to the object value.
     */
    public void setValue(WmiAttributeSet attributeSet, Object obj)
    {
        // Every object goes through its string form. A null object becomes the text "null", which
        // fails to parse and is only logged.
        setStringValue(attributeSet, String.valueOf(obj));
    }


    /**
     * @return the name of this attribute.
     */
    public String getAttributeName()
    {
        return name;
    }


    /**
     * @return the type of value associated with this Attribute
     * this will be from {@link WmiAttributeKey}.
     */
    public int getAttributeType()
    {
        return 3;
    }
    
    
    /**
     * @return <code>true</code> if this attribute is an inherited attribute, and
     * and has been inheritied by the given set.
     */
    public boolean isInherited(InheritedAttributeSet inheritedAttributeSet)
    {
        // A null set counts as not inherited.
        return (inheritedAttributeSet!=null && inheritedAttributeSet.isInherited(this));
    }
    
    
    /**
     *  Updates the inherited state of this attribute in the specified attribute set.
     */
    public void setInheritance(InheritedAttributeSet inheritedAttributeSet, boolean newInherit)
    {
        // With no inherited set there is nothing to record, so the call does nothing.
        if (inheritedAttributeSet!=null)
            inheritedAttributeSet.setInherited(this, newInherit);
    }
}
