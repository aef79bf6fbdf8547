package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Index order fixes the numbers: 0 is "default", 1 "orthogonal" and 2 "perspective". The string
 * constructor leaves the XML name empty.
 */
public class ProjectionStyle extends NativeAttribute
{
    /**
     * The <code>NAME_DEFAULT</code> informs the importer that this class
     * represents the "projection-style" attribute.
     * 
     */
    public static final String NAME_DEFAULT = "projection-style";

    /**
     * The <code>NAME_DEVICE</code> informs the importer that this class
     * represents the "device-projection-style" attribute.
     * 
     */
    public static final String NAME_DEVICE = "device-projection-style";

    /*
     * These are the rule set mnemonics.
     */
	private static final String[] TAGS = { "default", "orthogonal", "perspective" };
    
    public ProjectionStyle(String xmlString)
    {
        super(xmlString);
    }
    
    public ProjectionStyle(int mwsInt, String name)
    {
        super(mwsInt, name);
    }
    
    protected String[] getTagArray()
    {
    	return TAGS;
    }
}
