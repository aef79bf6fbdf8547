/*
 * Two-value type-safe enum, single or continuous, with single as the default; the private
 * constructor keeps these the only instances, so == comparisons hold and the upper-case aliases
 * refer to the same objects.
 */
package com.tallezo.plot;

//------------------------------------------------------^
public class CycleEnum
//------------------------------------------------------$
{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private CycleEnum(String value)
    {
        this.value = value;
    }

    public static final CycleEnum single = new CycleEnum("SINGLE");
    public static final CycleEnum continuous = new CycleEnum("CONTINUOUS");
    // The same constants under the upper-case names the callers use.
    public static final CycleEnum SINGLE = single;
    public static final CycleEnum CONTINUOUS = continuous;


    //-----------------------------------------------------
    public static final
    CycleEnum
    DEFAULT()
    {
        return single;
    }


    //-----------------------------------------------------
    public String
    toString()
    //-----------------------------------------------------
    {
        // Returns SINGLE or CONTINUOUS, the text given at construction.
        return( value );
    }
}
