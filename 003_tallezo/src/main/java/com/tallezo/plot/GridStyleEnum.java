/*
 * Type-safe enum for grid style with exactly two instances, triangular and rectangular, plus
 * upper-case aliases that are the same objects.
 */
package com.tallezo.plot;

public class GridStyleEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private GridStyleEnum(String value)
    {
        this.value = value;
    }

    public static final GridStyleEnum triangular = new GridStyleEnum("TRIANGULAR");
    public static final GridStyleEnum rectangular = new GridStyleEnum("RECTANGULAR");
    // The same constants under the upper-case names the callers use.
    public static final GridStyleEnum TRIANGULAR = triangular;
    public static final GridStyleEnum RECTANGULAR = rectangular;


    //-----------------------------------------------------
    public static final GridStyleEnum
    DEFAULT()
    {
        // rectangular is the fallback; DEFAULT() returns the shared instance, not a new one, so it
        // compares == to RECTANGULAR.
        return rectangular;
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        return( value );
    }
}
