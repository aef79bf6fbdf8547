/*
 * Type-safe enum of seven plot styles, with patch as the default; the private constructor keeps
 * these seven the only instances, and every upper-case alias below refers to the same object as
 * its lower-case name.
 */
package com.tallezo.plot;

public class PlotStyleEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private PlotStyleEnum(String value)
    {
        this.value = value;
    }

    public static final PlotStyleEnum patch = new PlotStyleEnum("PATCH");
    /**
     * patchNoGrid and patchContour are separate values from patch, so a test for patch alone does
     * not match them.
     */
    public static final PlotStyleEnum patchNoGrid = new PlotStyleEnum("PATCHNOGRID");
    public static final PlotStyleEnum line = new PlotStyleEnum("LINE");
    /**
     * This point is a PlotStyleEnum; AttributeKeyEnum and SymbolEnum each have their own point
     * constant of a different type, and none of them compare equal.
     */
    public static final PlotStyleEnum point = new PlotStyleEnum("POINT");
    public static final PlotStyleEnum hidden = new PlotStyleEnum("HIDDEN");
    public static final PlotStyleEnum patchContour = new PlotStyleEnum("PATCHCONTOUR");
    public static final PlotStyleEnum contour = new PlotStyleEnum("CONTOUR");
    // The same constants under the upper-case names the callers use.
    public static final PlotStyleEnum PATCH = patch;
    public static final PlotStyleEnum PATCHNOGRID = patchNoGrid;
    public static final PlotStyleEnum LINE = line;
    public static final PlotStyleEnum POINT = point;
    public static final PlotStyleEnum HIDDEN = hidden;
    public static final PlotStyleEnum PATCHCONTOUR = patchContour;
    public static final PlotStyleEnum CONTOUR = contour;


    //-----------------------------------------------------
    public static final PlotStyleEnum
    DEFAULT()
    {
        return patch;
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        return( value );
    }
}
