/*
 * Maps "outline" to a style's outline paint with a null default, casting the set to GraphicStyle
 * and the value to PaintValue.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TypedProperty;

class OutlineProperty extends TypedProperty
{    
    public Object getObjectValue( AttributeSet3 set )
    {
        return ((GraphicStyle) set).getOutline();
    }
    
    public void setObjectValue( AttributeSet3 set, Object value )
    {
        ((GraphicStyle) set).setOutline( (PaintValue) value );
    }    
    
    private OutlineProperty()
    {
        super( "outline", null ); 
    }
    
    /**
     * The token is unused; PropertyKeys passes null.
     */
    OutlineProperty( AccessToken token )
    {
        this();
    }
}
