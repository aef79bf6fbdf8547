/*
 * Text justification attribute named "justify", mapping positions 0 to 4 onto inherited, left,
 * right, centred and justify.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS text justification attribute.
 *
 */
public class Justify extends NativeAttribute {
    
    public static final String NAME = "justify";
    
    private static final String[] TAGS = {"inherited",
                                          "left",
                                          "right",
                                          "centred",
                                          "justify"};
    
    public Justify(String c) {
        super(c,NAME);
    }
    
    public Justify(int i) {
        super(i,NAME);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
