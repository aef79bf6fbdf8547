/*
 * Type-safe enum choosing between software and hardware rendering, with no default method; the two
 * instances are fixed by the private constructor and compared by identity.
 */
package com.tallezo.plot;

//------------------------------------------------------^
public class RendererEnum
//------------------------------------------------------$
{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private RendererEnum(String value)
    //-----------------------------------------------------
    {
        this.value = value;
    }

    public static final RendererEnum software = new RendererEnum("SOFTWARE");
    /**
     * HARDWARE and hardware are one object, so either name works with ==.
     */
    public static final RendererEnum hardware = new RendererEnum("HARDWARE");
    // The same constants under the upper-case names the callers use.
    public static final RendererEnum SOFTWARE = software;
    public static final RendererEnum HARDWARE = hardware;


    //-----------------------------------------------------
    public String
    toString()
    //-----------------------------------------------------
    {
        // Returns SOFTWARE or HARDWARE.
        return( value );
    }
}
