/*
 * Exposes a line's start arrowhead as the property "start-arrow" with a null default, casting the
 * set to LineEndpoints and the value to ArrowheadRef.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TypedProperty;

class StartArrowProperty extends TypedProperty
{    
    public Object getObjectValue( AttributeSet3 set )
    {
        return ((LineEndpoints) set).getStartArrow();
    }
    
    public void setObjectValue( AttributeSet3 set, Object value )
    {
        ((LineEndpoints) set).setStartArrow( (ArrowheadRef) value );
    }    
    
    private StartArrowProperty()
    {
        super( "start-arrow", null ); 
    }    
    
    /**
     * The token is unused; PropertyKeys passes null.
     */
    StartArrowProperty( AccessToken token )
    {
        this();
    }
}
