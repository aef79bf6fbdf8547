/*
 * Property named color that keeps an int color on GraphicsAttributes, with 0 passed as its
 * default, and records whether it applies as a flag numbered by getId(). Code outside the class
 * builds it through the ConstructorTag constructor.
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeSet;

class ColorProperty extends AttributeDefaults{
    private ColorProperty(){
        super("color", 0, nextId());
    }

    public int readValue(AttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        return pa.getColor();
    }

    public void writeValue(AttributeSet attrs, int value){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        pa.setColor(value);
    }

    public boolean isApplicable(GraphicsAttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        return pa.hasFlag(this.getId());
    }

    public void setApplicable(GraphicsAttributeSet attrs, boolean b){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        pa.setFlag(this.getId(), b);
    }

    public void setObjectValue(AttributeSet attrs, Object value){
        // Any Number is narrowed with intValue, so 3.9 stores 3; values of other types go to the
        // AttributeDefaults handling.
        if(value instanceof Number){
            this.writeValue(attrs, ((Number) value).intValue());
        }else{
            super.setObjectValue(attrs, value);
        }
    }

    ColorProperty(ConstructorTag tag){
        this();
    }
}
