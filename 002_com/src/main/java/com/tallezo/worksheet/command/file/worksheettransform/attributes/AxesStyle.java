/*
 * Axes-style attribute whose five tags pair with MWS values by position, from DEFAULT at 0 to
 * NORMAL at 4. Callers pass the XML name, NAME_DEFAULT or NAME_DEVICE, to the int constructor.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS axes-style attribute.
 *
 */
public class AxesStyle extends NativeAttribute {
    
    public static final String NAME_DEFAULT = "axes-style";
    /**
     * Same attribute in its device-specific form, "device-axes-style".
     */
    public static final String NAME_DEVICE = "device-" + NAME_DEFAULT;
    
    public static final String DEFAULT = "default";
    public static final String NONE = "none";
    public static final String BOXED = "box";
    public static final String FRAMED = "frame";
    public static final String NORMAL = "normal";
    
    private static final String[] TAGS = {DEFAULT,
                                          NONE,
                                          BOXED,
                                          FRAMED,
                                          NORMAL};
    
    public AxesStyle(String c) {
        super(c);
    }
    
    public AxesStyle(int i, String s) {
        super(i,s);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
