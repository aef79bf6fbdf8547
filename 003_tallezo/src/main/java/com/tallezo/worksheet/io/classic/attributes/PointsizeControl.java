/*
 * Converts the point-size control between tokens and the codes SET (1) and STEPDOWN (2), with
 * "inherited" also accepted, at key 4 with SET as default.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class PointsizeControl
    extends InheritableAttributes.EnumDescriptor
{
    public static final Integer SET = new Integer( 1 );
    public static final Integer STEPDOWN = new Integer( 2 );

    private PointsizeControl()
    {
        super( 4, "pointsize-control", SET );
    }


    // convert from an internal Object representation to a String
    // representation
    public String format( Object obj )
    {
        // Null or an unmatched value gives null.
        String value = null;

        if ( obj != null ) {
            if ( obj.equals( INHERITED ) ) {
                value = "inherited";
            } else if ( obj.equals( SET ) ) {
                value = "set";
            } else if ( obj.equals( STEPDOWN ) ) {
                value = "stepdown";
            }
        }

        return value;
    }


    public Object parse( ElementAttributes2 attributes )
    {
        Object value = getDefaultValue();
        // Reads the token through getStringValue, not the raw map entry; a missing or unknown
        // token keeps SET.
        String token = getStringValue( attributes );
        if ( token != null ) {
            if ( token.equals( "inherited" ) ) {
                value = INHERITED;
            } else if ( token.equals( "set" ) ) {
                value = SET;
            } else if ( token.equals( "stepdown" ) ) {
                value = STEPDOWN;
            }
        }
        return value;
    }
}
