package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * <p>
 * The ListStyle class is an attribute of a paragraph block
 * in the Maple worksheet. It converts the numeric index
 * into its string name and back, using the indexed array in TAGS.
 * The conversion from the string to the numeric value is done
 * by the protected helper method translateXML.
 *</p>
 *
 */
public class ListStyle extends NativeAttribute {

    public static final String NAME = "liststyle";

    /*
     * "inherited" is an extra value used to unset this attribute.
     */
	private static final String[] TAGS = {"inherited","none", "bullet", "dashed", "number", "nobullet"};
    
    /**
     * @param xmlString the string name of the list style
     */
    public ListStyle(String xmlString) {
        // Lookup follows TAGS order: "inherited" takes 0, so "none" is 1 and "nobullet" is 5. A
        // name that matches no tag is parsed as an integer instead.
        super(xmlString, NAME);
    }

    /**
     * @param mwsInt the numeric list style value
     */
    public ListStyle(int mwsInt) {
        super(mwsInt, NAME);
    }
    
    protected String[] getTagArray()
    {
    	return TAGS;
    }
}
