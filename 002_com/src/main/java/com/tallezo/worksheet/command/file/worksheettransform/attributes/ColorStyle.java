/*
 * Three-dimensional colour style attribute with ten tags paired with MWS values by position, from
 * DEFAULT at 0 to NONE at 9. The XML name comes from the caller, either NAME_DEFAULT or
 * NAME_DEVICE.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS 3-D color style attribute.
 *
 */
public class ColorStyle extends NativeAttribute {
    
    public static final String NAME_DEFAULT = "colour-style";
    /**
     * Device-specific variant, "device-colour-style".
     */
    public static final String NAME_DEVICE = "device-" + NAME_DEFAULT;
    
    public static final String DEFAULT = "default";
    public static final String XYZ_SHADING = "xyz";
    public static final String XY_SHADING = "xy";
    public static final String Z_SHADING = "z";
    public static final String Z_HUE = "z-hue";
    public static final String Z_GREY = "z-grey";
    public static final String RGB = "rgb";
    public static final String HUE = "hue";
    public static final String HSV = "hsv";
    public static final String NONE = "none";
    
    /**
     * Order matters: for example RGB sits at 6, HUE at 7 and HSV at 8.
     */
    private static final String[] TAGS = {DEFAULT,
                                          XYZ_SHADING,
                                          XY_SHADING,
                                          Z_SHADING,
                                          Z_HUE,
                                          Z_GREY,
                                          RGB,
                                          HUE,
                                          HSV,
                                          NONE};
    
    public ColorStyle(String c) {
        super(c);
    }
    
    public ColorStyle(int i, String s) {
        super(i,s);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
