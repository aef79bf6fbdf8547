/*
 * Maps "fill" to a style's fill paint with a null default, casting the set to GraphicStyle and the
 * value to PaintValue, so other types throw ClassCastException.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TypedProperty;

/**
 * Property wrapper for fill
 */
class FillProperty extends TypedProperty
{    
    public Object getObjectValue( AttributeSet3 set )
    {
        return ((GraphicStyle) set).getFill();
    }
    
    public void setObjectValue( AttributeSet3 set, Object value )
    {
        ((GraphicStyle) set).setFill( (PaintValue) value );
    }    

    private FillProperty()
    {
        super( "fill", null ); 
    }    
    
    FillProperty( AccessToken token )
    {
        this();
    }
}
