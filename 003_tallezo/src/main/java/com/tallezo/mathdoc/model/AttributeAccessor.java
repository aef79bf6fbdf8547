package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

/**
 * Accessor methods for a named attribute.
 * The shown implementations cast the set to one concrete class; a set of another class throws
 * ClassCastException.
 */
public interface AttributeAccessor {
    void setValue(WmiAttributeSet set, Object value);

    Object getValue(WmiAttributeSet obj);


    public boolean isSetFlag(WmiAttributeSet attrSet);


    public int getIntValue(WmiAttributeSet attrSet);


    public float getFloatValue(WmiAttributeSet attrSet);


    /**
     * For EnumAttribute this returns the option text of the stored index, and setStringValue
     * stores the index of the matching option.
     */
    public String getStringValue(WmiAttributeSet attrSet);


    public Object getObjectValue(WmiAttributeSet attrSet);


    public void setBooleanValue(WmiAttributeSet attrSet, boolean value);


    public void setIntValue(WmiAttributeSet attrSet, int value);


    public void setStringValue(WmiAttributeSet attrSet, String value);


    public void setObjectValue(WmiAttributeSet attrSet, Object value);


    public String getAttributeName();


    public int getAttributeType();


    public boolean isApplicable(GraphicsAttributeSet ownerSet);


    public void setApplicable(GraphicsAttributeSet ownerSet, boolean applicable);

}
