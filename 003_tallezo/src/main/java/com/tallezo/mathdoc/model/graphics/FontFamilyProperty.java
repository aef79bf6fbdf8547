/*
 * Property named fontfamily that keeps a string on GraphicsAttributes, with an empty string passed
 * as its default, and records whether it applies as a flag numbered by getId(). Code outside the
 * class builds it through the ConstructorTag constructor.
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.StringProperty;

class FontFamilyProperty extends StringProperty{
    private FontFamilyProperty(){
        super("fontfamily", "", NumberedBase.nextId());
    }

    public String getStringValue(AttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        String name = pa.getFontFamily();
        // A null or empty stored name reads as getDefaultValue().
        if(name == null || name.length() == 0){
            name = this.getDefaultValue();
        }
        return name;
    }

    /**
     * The value is stored as given; null or empty is only replaced when it is read back.
     */
    public void setStringValue(AttributeSet attrs, String value){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        pa.setFontFamily(value);
    }

    public boolean isApplicable(GraphicsAttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        return pa.hasFlag(this.getId());
    }

    public void setApplicable(GraphicsAttributeSet attrs, boolean b){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        pa.setFlag(this.getId(), b);
    }

    FontFamilyProperty(ConstructorTag tag){
        this();
    }
}
