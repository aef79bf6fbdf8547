/*
 * Property named colorarray that reads and writes an int array on GraphicsAttributes and records
 * whether it applies as a flag numbered by getId(). Code outside the class builds it through the
 * ConstructorTag constructor.
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.TypedProperty;

class ColorArrayProperty extends TypedProperty{
    private ColorArrayProperty(){
        super("colorarray", null, nextId());
    }

    public Object getObjectValue(AttributeSet attrs){
        int[] ca = null;
        // A null set reads as null instead of failing, and setObjectValue does nothing for null.
        if(attrs != null){
            final GraphicsAttributes pa = (GraphicsAttributes) attrs;
            ca = pa.getColorArray();
        }
        return ca;
    }

    public void setObjectValue(AttributeSet attrs, Object value){
        if(attrs != null){
            final GraphicsAttributes pa = (GraphicsAttributes) attrs;
            pa.setColorArray((int[]) value);
        }
    }

    /**
     * No null check here, unlike the value methods: the set must be a GraphicsAttributes.
     */
    public boolean isApplicable(GraphicsAttributeSet attrs){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        return pa.hasFlag(this.getId());
    }

    public void setApplicable(GraphicsAttributeSet attrs, boolean b){
        final GraphicsAttributes pa = (GraphicsAttributes) attrs;
        pa.setFlag(this.getId(), b);
    }

    ColorArrayProperty(ConstructorTag tag){
        this();
    }
}
