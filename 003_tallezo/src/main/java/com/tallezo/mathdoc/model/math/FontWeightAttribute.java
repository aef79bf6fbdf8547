/*
 * Maps the "fontweight" string property onto bit 1 of a TextStyle's style flags, with null as the
 * default. Reading yields "bold" or null, and writing sets or clears that one bit while keeping
 * the other flags.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.StringProperty;
import com.tallezo.mathdoc.model.TextStyle;

public class FontWeightAttribute extends StringProperty
{

    public FontWeightAttribute()
    {
        super( "fontweight", null );
    }

    public String getStringValue( AttributeSet3 attributes )
    {
        // Returns null rather than "normal" when the bit is clear, which matches the default given
        // to the constructor.
        return ( ( TextStyle ) attributes ).isBold() ? "bold" : null; //$NON-NLS-1$
    }

    public void setStringValue( AttributeSet3 attributes, String value )
    {
        // The comparison ignores case, so "Bold" or "BOLD" set the bit, while null, "normal" or
        // any other string clear it.
        boolean isBold = ( ( value == null ) ? false : ( value.toString().compareToIgnoreCase( "bold" ) == 0 ) ); //$NON-NLS-1$
        TextStyle style = ( TextStyle ) attributes;
        int flags = style.getStyleFlags();
        
        // flag 1 is bold
        flags = ( isBold ? ( flags | 1 ) : ( flags & ~1 ) );
        // The other bits pass through unchanged because only bit 1 was masked.
        style.setStyleFlags( flags );
    }
}
