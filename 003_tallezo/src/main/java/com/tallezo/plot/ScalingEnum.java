/*
 * Type-safe enum for scaling, constrained or unconstrained, compared by identity, with upper-case
 * aliases naming the same objects.
 */
package com.tallezo.plot;

public class ScalingEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private ScalingEnum(String value)
    {
        this.value = value;
    }

    public static final ScalingEnum unconstrained = new ScalingEnum("UNCONSTRAINED");
    public static final ScalingEnum constrained = new ScalingEnum("CONSTRAINED");
    // The same constants under the upper-case names the callers use.
    public static final ScalingEnum UNCONSTRAINED = unconstrained;
    public static final ScalingEnum CONSTRAINED = constrained;


    //-----------------------------------------------------
    public static final ScalingEnum
    DEFAULT()
    {
        // unconstrained is the fallback; DEFAULT() == UNCONSTRAINED holds because no new instance
        // is made.
        return unconstrained;
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        // Returns the constructor string, for example CONSTRAINED.
        return( value );
    }
}
