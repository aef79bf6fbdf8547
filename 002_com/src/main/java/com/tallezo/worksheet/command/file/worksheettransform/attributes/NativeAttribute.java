package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * A native attribute translates between the numeric (MWS) value
 * of an attribute and its string (XML) name.
 * The concrete subclasses supply the tag array used for the translation.
 *
 */
public abstract class NativeAttribute
{
    /**
     * Marks a value that was never translated. A string that neither matches a tag nor parses as
     * an integer leaves mwsInt at this value.
     */
    public static final int UNDEF_ATTR = -999;
	
    /**
     * translateMWS turns ATTRIBUTE_NOT_SET into "-1" because -1 is never a tag index, so the two
     * constants stay in step.
     */
    public static final String ATTRIBUTE_STRING_NOT_SET = "-1";
	public static final int ATTRIBUTE_NOT_SET = -1;
	
    protected int mwsInt;
    protected String xmlString;
    protected String xmlName;
    
    protected NativeAttribute(String xml)
    {
        this(xml, "");
    }
    
    protected NativeAttribute(String xml, String xmlAttrName)
    {
        this.xmlString = xml;
        mwsInt = UNDEF_ATTR;
        this.xmlName = xmlAttrName;
        
        // This may run a subclass override before the subclass constructor body, so overrides must
        // use only the fields set above.
        translateXML();
    }
    
    /**
     * Creates the attribute from its numeric MWS value and
     * derives the XML string from it.
     * 
     * @param intval
     * @param name
     */
    protected NativeAttribute(int intval, String name)
    {
        mwsInt = intval;
        xmlName = name;
        translateMWS();
    }
    
    public int getMWSInt()
    {
        return mwsInt;
    }
    
    public String getMWSString()
    {
    	return String.valueOf(mwsInt);
    }
    
    public String getXMLString()
    {
    	return xmlString;
    }
    
    public String getXMLName()
    {
        return xmlName;
    }
    
    /**
     * Sets the XML string from the MWS integer passed in via
     * NativeAttribute(int, String).
     * <p>
     * If the value is not an index into getTagArray(), the
     * integer value itself is used as the string.
     *
     * @return boolean
     */
    protected boolean translateMWS()
    {
        boolean success = false;
        String[] tags = getTagArray();
        // Negative and too-large values take the else branch. For example, -1 becomes "-1", and 7
        // against four tags becomes "7".
        if (tags != null && mwsInt >= 0 && mwsInt < tags.length )
        {
            success = true;
            xmlString = tags[mwsInt];
        }
        else
        {
            // The value is not in the tag array, so accept it
            // as a plain number.
            xmlString = String.valueOf(mwsInt);
        }
        return success;
    }
    
    /**
     * Sets the MWS integer from the XML string by looking it up
     * in the tag array.
     * <p>
     * If no tag matches, the attempt is made to parse this String
     * as an integer, so the MWS int values can be set directly
     * (see NumberAttribute).
     * <p>
     * If neither succeeds, the MWS integer keeps its previous value.
     * 
     * @return boolean represents failure or success.
     */
    protected boolean translateXML()
    {
        boolean success = false;
        String[] tags = getTagArray();
        // The first match wins, so a name listed twice always maps to its lowest index.
        for ( int i = 0; tags != null && i < tags.length && !success; i++ )
        {
            if ( tags[i].equals(xmlString) )
            {
                mwsInt = i;
                success = true;
            }
        }
        
        if (!success)
        {
            // We have not succeeded in matching a string.
            // Try parsing the "string" as a number.
            try
            {
                // A null string also ends up in the catch, because parseInt throws
                // NumberFormatException for null.
                mwsInt = Integer.parseInt(xmlString);
            }
            catch (NumberFormatException nfe)
            {
                // not a number
            }
        }
        
        // Returns true only for a tag match; a successfully parsed number still returns false.
        return success;
    }
    
    // Return the string array to translate the TAG values
    // into integers expected by Maple.
    protected abstract String[] getTagArray();
}
