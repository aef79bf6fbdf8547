/*
 * Type-safe enum of the seven colour map choices, each identified by object identity; toString
 * returns the stored string exactly as passed to the private constructor, so xyShading prints
 * XYSHADING.
 */
package com.tallezo.plot;

public class ColorMapEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private ColorMapEnum(String value)
    {
        this.value = value;
    }

    /**
     * none is both a listed choice and, through DEFAULT, the fallback, so an unset colour map and
     * an explicit none are the same object.
     */
    public static final ColorMapEnum none = new ColorMapEnum("NONE");
    public static final ColorMapEnum solid = new ColorMapEnum("SOLID");
    public static final ColorMapEnum xyShading = new ColorMapEnum("XYSHADING");
    public static final ColorMapEnum xyzShading = new ColorMapEnum("XYZSHADING");
    public static final ColorMapEnum zGreyscale = new ColorMapEnum("ZGREYSCALE");
    public static final ColorMapEnum zHue = new ColorMapEnum("ZHUE");
    public static final ColorMapEnum zShading = new ColorMapEnum("ZSHADING");
    // The same constants under the upper-case names the callers use.
    public static final ColorMapEnum NONE = none;
    public static final ColorMapEnum SOLID = solid;
    public static final ColorMapEnum XYSHADING = xyShading;
    public static final ColorMapEnum XYZSHADING = xyzShading;
    public static final ColorMapEnum ZGREYSCALE = zGreyscale;
    public static final ColorMapEnum ZHUE = zHue;
    public static final ColorMapEnum ZSHADING = zShading;


    //-----------------------------------------------------
    public static final ColorMapEnum
    DEFAULT()
    {
        return none;
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        // The string is returned as stored, with no change of case or format.
        return( value );
    }
}
