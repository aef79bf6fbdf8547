/*
 * Colour-valid flag at key 9, defaulting to TRUE, with a static check accepting "true" or TRUE.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class ColourValidAttribute
    extends FlagAttribute
{
    private ColourValidAttribute()
    {
        super( 9, "colour-valid", TRUE );
    }


    public static boolean isValid( Object value )
    {
        return ( value != null &&
            ( value.equals( "true" ) || value.equals( TRUE ) ) );
    }
}
