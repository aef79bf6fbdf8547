/*
 * Exposes a line's end arrowhead as the property "end-arrow" with a null default, casting the set
 * to LineEndpoints and the value to ArrowheadRef.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TypedProperty;

class EndArrowProperty extends TypedProperty
{    
    public Object getObjectValue( AttributeSet3 set )
    {
        return ((LineEndpoints) set).getEndArrow();
    }
    
    public void setObjectValue( AttributeSet3 set, Object value )
    {
        ((LineEndpoints) set).setEndArrow( (ArrowheadRef) value );
    }    
    
    private EndArrowProperty()
    {
        super( "end-arrow", null ); 
    }    
    
    /**
     * The token is unused; PropertyKeys passes null.
     */
    EndArrowProperty( AccessToken token )
    {
        this();
    }
}
