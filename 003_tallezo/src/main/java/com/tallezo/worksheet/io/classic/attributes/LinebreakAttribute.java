/*
 * Converts the inheritable line-break setting between its tokens and the Integer codes 1 to 3, at
 * key 16, defaulting to inherited.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class LinebreakAttribute
    extends InheritableAttributes.EnumDescriptor
{
    public static final Integer SPACE = new Integer( 1 );
    public static final Integer ANY = new Integer( 2 );
    public static final Integer NEWLINE = new Integer( 3 );

    private LinebreakAttribute()
    {
        super( 16, "linebreak", INHERITED );
    }


    public Object parse( ElementAttributes2 attributes )
    {
        // A missing or unknown token keeps the default, so "tab", for example, gives INHERITED.
        Object value = getDefaultValue();
        Object token = attributes.getValue( getName() );
        if ( token != null ) {
            if ( token.equals( "inherited" ) ) {
                value = INHERITED;
            } else if ( token.equals( "any" ) ) {
                value = ANY;
            } else if ( token.equals( "space" ) ) {
                value = SPACE;
            } else if ( token.equals( "newline" ) ) {
                value = NEWLINE;
            }
        }

        return value;
    }


    // convert from an internal Object representation to a String
    // representation
    public String format( Object obj )
    {
        // Inverse of parse. Null or an unmatched value gives null, and equal Integers match, so
        // Integer 2 formats as "any".
        String value = null;

        if ( obj != null ) {
            if ( obj.equals( INHERITED ) ) {
                value = "inherited";
            } else if ( obj.equals( ANY ) ) {
                value = "any";
            } else if ( obj.equals( SPACE ) ) {
                value = "space";
            } else if ( obj.equals( NEWLINE ) ) {
                value = "newline";
            }
        }

        return value;
    }
}
