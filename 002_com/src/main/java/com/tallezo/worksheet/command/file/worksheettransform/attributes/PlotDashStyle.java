package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * The PlotDashStyle simply converts the plot line style
 * between Maple's designations, and the names used by the
 * filter.
 * 
 *
 */
public class PlotDashStyle extends NativeAttribute
{
    /**
     * The <code>NAME</code> informs the importer that this class
     * represents the "dashpattern" attribute.
     * 
     */
    public static final String NAME = "dashpattern";

    /*
     * These are the rule set mnemonics.
     * 
     * Both index 0 and index 1 map to "solid".
     */
	private static final String[] TAGS = 
	{
		"solid",
	    "solid",
	    "dot",
	    "dash",
	    "dashdot"
    };
    
    /**
     * Reading "solid" always yields 0 because the first match wins. So 1 is written as "solid" and
     * reads back as 0.
     */
    public PlotDashStyle(String xml)
    {
        super(xml, NAME);
    }
    
    public PlotDashStyle(int mwsInt)
    {
        super(mwsInt, NAME);
    }
    
    protected String[] getTagArray()
    {
    	return TAGS;
    }
}
