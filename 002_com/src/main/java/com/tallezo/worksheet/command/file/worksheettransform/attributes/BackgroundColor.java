/*
 * Background colour validity attribute named "bgcolourvalid", mapping positions 0 to 2 onto
 * default, specified and conflict.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS text.bgcolour attribute.
 *
 */
public class BackgroundColor extends NativeAttribute {
    
    public static final String NAME = "bgcolourvalid";
    
    public static final String DEFAULT = "default";
    public static final String SPECIFIED = "specified";
    
    private static final String[] TAGS = {DEFAULT,
                                          SPECIFIED,
                                          "conflict"};
    
    public BackgroundColor(String c) {
        super(c,NAME);
    }
    
    public BackgroundColor(int i) {
        super(i,NAME);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
