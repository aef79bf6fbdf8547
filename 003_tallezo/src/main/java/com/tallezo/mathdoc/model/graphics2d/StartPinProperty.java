/*
 * Exposes the Positionable a line's start is pinned to as the property "start-pin" with a null
 * default, casting the set to LineEndpoints.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TypedProperty;

class StartPinProperty extends TypedProperty
{    
    public Object getObjectValue( AttributeSet3 set )
    {
        return ((LineEndpoints) set).getStartPin();
    }
    
    public void setObjectValue( AttributeSet3 set, Object value )
    {
        ((LineEndpoints) set).setStartPin( (Positionable) value );
    }    
    
    private StartPinProperty()
    {
        super( "start-pin", null ); 
    }
    
    /**
     * The token is unused; PropertyKeys passes null.
     */
    StartPinProperty( AccessToken token )
    {
        this();
    }
}
