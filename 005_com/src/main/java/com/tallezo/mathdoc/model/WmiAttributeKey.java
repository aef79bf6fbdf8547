package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.model.graphics.InheritedAttributeSet;

/**
 * <code>WmiAttributeKey</code> is an interface that provides uniform access to 
 * the value of a single attribute within an attribute set.
 *
 * <p>Attribute sets are directly accessible from the model itself. These
 * attribute sets typically include such things as:
 * <ul>
 *   <li>Layout attributes (e.g., justification, anchor point)
 *   <li>Character attributes (e.g., font, color, size)
 *   <li>Style information, such as a reference to the style, and overrides
 *   <li>Supplementary information for model specific attributes.
 * </ul>
 *
 * <p>Keys provide a unified method of access and manipulation of the
 * individual attributes in a set.</p>
 */
public interface WmiAttributeKey 
{
    /**
     * Represents unspecified data type
     */
    final int UNSPECIFIED_TYPE = -1;
    
    /**
     * Represents a boolean value such as an on/off toggle switch
     */
    final int BOOLEAN_TYPE     = 0;
    
    /**
     * Represents an integer value
     */
    final int INTEGER_TYPE     = 1;
    
    /**
     * represents a floating point value
     */
    final int FLOAT_TYPE       = 2;
    
    /**
     * Represents a double precision floating value.
     */
    final int DOUBLE_TYPE      = 3;
    
    /**
     * Represents a string value
     */
    final int STRING_TYPE      = 4;
    
    /**
     * Represents an enumerated value
     */
    final int ENUMERATED_TYPE  = 5;
    
    /**
     * Represents a reference to code
     */
    final int CODE_TYPE        = 6;

    /**
     * Get the value for the given attribute key as a boolean type
     * @param attributeSet The set of attributes to get the value from
     * @return The value for the given attribute 
     */
    public boolean getBooleanValue( WmiAttributeSet attributeSet );
    
    /**
     * Get the value for the given attribute key as an integer type
     * @param attributeSet The set of attributes to get the value from
     * @return The value for the given attribute 
     */
    public int getIntValue( WmiAttributeSet attributeSet );
    
    /**
     * Get the value for the given attribute key as a double type
     * @param attributeSet The set of attributes to get the value from
     * @return The value for the given attribute 
     */
    public double getDoubleValue( WmiAttributeSet attributeSet );
    
    /**
     * Get the value for the given attribute key as a float type
     * @param attributeSet The set of attributes to get the value from
     * @return The value for the given attribute 
     */
    public float getFloatValue( WmiAttributeSet attributeSet );
    
    /**
     * Get the value for the given attribute key as a String type
     * @param attributeSet The set of attributes to get the value from
     * @return The value for the given attribute 
     */
    public String getStringValue( WmiAttributeSet attributeSet );

    /**
     * Get the value for the given attribute key
     * @param attributeSet The set of attributes to get the value from
     * @return The value for the given attribute 
     */
    public Object getValue( WmiAttributeSet attributeSet );
    
    /**
     * Set the value for the given attribute key
     * @param attributeSet The set of attributes to set the value for
     * @param b The value to store
     */
    public void setBooleanValue( WmiAttributeSet attributeSet, boolean b );

    /**
     * Set the value for the given attribute key
     * @param attributeSet The set of attributes to set the value for
     * @param i The value to store
     */    
    public void setIntValue( WmiAttributeSet attributeSet, int i );
    
    /**
    * Set the value for the given attribute key
    * @param attributeSet The set of attributes to set the value for
    * @param f The value to store
    */    
    public void setFloatValue( WmiAttributeSet attributeSet, float f );

    /**
    * Set the value for the given attribute key
    * @param attributeSet The set of attributes to set the value for
    * @param d The value to store
    */    
    public void setDoubleValue( WmiAttributeSet attributeSet, double d );

    /**
     * Set the value for the given attribute key
     * @param attributeSet The set of attributes to set the value for
     * @param s The value to store
     */        
    public void setStringValue( WmiAttributeSet attributeSet, String s);

    /**
     * Set the value for the given attribute key
     * @param attributeSet The set of attributes to set the value for
     * @param v The value to store
     */    
    public void setValue( WmiAttributeSet attributeSet, Object v );
    
    /**
     * Returns the name of the attribute
     */
    public String getAttributeName();

    /**
     * Returns the data type of the attribute
     */
    public int getAttributeType();
    
    /**
     * Returns true if the given attribute of <code>attributeSet</code> is
     * inherited.  If the specified <code>inheritedAttributeSet</code> does
     * not support inheritance, the inheritance value for the key
     * will be ignored and <code>false</code> will always be returned.
     * @param inheritedAttributeSet The set to check
     * @return <b>true</b> if the attribute key uses inheritance and is
     * using the value inherited from a parent, <b>false</b> otherwise.
     */
    public boolean isInherited(InheritedAttributeSet inheritedAttributeSet);
    
    /**
     * Sets whether or not this attribute of <code>attributeSet</code> is
     * inherited.  If the specified <code>inheritedAttributeSet</code> does
     * not support inheritance, the inheritance value will be ignored.
     * @param inheritedAttributeSet The set to set the inheritance of
     * @param inherit <b>true</b> to use inheritance, <b>false</b> otherwise
     */
    public void setInheritance(InheritedAttributeSet inheritedAttributeSet, boolean inherit);
}
