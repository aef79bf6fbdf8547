/*
 * Translates paragraph alignment between three forms: the token text held in element attributes,
 * the Integer constants below, and the model's "alignment" attribute. parse and format convert
 * between tokens and constants. encodeModel and encodeDocument convert between model values and
 * tokens, where the model spells the centre case "centred" and the token side spells it "centre".
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.WmiAttributeSet;

public class AlignmentAttribute
    extends ElementAttributes2.DefaultedAttribute
{
    /**
     * Codes 0 to 3 are compared with equals, so any Integer holding the same number matches.
     */
    public static final Integer DEFAULT = new Integer( 0 );
    public static final Integer LEFT = new Integer( 1 );
    public static final Integer CENTRE = new Integer( 2 );
    public static final Integer RIGHT = new Integer( 3 );

    protected AlignmentAttribute()
    {
        super( 0, "alignment", "alignment", DEFAULT );
    }


    public Object parse( ElementAttributes2 attrs )
    {
        // A missing or unrecognised token leaves the default, DEFAULT.
        Object value = getDefaultValue();
        Object token = attrs.getValue( getName() );
        if ( token != null ) {
            if ( token.equals( "default" ) ) {
                value = DEFAULT;
            } else if ( token.equals( "left" ) ) {
                value = LEFT;
            } else if ( token.equals( "centre" ) ) {
                value = CENTRE;
            } else if ( token.equals( "right" ) ) {
                value = RIGHT;
            }
        }
        return value;
    }


    public String format( Object val )
    {
        // DEFAULT, unknown values and null all give null, so only left, centre and right produce a
        // token.
        String value = null;
        if ( val != null ) {
            if ( val.equals( LEFT ) ) {
                value = "left";
            } else if ( val.equals( CENTRE ) ) {
                value = "centre";
            } else if ( val.equals( RIGHT ) ) {
                value = "right";
            }
        }
        return value;
    }


    public String encodeModel( WmiAttributeSet attrs )
    {
        // A missing or unrecognised model value encodes as "default"; for example, model "centred"
        // becomes "centre".
        String value = "default";
        Object obj = attrs.getValue( getKey() );
        if ( obj != null ) {
            if ( obj.equals( "left" ) ) {
                value = "left";
            }
            if ( obj.equals( "centred" ) ) {
                value = "centre";
            } else if ( obj.equals( "right" ) ) {
                value = "right";
            }
        }
        return value;
    }


    public String encodeDocument( AttributeMap attrs )
    {
        // Tokens other than the three listed, such as "default", pass through unchanged; null
        // stays null.
        String value = getStringValue( attrs );
        if (value != null) {
            if (value.equals( "left" )) {
                value = "left";
            } else if (value.equals( "centre" )) {
                value = "centred";
            } else if (value.equals( "right" )) {
                value = "right";
            }
        }
        return value;
    }
}
