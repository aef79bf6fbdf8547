package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * <p>
 * The MarginControl class is an attribute of a paragraph block
 * in the Maple worksheet. It converts the numeric index
 * into its string name and back, using the indexed array in TAGS.
 * The conversion from the string to the numeric value is done
 * by the protected helper method translateXML.
 *</p>
 *
 */
public class MarginControl extends NativeAttribute {

    public static final String LEFT = "left-margin-control";
    
    public static final String RIGHT = "right-margin-control";

    /*
     * "inherited" is an extra value used to unset this attribute.
     */
	private static final String[] TAGS = {"inherited","none", "absolute", "relative" };
    
    /**
     * @param xmlString the string name of the margin control
     */
    public MarginControl(String xmlString) {
        // No name is passed here, so getXMLName() returns an empty string. Only the numeric
        // constructor sets LEFT or RIGHT.
        super(xmlString);
    }

    /**
     * @param mwsInt the numeric margin control value
     * @param name the attribute name, LEFT or RIGHT
     */
    public MarginControl(int mwsInt, String name) {
        // TAGS order gives the number: 0 is "inherited" and 3 is "relative". Any other number is
        // kept as its digits.
        super(mwsInt, name);
    }
    
    protected String[] getTagArray()
    {
    	return TAGS;
    }
}
