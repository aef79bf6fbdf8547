/*
 * Type-safe enum of four axes styles with a default that depends on dimensionality; each
 * upper-case constant is the same object as its lower-case twin, so either may be compared with
 * ==.
 */
package com.tallezo.plot;

//------------------------------------------------------^
public class AxesStyleEnum
//------------------------------------------------------$
{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private AxesStyleEnum(String value)
    {
        this.value = value;
    }

    public static final AxesStyleEnum box = new AxesStyleEnum("BOX");
    public static final AxesStyleEnum frame = new AxesStyleEnum("FRAME");
    public static final AxesStyleEnum normal = new AxesStyleEnum("NORMAL");
    public static final AxesStyleEnum none = new AxesStyleEnum("NONE");
    // The same constants under the upper-case names the callers use.
    public static final AxesStyleEnum BOX = box;
    public static final AxesStyleEnum FRAME = frame;
    public static final AxesStyleEnum NORMAL = normal;
    public static final AxesStyleEnum NONE = none;


    //-----------------------------------------------------
    public static final
    AxesStyleEnum
    DEFAULT(boolean is2D)
    {
        // Two-dimensional plots fall back to normal axes and all others to none: DEFAULT(true)
        // gives normal, DEFAULT(false) gives none, and box and frame are never chosen by default.
        return is2D ? normal : none;
    }


    //-----------------------------------------------------
    public String
    toString()
    //-----------------------------------------------------
    {
        return( value );
    }
}
