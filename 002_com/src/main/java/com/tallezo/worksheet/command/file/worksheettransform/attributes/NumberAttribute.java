package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * This is a wrapper around numeric attribute values.
 * <p>
 * The getMWSString() method in this class returns the
 * XML string unchanged.
 *
 */
public class NumberAttribute extends NativeAttribute {
    
    /**
     * This method guarantees that getXMLString() will return the parameter
     * xml. 
     *  
     * @param xml
     * @param name
     */
    public NumberAttribute(String xml, String name) {
        super(xml, name);
    }
    
    /**
     * Returns the input text unchanged, so "1.5" stays "1.5" even though mwsInt remains
     * UNDEF_ATTR.
     */
    public String getMWSString()
    {
        return getXMLString();
    }
    
    /**
     * With no tags, translateXML only tries integer parsing.
     */
    protected String[] getTagArray() {
        return null;
    }
}
