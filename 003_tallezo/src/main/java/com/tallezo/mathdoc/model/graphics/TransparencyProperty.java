/*
 * Property named transparency that keeps an int level on GraphicsAttributes, where 255 stands for
 * 1.0, and shows it as a fraction from 0 to 1. Int reads and writes pass the raw level through,
 * while the float, string and object forms scale and clamp it. Whether it applies is kept as a
 * flag numbered by getId().
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.IntProperty;

class TransparencyProperty extends IntProperty{

    private TransparencyProperty(){
        super("transparency", 0, nextId());
    }

    public int readValue(AttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        return pa.getTransparency();
    }

    public void writeValue(AttributeSet attrs, int value){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        pa.setTransparency(value);
    }

    public float readFloat(AttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        // Example: 128 gives about 0.502; a level below 0 or above 255 is clamped to 0 or 1.
        float value = (float) (pa.getTransparency() / 255.0);
        if(value < 0.0){
            value = 0;
        }else if(value > 1.0){
            value = 1;
        }
        return value;
    }

    public Object getObjectValue(AttributeSet attrs){
        // The object value is the string form, such as 0.2, not a Number.
        return this.getStringValue(attrs);
    }

    public String getStringValue(AttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        String name = null;
        int blen = pa.getTransparency();
        if(blen <= 0){
            name = "0.0";
        }else if(blen >= 255){
            name = "1.0";
        }else{
            // Example: 51 gives 0.2; a level of 0 or less prints 0.0 and 255 or more prints 1.0.
            name = String.valueOf(blen / 255.0);
        }
        return name;
    }

    public void setStringValue(AttributeSet attrs, String name){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        int value = 0;
        // parseFloat throws NumberFormatException for text that is not a number, and
        // NullPointerException for null, before anything is stored.
        float fval = Float.parseFloat(name);
        if(fval <= 0){
            value = 0;
        }else if(fval >= 1.0){
            value = 255;
        }else{
            // Example: 0.5 gives Math.round(127.5), which is 128, so writing a string and reading
            // it back can differ by rounding.
            value = (int) Math.round(fval * 255.0);
        }
        pa.setTransparency(value);
    }

    public boolean isApplicable(GraphicsAttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        return pa.hasFlag(this.getId());
    }

    public void setApplicable(GraphicsAttributeSet attrs, boolean b){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        pa.setFlag(this.getId(), b);
    }

    TransparencyProperty(ConstructorTag tag){
        this();
    }
}
