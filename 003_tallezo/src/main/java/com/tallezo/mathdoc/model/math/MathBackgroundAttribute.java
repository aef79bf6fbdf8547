/*
 * Binds the "mathbackground" attribute, default 0xFFFFFF, to the background colour of a TextStyle.
 * Values are read as a string or an int and written as an int, so the attribute set must be a
 * TextStyle.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TextStyle;

public class MathBackgroundAttribute extends AttributeDefaults
{

    public MathBackgroundAttribute()
    {
        super( "mathbackground", 0xFFFFFF ); //$NON-NLS-1$
    }

    public String getValueAsString( AttributeSet3 attributes )
    {
        // The string form comes from TextStyle itself, not from formatting the int value here.
        return ( ( TextStyle ) attributes ).getBackgroundString();
    }

    public int getValueAsInt( AttributeSet3 attributes )
    {
        return ( ( TextStyle ) attributes ).getBackgroundColor();
    }

    public void setValueAsInt( AttributeSet3 attributes, int value )
    {
        ( ( TextStyle ) attributes ).setBackgroundColor( value );
    }
}
