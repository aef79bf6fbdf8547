/*
 * Binds the "mathsize" attribute, default 12, to a TextStyle's font size. A string value is taken
 * as a plain integer when it parses. Otherwise it is turned into a NumericUnit and resolved
 * against the node's current size.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.IntProperty;
import com.tallezo.mathdoc.model.TextStyle;

public class MathSizeAttribute extends IntProperty
{

    public MathSizeAttribute()
    {
        super( "mathsize", 12 ); //$NON-NLS-1$
    }

    public int getValueAsInt( AttributeSet3 attributes )
    {
        return ( ( TextStyle ) attributes ).getFontSize();
    }

    public void setValueAsInt( AttributeSet3 attributes, int value )
    {
        ( ( TextStyle ) attributes ).setFontSize( value );
    }

    /**
     * Example: "14" parses directly to 14, while "big" or a unit string falls into the catch
     * block.
     */
    public void setValueFromString( AttributeSet3 attributes, String value )
    {
        int size;
        try {
            size = Integer.parseInt( value.toString() );
        } catch( NumberFormatException nfe ) {
            // The keywords small, normal and big use fixed units; any other text goes to
            // NumericUnit.parse with NORMAL_SIZE passed as the fallback.
            NumericUnit unit = null;
            if( value.equals( "small" ) ) { //$NON-NLS-1$
                unit = AttributedMathNode.SMALL_SIZE;
            } else if( value.equals( "normal" ) ) { //$NON-NLS-1$
                unit = AttributedMathNode.NORMAL_SIZE;
            } else if( value.equals( "big" ) ) { //$NON-NLS-1$
                unit = AttributedMathNode.BIG_SIZE;
            } else {
                unit = NumericUnit.parse( value.toString(), AttributedMathNode.NORMAL_SIZE );
            }
            // The current font size is the basis for relative units, and this path needs the
            // attribute set to be an AttributedMathNode.
            int basis = getValueAsInt( attributes );
            size = AttributedMathNode.resolveFontSize( ( AttributedMathNode ) attributes, unit, basis );
        }
        // Both paths end here, so the resolved size replaces the current one.
        setValueAsInt( attributes, size );
    }
}
