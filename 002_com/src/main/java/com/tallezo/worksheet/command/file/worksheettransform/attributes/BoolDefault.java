package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS true/false attribute - including
 * an attribute default value that may be in the MWS file.
 *
 */
public class BoolDefault extends NativeAttribute {

    /**
     * The position is the MWS value: 0 "default", 1 true, 2 false. This differs from
     * BoolAttribute, where 0 is false.
     */
    private static final String[] TAGS = {"default",
                                          "true",
                                          "false"};
    
    /**
     * Constructor used when translating from XML to MWS.
     *
     * @param name The XML string.
     */
    public BoolDefault(String name) {
        super(name);
    }
    
    /**
     * Constructor used when translating from MWS to XML.
     *
     * @param rep The MWS enumerated constant.
     * @param name The XML string.
     */
    public BoolDefault(int rep, String name) {
        super(rep,name);
    }
    
    protected String[] getTagArray() { return TAGS; }
}
