package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * The LineSpacing class is an attribute of a paragraph block
 * in the Maple worksheet. It converts the numeric index
 * into its string name and back, using the String[] returned by
 * getTagArray.
 * <p>
 * The conversion from the string to the numeric value is done
 * by the protected helper method translateXML; the conversion
 * from the numeric value to the string by translateMWS.
 *
 */
public class LineSpacing extends NativeAttribute {
    
	public static final String NAME = "ilspacing";
	
    /**
     * Array position is the numeric value: "inherited" is 0, "single" 1, "double" 2 and
     * "one-and-a-half" 3. Reordering or inserting an entry changes every stored number.
     */
    private static final String[] TAGS = {"inherited", "single", "double", "one-and-a-half"};
    
    /**
     * @param xmlString the string name of the line spacing
     */
    public LineSpacing(String xmlString) {        
        super(xmlString, NAME);
    }

    /**
     * @param mwsInt the numeric line spacing value
     */
    public LineSpacing(int mwsInt) {
        super(mwsInt, NAME);
    }
    
    protected String[] getTagArray()
    {
    	return TAGS;
    }
}
