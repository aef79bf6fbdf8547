package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * This is the NativeAttribute which converts the 
 * numerical link type to its string name and back.
 *
 */
public class LinkType extends NativeAttribute {
	
	public static final String NAME = "type";
	
	/**
	 * The index is the numeric link type, so 4 reads as "url". New names must go at the end.
	 */
	private static final String[] TAGS = { "inert","worksheet", 
        "help", "popup", "url", "dictionary" };

	/**
	 * 
	 * @param xmlString
	 */
	public LinkType(String xmlString) {
		super(xmlString, NAME);
	}
	
	/**
	 * 
	 * @param mwsInt
	 */
	public LinkType(int mwsInt) {
	    super(mwsInt, NAME);
    }
	
	protected String[] getTagArray()
	{
		return TAGS;
	}

}
