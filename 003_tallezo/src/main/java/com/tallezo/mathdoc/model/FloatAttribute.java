package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;
import com.tallezo.mathdoc.model.graphics.NumberedBase;

/**
 *   The FloatAttribute class implements a float-valued attribute.  
 *   
 *   <p>For a description of the term "attribute," see the interface
 *   AttributeAccessor.</p> 
 **/
public  class FloatAttribute
    extends NumberedBase implements AttributeAccessor
{

    /**
     * The name is the key that attribute sets use to find this attribute by string lookup.
     */
    private String name;
    private float value;

    /**
     *   Creates a new instance of FloatAttribute with an undetermined ID.
     *   @param name The key under which the value of the attribute is stored
     *     in an attribute set
     *   @param value The default value of the attribute
     **/
    protected FloatAttribute(String name, float value)
    {
        this.name = name;
        this.value = value;
    }

    /**
     *   Creates a new instance of FloatAttribute with a determined ID.
     *   @param name The key under which the value of the attribute is stored
     *     in an attribute set
     *   @param value The default value of the attribute
     *   @param id The ID associated with this attribute
     **/
    public FloatAttribute(String name, float value, int id)
    {
        // This constructor fixes the ID through NumberedBase; the protected one relies on the
        // superclass's no-argument constructor.
        super(id);
        this.name = name;
        this.value = value;
    }

    /**
     *   Returns the name of the attribute for debugging purposes.  The
     *   name is the same as the key under which the value of the attribute is 
     *   stored in an attribute set.
     *   @return The name of the attribute for debugging purposes.
     **/
    public String toString()
    {
        return getAttributeName();
    }

    /**
     *   Indicates whether the attribute is a "set flag."  Floating point
     *   attributes do not support set flags.
     *   @param attributes The attribute set from which the value is read.  The
     *     method ignores this parameter.
     *   @return "false" in all cases.
     **/
    public boolean isSetFlag(AttributeSet3 attributes)
    {
        return false;
    }

    /**
     *   Returns the value of the attribute coerced to an integer.
     *   @param attributes The attribute set from which to read the value.
     *   @return The value of the attribute coerced to an integer.
     **/
    public int getIntValue(AttributeSet3 attributes)
    {
        // The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2. Since getFloatValue
        // here always returns 0.0, this yields 0 unless a subclass overrides it.
        return (int)getFloatValue(attributes);
    }

    /**
     *   Returns the value of the attribute.  This method returns a default value
     *   of 0.0.
     *   @param attributes The attribute set from which to read the value.  The
     *     method ignores this parameter.
     *   @return 0.0 in all cases.
     **/
    public float getFloatValue(AttributeSet3 attributes)
    {
        // The attribute set is ignored, so every coerced getter in this class follows from this
        // value: 0, "0.0" and a Float of 0.0.
        return 0.0f;
    }

    /**
     *   Returns the value of the attribute coerced to a string.
     *   @param attributes The attribute set from which to read the value.
     *   @return The value of the attribute coerced to a string.
     **/
    public String getStringValue(AttributeSet3 attributes)
    {
        // String.valueOf(0.0f) gives "0.0".
        return String.valueOf(getFloatValue(attributes));
    }

    /**
     *   Returns the value of the attribute coerced to a Float.
     *   @param attributes The attribute set from which to read the value.
     *   @return The value of the attribute coerced to a Float.
     **/
    public Object getObjectValue(AttributeSet3 attributes)
    {
        return new Float(getFloatValue(attributes));
    }

    /**
     *   Sets Boolean values for the attribute.  The method ignores this call.
     *   @param attributes The attribute set in which to write the value.
     *   @param flag The value to write.  The method ignores this parameter.
     **/
    public void setBooleanValue(AttributeSet3 attributes, boolean flag)
    {
        // You're not allowed to change the value of this attribute.
    }

    /**
     *   Sets integer values for the attribute by passing them on as floats
     *   to setFloatValue, which ignores them.
     *   @param attributes The attribute set in which to write the value.
     *   @param value The value to write.
     **/
    public void setIntValue(AttributeSet3 attributes, int value)
    {
        // Widening an int to float can round, so 16777217 becomes 16777216.0. The value is
        // discarded by setFloatValue in any case.
        setFloatValue(attributes, (float)value);
    }

    /**
     *   Sets float values for the attribute.  The method ignores this call.
     *   @param attributes The attribute set in which to write the value.
     *   @param value The value to write.  The method ignores this parameter.
     **/
    public void setFloatValue(AttributeSet3 attributes, float value)
    {
        // You're not allowed to change the value of this attribute.
    }

    /**
     *   Sets string values for the attribute.  The method coerces the string 
     *   value to a float and passes it on to setFloatValue.
     *   @param attributes The attribute set in which to write the value.
     *   @param value The value to write.
     **/
    public void setStringValue(AttributeSet3 attributes, String value)
    {
        try {
            // Parsing still runs even though setFloatValue discards the result, so an unparsable
            // string is reported and nothing else changes.
            setFloatValue(attributes, Float.parseFloat(value));
        // If the string was unparsable, report it and go on.
        } catch (NumberFormatException e) {
            ExceptionDialog.report(e);
        }
    }

    /**
     *   Sets object values for the attribute.  The method coerces the object 
     *   to a String and passes it on to setStringValue.
     *   @param attributes The attribute set in which to write the value.
     *   @param value The value to write.
     **/
    public void setObjectValue(AttributeSet3 attributes, Object value)
    {
        // String.valueOf turns null into "null", which fails to parse and is reported rather than
        // thrown.
        this.setStringValue(attributes, String.valueOf(value));
    }

    /**
     *   Returns the name under which the attribute's value is stored in
     *   an attribute set.  
     *   @return The name under which the attribute's value is stored in
     *     an attribute set.  
     **/
    public String getAttributeName()
    {
        return this.name;
    }

    /**
     *   Indicates whether the attribute is a float, integer, or string.
     *   @return 2, the type value of a float-valued attribute
     **/
    public int getAttributeType()
    {
        // Type code 2 marks float attributes, alongside IntProperty's 1 for integers.
        return 2;
    }
    
    /**
     * Tests if the attribute is applicable to the specified set.
     * @param attributes The attribute set to test
     * @return True the given attribute set addresses this attribute,
     *         false otherwise.
     */
    public boolean isApplicable(AttributeSet2 attributes)
    {
        // A null set is never applicable; otherwise the set alone decides.
        return attributes != null ? attributes.isStoredIn(this) : false;
    }

    /**
     * Sets whether this attribute is applicable to the specified set.
     * @param attributes The attribute set to modify
     * @param flag Whether the attribute applies
     */
    public void setApplicable(AttributeSet2 attributes, boolean flag)
    {
        // A null set is ignored instead of throwing.
        if (attributes != null) {
            attributes.setStoredIn(this, flag);
        }
    }
}
