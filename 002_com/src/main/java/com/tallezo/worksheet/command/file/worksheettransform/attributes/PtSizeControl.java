package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * <p>
 * The PtSizeControl class is an attribute of a paragraph block
 * in the Maple worksheet. It converts the numeric index
 * into its string name and back, using the indexed array in TAGS.
 * The conversion from the string to the numeric value is done
 * by the protected helper method translateXML.
 *</p>
 *
 */
public class PtSizeControl extends NativeAttribute {

    public static final String NAME = "pointsize-control";

    /*
     * "inherited" is an extra value used to unset this attribute.
     */
	private static final String[] TAGS = {"inherited", "set","stepdown" };
    
    /**
     * @param xmlString the string name of the point size control
     */
    public PtSizeControl(String xmlString) {
        // TAGS order gives the numbers: 0 is "inherited", 1 "set" and 2 "stepdown". Other numbers
        // pass through as digits, so 5 gives "5".
        super(xmlString, NAME);
    }

    /**
     * @see #PtSizeControl(String)
     */
    public PtSizeControl(int mwsInt) {
        super(mwsInt, NAME);
    }
    
    protected String[] getTagArray()
    {
    	return TAGS;
    }
}
