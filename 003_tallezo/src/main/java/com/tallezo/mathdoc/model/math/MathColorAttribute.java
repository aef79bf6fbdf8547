/*
 * Binds the "mathcolor" attribute, default 0x000000, to the foreground colour of a TextStyle.
 * Values are read as a string or an int and written as an int, and every method casts the
 * attribute set to TextStyle.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TextStyle;

public class MathColorAttribute extends AttributeDefaults
{

    public MathColorAttribute()
    {
        super( "mathcolor", 0x000000 ); //$NON-NLS-1$
    }

    public String getValueAsString( AttributeSet3 attributes )
    {
        return ( ( TextStyle ) attributes ).getForegroundString();
    }

    public int getValueAsInt( AttributeSet3 attributes )
    {
        return ( ( TextStyle ) attributes ).getForegroundColor();
    }

    public void setValueAsInt( AttributeSet3 attributes, int value )
    {
        ( ( TextStyle ) attributes ).setForegroundColor( value );
    }
}
