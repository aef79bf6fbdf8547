package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * The Zoom class converts between the numeric zoom values
 * and the zoom command strings.
 * <p>
 * Unknown values map to "zoom100" and 1803 respectively.
 * <p>
 * The keyword for the zoom attribute is "zoom-cmd".
 * 
 *
 */
public class Zoom extends NativeAttribute {
    
    public static final String NAME = "zoom-cmd";

    /**
     * @see NativeAttribute#NativeAttribute(java.lang.String, java.lang.String)
     */
    public Zoom(String xml)
    {
        super(xml, NAME);
    }
    
    /**
     * @see NativeAttribute#NativeAttribute(int, java.lang.String)
     */
    public Zoom(int mwsInt)
    {
        super(mwsInt, NAME);
    }
    
    /**
     * The tag array is null, but both translate methods are overridden here, so it is never
     * consulted.
     */
    protected String[] getTagArray()
    {
        return null;
    }
    
    /*
     * Override the zoom behaviours to allow it to be used standalone.
     */
    
    /**
     * converts the MWS integer values to the zoom command strings.
     */
    protected boolean translateMWS()
    {
        // Always returns true. Any unknown number, such as 0 or 1808, is written as "zoom100" and
        // so reads back as 1803.
        boolean success = true;
        switch (mwsInt)
        {
            case 1801: xmlString = "zoom50";  break;
            case 1802: xmlString = "zoom75";  break;
            case 1803: xmlString = "zoom100"; break;
            case 1804: xmlString = "zoom150"; break;
            case 1805: xmlString = "zoom200"; break;
            case 1806: xmlString = "zoom300"; break;
            case 1807: xmlString = "zoom400"; break;
            default:   xmlString = "zoom100";
        }
        
        return success;
    }
    
    
    protected boolean translateXML()
    {
        boolean success = true;
        // Any unlisted string, including "zoom100" itself, falls to 1803. Matching is exact and
        // case-sensitive, so "Zoom50" also becomes 1803.
        if (xmlString.equals("zoom50"))        mwsInt = 1801;
        else if (xmlString.equals("zoom75"))   mwsInt = 1802;
        else if (xmlString.equals("zoom150"))  mwsInt = 1804;
        else if (xmlString.equals("zoom200"))  mwsInt = 1805;
        else if (xmlString.equals("zoom300"))  mwsInt = 1806;
        else if (xmlString.equals("zoom400"))  mwsInt = 1807;
        else                                   mwsInt = 1803; // zoom100
        
        return success;
    }
}
