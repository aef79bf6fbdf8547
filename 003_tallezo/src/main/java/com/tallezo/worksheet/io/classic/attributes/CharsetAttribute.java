/*
 * Converts the inheritable character-set setting between its tokens and the Integer codes 1 to 6,
 * with the inherited value as default, at key 17.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class CharsetAttribute
    extends InheritableAttributes.EnumDescriptor
{
    public static final Integer UNKNOWN = new Integer( 1 );
    public static final Integer SYMBOL = new Integer( 2 );
    public static final Integer ANSI = new Integer( 3 );
    public static final Integer IBMPC = new Integer( 4 );
    public static final Integer MAC = new Integer( 5 );
    public static final Integer SHIFT_JIS = new Integer( 6 );

    private CharsetAttribute()
    {
        super( 17, "charset", INHERITED );
    }


    /**
     * Each known token maps to its constant, including "inherited". A missing or unknown token
     * returns the default: for example, "shiftJIS" gives SHIFT_JIS (6), while "utf8" gives
     * INHERITED.
     */
    public Object parse( ElementAttributes2 attributes )
    {
        Object value = getDefaultValue();
        Object token = attributes.getValue( getName() );
        if ( token != null ) {
            if ( token.equals( "unknown" ) ) {
                value = UNKNOWN;
            } else if ( token.equals( "symbol" ) ) {
                value = SYMBOL;
            } else if ( token.equals( "ansi" ) ) {
                value = ANSI;
            } else if ( token.equals( "ibmpc" ) ) {
                value = IBMPC;
            } else if ( token.equals( "mac" ) ) {
                value = MAC;
            } else if ( token.equals( "shiftJIS" ) ) {
                value = SHIFT_JIS;
            } else if ( token.equals( "inherited" ) ) {
                value = INHERITED;
            }
        }

        return value;
    }


    // convert from an internal Object representation to a String
    // representation
    public String format( Object obj )
    {
        // Inverse of parse. Null, or a value matching none of the seven constants, yields null.
        // Matching uses equals, so new Integer(5) formats as "mac".
        String value = null;

        if ( obj != null ) {
            if ( obj.equals( UNKNOWN ) ) {
                value = "unknown";
            } else if ( obj.equals( SYMBOL ) ) {
                value = "symbol";
            } else if ( obj.equals( ANSI ) ) {
                value = "ansi";
            } else if ( obj.equals( IBMPC ) ) {
                value = "ibmpc";
            } else if ( obj.equals( MAC ) ) {
                value = "mac";
            } else if ( obj.equals( SHIFT_JIS ) ) {
                value = "shiftJIS";
            } else if ( obj.equals( INHERITED ) ) {
                value = "inherited";
            }
        }

        return value;
    }

}
