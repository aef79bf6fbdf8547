package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Return the string name of the font pitch for a given attribute applied
 * to a style.
 * 
 *
 */
public class PitchAttribute extends NativeAttribute
{
    /**
     * The <code>NAME</code> informs the importer that this class
     * represents the "pitch" attribute.
     * 
     */
    public static final String NAME = "pitch";

    /*
     * These are the rule set mnemonics.
     */
	private static final String[] TAGS = {"inherited", "dontcare", "variable", "fixed"};
    
    /**
     * TAGS order is the numeric pitch: 0 is "inherited", 1 "dontcare", 2 "variable" and 3 "fixed".
     */
    public PitchAttribute(String xml)
    {
        super(xml, NAME);
    }
    
    public PitchAttribute(int mwsInt)
    {
        super(mwsInt, NAME);
    }
    
    protected String[] getTagArray()
    {
    	return TAGS;
    }
}
