/*
 * Character set attribute named "charset", mapping positions 0 to 6 onto inherited through
 * shiftJIS.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS character set attribute.
 *
 */
public class CharacterSet extends NativeAttribute {
    
    public static final String NAME = "charset";
    
    private static final String[] TAGS = {"inherited",
                                          "unknown",
                                          "symbol",
                                          "ansi",
                                          "ibmpc",
                                          "mac",
                                          "shiftJIS"};
    
    public CharacterSet(String c) {
        super(c,NAME);
    }
    
    public CharacterSet(int i) {
        super(i,NAME);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
