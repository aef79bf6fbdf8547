/*
 * Grid style attribute with tags default, triangular and rectangular at positions 0 to 2. The XML
 * name, NAME_DEFAULT or NAME_DEVICE, is passed in by the caller.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS grid-style attribute.
 *
 */
public class GridStyle extends NativeAttribute {
    
    public static final String NAME_DEFAULT = "grid-style";
    /**
     * Device-specific variant, "device-grid-style".
     */
    public static final String NAME_DEVICE = "device-" + NAME_DEFAULT;
    
    public static final String DEFAULT = "default";
    public static final String TRIANGULAR = "triangular";
    public static final String RECTANGULAR = "rectangular";
    
    private static final String[] TAGS = {DEFAULT,
                                          TRIANGULAR,
                                          RECTANGULAR};
    
    public GridStyle(String c) {
        super(c);
    }
    
    public GridStyle(int i, String s) {
        super(i,s);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
