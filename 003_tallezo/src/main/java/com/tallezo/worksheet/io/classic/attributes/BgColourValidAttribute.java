/*
 * Two-state flag for whether a background colour was given: parse turns the "specified" token into
 * SPECIFIED and anything else into the default, and format turns them back.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class BgColourValidAttribute
    extends EnumAttribute
{
    public static final Integer DEFAULT = new Integer( 0 );
    public static final Integer SPECIFIED = new Integer( 1 );

    protected BgColourValidAttribute()
    {
        super( 4, "bgcolourvalid", DEFAULT );
    }


    /**
     * Accepts both the raw token and the parsed constant, so it works on a value before or after
     * parse; null is invalid.
     */
    public boolean isValid( Object value )
    {
        return ( value != null && ( value.equals( "specified" ) ||
            value.equals( SPECIFIED ) ) );
    }


    public Object parse( ElementAttributes2 attrs )
    {
        Object value = getDefaultValue();
        Object token = attrs.getValue( getName() );
        if ( "specified".equals( token ) ) {
            value = SPECIFIED;
        }

        return value;
    }


    public String format( Object val )
    {
        // Null gives null; any value other than SPECIFIED formats as "default".
        String value = null;
        if ( val != null ) {
            if ( val.equals( SPECIFIED ) ) {
                value = "specified";
            } else {
                value = "default";
            }
        }
        return value;
    }
}
