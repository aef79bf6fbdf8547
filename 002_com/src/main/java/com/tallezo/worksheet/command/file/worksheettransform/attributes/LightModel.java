/*
 * Light-model attribute with seven tags paired with MWS values by position: DEFAULT 0, NONE 1,
 * USER 2, then LIGHT1 to LIGHT4 at 3 to 6. The caller supplies NAME_DEFAULT or NAME_DEVICE.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS light-model attribute.
 *
 */
public class LightModel extends NativeAttribute {
    
    public static final String NAME_DEFAULT = "light-model";
    /**
     * Device-specific variant, "device-light-model".
     */
    public static final String NAME_DEVICE = "device-" + NAME_DEFAULT;
    
    public static final String DEFAULT = "default";
    public static final String NONE = "none";
    public static final String USER = "user";
    public static final String LIGHT1 = "light1";
    public static final String LIGHT2 = "light2";
    public static final String LIGHT3 = "light3";
    public static final String LIGHT4 = "light4";
    
    private static final String[] TAGS = {DEFAULT,
                                          NONE,
                                          USER,
                                          LIGHT1,
                                          LIGHT2,
                                          LIGHT3,
                                          LIGHT4};
    
    public LightModel(String c) {
        super(c);
    }

    public LightModel(int i, String s) {
        super(i,s);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
