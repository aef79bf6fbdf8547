/*
 * Converts the left or right margin-control setting between tokens and Integer codes, with NONE as
 * default and "inherited" also accepted.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class MarginControl extends InheritableAttributes.EnumDescriptor
{
    public static final Integer NONE = new Integer( 1 );
    public static final Integer ABSOLUTE = new Integer( 2 );
    public static final Integer RELATIVE = new Integer( 3 );

    private MarginControl( int key )
    {
        // Key 13 selects the right-margin name and every other key gives the left-margin name, so
        // one class serves both sides.
        super( key, ( key == 13 ? "right-margin-control" : "left-margin-control" ), NONE );
    }


    public Object parse( ElementAttributes2 attributes )
    {
        // A missing or unrecognised token yields NONE, not INHERITED.
        Object value = getDefaultValue();
        Object token = attributes.getValue( getName() );
        if ( token != null ) {
            if ( token.equals( "inherited" ) ) {
                value = INHERITED;
            } else if ( token.equals( "none" ) ) {
                value = NONE;
            } else if ( token.equals( "absolute" ) ) {
                value = ABSOLUTE;
            } else if ( token.equals( "relative" ) ) {
                value = RELATIVE;
            }
        }

        return value;
    }


    // convert from an internal Object representation to a String
    // representation
    public String format( Object obj )
    {
        // Inverse of parse; null or an unmatched value gives null.
        String value = null;

        if ( obj != null ) {
            if ( obj.equals( INHERITED ) ) {
                value = "inherited";
            } else if ( obj.equals( NONE ) ) {
                value = "none";
            } else if ( obj.equals( ABSOLUTE ) ) {
                value = "absolute";
            } else if ( obj.equals( RELATIVE ) ) {
                value = "relative";
            }
        }

        return value;
    }
}
