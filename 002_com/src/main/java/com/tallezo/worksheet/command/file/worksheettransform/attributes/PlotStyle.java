package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Converts plot style names by their position in TAGS, so 6 is "line". The same tags serve
 * NAME_DEFAULT and NAME_DEVICE, and the caller picks one.
 */
public class PlotStyle extends NativeAttribute
{
    /**
     * The <code>NAME_DEFAULT</code> informs the importer that this class
     * represents the "style" attribute.
     * 
     */
    public static final String NAME_DEFAULT = "style";

    /**
     * The <code>NAME_DEVICE</code> informs the importer that this class
     * represents the "device-style" attribute.
     * 
     */
    public static final String NAME_DEVICE = "device-style";

    /*
     * These are the rule set mnemonics.
     */
	public static final String DEFAULT = "default";
	public static final String HIDDEN = "hidden";
	public static final String PATCH = "patch";
	public static final String PATCH_NO_GRID = "patchnogrid";
	public static final String PATCH_CONTOUR = "patchcontour";
	public static final String POINT = "point";
	public static final String LINE = "line";
	public static final String CONTOUR = "contour";
	public static final String FLAT_CONTOUR = "flatcontour";
	/**
	 * The order fixes the numbers: DEFAULT is 0 and FLAT_CONTOUR is 8.
	 */
	private static final String[] TAGS = { DEFAULT, HIDDEN, PATCH,
		                                   PATCH_NO_GRID, PATCH_CONTOUR,
		                                   POINT, LINE, CONTOUR, FLAT_CONTOUR };
    
    public PlotStyle(String xmlString)
    {
        // No name is passed, so getXMLName() returns an empty string here.
        super(xmlString);
    }
    
    public PlotStyle(int mwsInt, String name)
    {
        super(mwsInt, name);
    }
    
    protected String[] getTagArray()
    {
    	return TAGS;
    }
}
