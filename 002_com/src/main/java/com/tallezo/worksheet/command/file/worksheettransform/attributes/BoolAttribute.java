package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS true/false attribute.
 *
 */
public class BoolAttribute extends NativeAttribute {
    
    /**
     * Constructor used when translating from XML to MWS.
     *
     * @param name The XML string.
     */
    public BoolAttribute(String name) {
        super(name);
    }
    
    /**
     * Constructor used when translating from MWS to XML.
     *
     * @param rep The MWS enumerated constant.
     * @param name The XML string.
     */
    public BoolAttribute(int rep, String name) {
        super(rep,name);
    }
    
    /**
     * This method is a no-op for this class since this
     * doesn't fall into the mapping array paradigm and the
     * translation is handled differently.
     *
     * @return null.
     */
    protected String[] getTagArray() { return null; }
    
    /**
     * Override from the super class to
     * remove the need for a 2-element mapping
     * array.
     *
     * @return <code>true</code> if successful,
     *         <code>false</code> if not.
     */
    protected boolean translateMWS() {
        boolean result = true;
        // Any value other than 0 or 1 is kept as its decimal text and reported as a failure. For
        // example, 2 gives "2" and false.
        switch (mwsInt) {
        case 0:
            xmlString = "false";
            break;
        case 1:
            xmlString = "true";
            break;
        default:
            xmlString = String.valueOf(mwsInt);
            result = false;
        }
        
        return result;
    }
    
    /**
     * Override from the super class to
     * remove the need for a 2-element mapping
     * array.
     *
     * @return <code>true</code> if successful,
     *         <code>false</code> if not.
     */
    protected boolean translateXML() {
        boolean result = false;
        
        // Only the exact lowercase "true" and "false" are accepted. Anything else leaves mwsInt
        // unchanged and returns false.
        if (xmlString.equals("false")) {
            result = true;
            mwsInt = 0;
        } else if (xmlString.equals("true")) {
            result = true;
            mwsInt = 1;
        }
        
        return result;
    }
}
