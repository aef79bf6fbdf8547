/*
 * Maps "spatial-state" to the Transform2D of either a GraphicStyle or a GraphicsState, checking
 * GraphicStyle first.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TypedProperty;

class SpatialStateProperty extends TypedProperty
{    
    public Object getObjectValue( AttributeSet3 set )
    {
        if( set instanceof GraphicStyle ) {
            return ((GraphicStyle) set).getSpatialState();
        }
        else if( set instanceof GraphicsState )
        {
            return ((GraphicsState) set).getSpatialState();
        }
        else
        {
            // Any other set reads as null instead of failing on a cast.
            return null;
        }
    }
    
    public void setObjectValue( AttributeSet3 set, Object value )
    {
        // Only a GraphicStyle is written; a GraphicsState or other set is left unchanged with no
        // error.
        if( set instanceof GraphicStyle ) {
            ((GraphicStyle) set).setSpatialState( (Transform2D) value );
        }
    }    
    
    private SpatialStateProperty()
    {
        super( "spatial-state", null ); 
    }    
    
    SpatialStateProperty( AccessToken token )
    {
        this();
    }
}
