/*
 * Property named colortype that keeps an int code on GraphicsAttributes and maps the codes 0, 1
 * and 2 to and from the names RGB, HUE and HSV. Other codes and names go to IntProperty's own
 * string handling. Whether it applies is kept as a flag numbered by getId().
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.IntProperty;

class ColorTypeProperty extends IntProperty{

    private ColorTypeProperty(){
        super("colortype", 0, NumberedBase.nextId());
    }

    public int readValue(AttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        int value = pa.getColorType();
        // A negative stored code reads as getDefaultValue(), for example -1 becomes the default
        // passed as 0; getStringValue reads the raw code instead, so it hands -1 to the
        // superclass.
        if(value < 0){
            value = this.getDefaultValue();
        }
        return value;
    }

    public void writeValue(AttributeSet attrs, int value){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        pa.setColorType(value);
    }

    public boolean isApplicable(GraphicsAttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        return pa.hasFlag(this.getId());
    }

    public void setApplicable(GraphicsAttributeSet attrs, boolean b){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        pa.setFlag(this.getId(), b);
    }

    public String getStringValue(AttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        String name = null;
        // 0 is RGB, 1 is HUE and 2 is HSV; setStringValue applies the same pairs in reverse.
        switch(pa.getColorType())                              {
                                                                       case 0   : name = "RGB"; break;
                                                                       case 1   : name = "HUE"; break;
                                                                       case 2   : name = "HSV"; break;
                                                                       default  : name = super.getStringValue(attrs); break;
                                                               }
        return name;
    }

    public void setStringValue(AttributeSet attrs, String name){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        // The match uses equals, so it is exact and case-sensitive: rgb is not recognised and goes
        // to the superclass.
        if("RGB".equals(name)){
            pa.setColorType(0);
        }else if("HSV".equals(name)){
            pa.setColorType(2);
        }else if("HUE".equals(name)){
            pa.setColorType(1);
        }else{
            super.setStringValue(attrs, name);
        }
    }

    ColorTypeProperty(ConstructorTag tag){
        this();
    }
}
