package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

/**
 * Accessor methods for a named attribute.
 * The shown implementations cast the set to one concrete class; a set of another class throws
 * ClassCastException.
 */
public interface AttributeAccessor {
    void setValue(AttributeSet set, Object value);

    Object getValue(AttributeSet obj);


    public boolean isSetFlag(AttributeSet3 attrSet);


    public int getIntValue(AttributeSet3 attrSet);


    public float getFloatValue(AttributeSet3 attrSet);


    /**
     * For EnumAttribute this returns the option text of the stored index, and setStringValue
     * stores the index of the matching option.
     */
    public String getStringValue(AttributeSet3 attrSet);


    public Object getObjectValue(AttributeSet3 attrSet);


    public void setBooleanValue(AttributeSet3 attrSet, boolean value);


    public void setIntValue(AttributeSet3 attrSet, int value);


    public void setStringValue(AttributeSet3 attrSet, String value);


    public void setObjectValue(AttributeSet3 attrSet, Object value);


    public String getAttributeName();


    public int getAttributeType();


    public boolean isApplicable(GraphicsAttributeSet ownerSet);


    public void setApplicable(GraphicsAttributeSet ownerSet, boolean applicable);

}
