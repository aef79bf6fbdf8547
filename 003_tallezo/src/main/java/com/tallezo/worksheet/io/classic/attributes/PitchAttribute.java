/*
 * Converts the inheritable font-pitch setting between its tokens and the Integer codes 1 to 3, at
 * key 18, defaulting to inherited.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class PitchAttribute
    extends InheritableAttributes.EnumDescriptor
{
    public static final Integer DONTCARE = new Integer( 1 );
    public static final Integer VARIABLE = new Integer( 2 );
    public static final Integer FIXED = new Integer( 3 );

    private PitchAttribute()
    {
        super( 18, "pitch", INHERITED );
    }


    public Object parse( ElementAttributes2 attributes )
    {
        // A missing or unknown token keeps INHERITED, while "fixed", for example, gives FIXED (3).
        Object value = getDefaultValue();
        Object token = attributes.getValue( getName() );
        if ( token != null ) {
            if ( token.equals( "inherited" ) ) {
                value = INHERITED;
            } else if ( token.equals( "dontcare" ) ) {
                value = DONTCARE;
            } else if ( token.equals( "variable" ) ) {
                value = VARIABLE;
            } else if ( token.equals( "fixed" ) ) {
                value = FIXED;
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
            } else if ( obj.equals( DONTCARE ) ) {
                value = "dontcare";
            } else if ( obj.equals( VARIABLE ) ) {
                value = "variable";
            } else if ( obj.equals( FIXED ) ) {
                value = "fixed";
            }
        }

        return value;
    }
}
