/*
 * Line break attribute named "linebreak", mapping positions 0 to 3 onto inherited, space, any and
 * newline.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS line break attribute.
 *
 */
public class LineBreak extends NativeAttribute {
    
    public static final String NAME = "linebreak";
    
    private static final String[] TAGS = {"inherited",
                                          "space",
                                          "any",
                                          "newline"};
    
    public LineBreak(String c) {
        super(c,NAME);
    }
    
    public LineBreak(int i) {
        super(i,NAME);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
