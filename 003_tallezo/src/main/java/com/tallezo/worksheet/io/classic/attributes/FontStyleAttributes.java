/*
 * Base for font-style attribute sets that identify a character style by number and carry an
 * optional label text. load copies the model's style name into "cstyle" and a math expression's
 * display text into "temporary_contents". getIndex and getLabel read those entries back.
 * Subclasses supply the default style number, the emptiness test and the writing.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.worksheet.io.classic.ClassicWriter;
import com.tallezo.worksheet.io.classic.FontNames;

import java.io.IOException;

public abstract class FontStyleAttributes
    extends ElementAttributes2
    implements AttributeSource
{
    protected void setTemporaryContents( String contents )
    {
        if ( contents != null ) {
            StringBuffer buff = new StringBuffer();
            // Contents are unescaped by FontNames before storing; null input leaves the entry
            // unchanged.
            FontNames.appendUnescaped( contents, buff );
            setValue( "temporary_contents",
                buff.toString() );
        }
    }


    public abstract boolean isEmpty();


    public abstract void writeTo( ClassicWriter writer, WmiModel child )
        throws WmiNoReadAccessException, IOException;


    public void load( WmiModel node )
        throws WmiNoReadAccessException
    {

        if ( node != null ) {
            WmiAttributeSet attrs = node.getAttributes();
            if ( attrs != null ) {
                Object value = attrs.getValue( "font_style_name" );
                if ( value != null ) {
                    setValue( "cstyle", value );
                }
            }

            // Only math expressions supply label text, and it is stored as shown, without
            // unescaping.
            if ( node instanceof MathExpression ) {
                String contents = ( (MathExpression)node ).getDisplayText();
                if ( contents != null ) {
                    setValue( "temporary_contents", contents );
                }
            }
        }
    }


    public String getLabel()
    {
         Object value = getValue( (Object) "temporary_contents" );
         return ( value == null ? null : value.toString() );
    }


    public int getIndex()
    {
        // Falls back to the subclass default when "cstyle" is absent or not an integer; for
        // example, "12" gives 12 and "Heading" gives the default.
        int value = getDefaultStyle();

        Object object = getValue( (Object) "cstyle" );
        if ( object != null ) {
            try {
                value = Integer.parseInt( object.toString() );
            } catch ( NumberFormatException ne ) {
                // do nothing
            }
        }
        return value;
    }


    protected abstract int getDefaultStyle();

}
