package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Converts plot symbol names by their position in TAGS, so 3 is "box". The caller supplies
 * NAME_DEFAULT or NAME_DEVICE.
 */
public class PlotSymbol extends NativeAttribute
{
    /**
     * The <code>NAME_DEFAULT</code> informs the importer that this class
     * represents the "symbol" attribute.
     * 
     */
    public static final String NAME_DEFAULT = "symbol";

    /**
     * The <code>NAME_DEVICE</code> informs the importer that this class
     * represents the "device-symbol" attribute.
     * 
     */
    public static final String NAME_DEVICE = "device-symbol";

    /*
     * These are the rule set mnemonics.
     */
	public static final String DEFAULT = "default";
	public static final String CROSS = "cross";
	public static final String DIAMOND = "diamond";
	public static final String BOX = "box";
	public static final String CIRCLE = "circle";
	public static final String POINT = "point";
	private static final String[] TAGS = { DEFAULT, CROSS, DIAMOND,
               BOX, CIRCLE, POINT };
    
    public PlotSymbol(String xmlString)
    {
        // Leaves the XML name empty; only the numeric constructor takes a name.
        super(xmlString);
    }
    
    public PlotSymbol(int mwsInt, String name)
    {
        super(mwsInt, name);
    }
    
    protected String[] getTagArray()
    {
    	return TAGS;
    }
}
