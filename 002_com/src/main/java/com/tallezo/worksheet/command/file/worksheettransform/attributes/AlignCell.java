/*
 * Cell alignment attribute under the XML name "alignment". Its tag array lists none, left, centre,
 * right and conflict, so the array order differs from the order of the constants above it.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS cell alignment attribute.
 *
 */
public class AlignCell extends NativeAttribute {
    
    public static final String NAME = "alignment";
    
    public static final String LEFT = "left";
    public static final String RIGHT = "right";
    public static final String CENTRE = "centre";
    public static final String INHERITED = "none";
    
    /**
     * Position in this array pairs with the numeric MWS value, e.g. 2 is CENTRE and 3 is RIGHT.
     */
    private static final String[] TAGS = {INHERITED,
                                          LEFT,
                                          CENTRE,
                                          RIGHT,
                                          "conflict"};
    
    public AlignCell(String c) {
        super(c,NAME);
    }
    
    public AlignCell(int i) {
        super(i,NAME);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
