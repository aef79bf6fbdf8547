/*
 * Page-number alignment attribute, also named "alignment", with three tags; its centre spelling
 * "centred" differs from AlignCell's "centre".
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS page number alignment attribute.
 *
 */
public class AlignPageNum extends NativeAttribute {
    
    public static final String NAME = "alignment";
    
    private static final String[] TAGS = {"left",
                                          "centred",
                                          "right"};
    
    public AlignPageNum(String c) {
        super(c,NAME);
    }
    
    public AlignPageNum(int i) {
        super(i,NAME);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
