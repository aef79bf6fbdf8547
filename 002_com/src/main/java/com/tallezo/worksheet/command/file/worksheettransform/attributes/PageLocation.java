package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * The PageLocation class is used to represent the location
 * attribute of the pagenumbers header.
 *
 */
public class PageLocation extends NativeAttribute {
    
    public static final String NAME = "location";
    
    /**
     * "top" is 0 and "bottom" is 1. Any other number is kept as its digits, so 2 becomes "2".
     */
    private static final String[] TAGS = {"top", "bottom"};
    
    /**
     * @param xml the string name of the location
     */
    public PageLocation(String xml) {        
        super(xml, NAME);
    }
    
    /**
     * @param mwsInt the numeric location value
     */
    public PageLocation(int mwsInt) {
        super(mwsInt, NAME);
    }
    
	protected String[] getTagArray()
	{
		return TAGS;
	}
}
