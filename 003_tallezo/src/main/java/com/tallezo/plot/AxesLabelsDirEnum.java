/*
 * Two-value type-safe enum for axis label direction; the private constructor means horizontal and
 * vertical are the only instances, and the upper-case names below point at the same two objects,
 * so == holds across both spellings.
 */
package com.tallezo.plot;

public class AxesLabelsDirEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private AxesLabelsDirEnum(String value)
    {
        this.value = value;
    }

    public static final AxesLabelsDirEnum horizontal = new AxesLabelsDirEnum("HORIZONTAL");
    public static final AxesLabelsDirEnum vertical = new AxesLabelsDirEnum("VERTICAL");
    // The same constants under the upper-case names the callers use.
    public static final AxesLabelsDirEnum HORIZONTAL = horizontal;
    public static final AxesLabelsDirEnum VERTICAL = vertical;


    //-----------------------------------------------------
    public static final AxesLabelsDirEnum
    DEFAULT()
    {
        // horizontal is the fallback, returned as the shared instance.
        return horizontal;
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        return( value );
    }
}
