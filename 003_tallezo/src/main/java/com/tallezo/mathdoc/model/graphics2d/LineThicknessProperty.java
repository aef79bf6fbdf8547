/*
 * Maps "line-thickness" to a style's float line thickness with default 1.0, the same value
 * GraphicBase starts with.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.FloatProperty;

class LineThicknessProperty extends FloatProperty
{    
    public float getFloatValue( AttributeSet3 set )
    {
        return ((GraphicStyle) set).getLineThickness();
    }
    
    public void setFloatValue( AttributeSet3 set, float value )
    {
        ((GraphicStyle) set).setLineThickness( value );
    }    
    
    private LineThicknessProperty()
    {
        super( "line-thickness", 1.0f ); 
    }
    
    /**
     * The token is unused; PropertyKeys passes null.
     */
    LineThicknessProperty( AccessToken token )
    {
        this();
    }
}
