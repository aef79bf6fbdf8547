/*
 * Numeric attribute whose XML value is read as a float. translateXML also stores the value
 * truncated toward zero as the integer, e.g. "2.7" gives 2.7f and 2, and "-2.7" gives -2. Text
 * that is not a number returns false and leaves both fields unchanged.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * Class representing the MWS floating point literal numbers.
 *
 */
public class FloatNumberAttribute extends NumberAttribute {
    
    private float mwsFloat;
    
    public FloatNumberAttribute(String n, String a) {
        super(n,a);
    }
    
    public float getMWSFloat() { return mwsFloat; }
    /**
     * Renders the parsed float, so "2" reads back as "2.0".
     */
    public String getMWSString() { return String.valueOf(mwsFloat); }
    
    protected boolean translateXML() { 
        boolean result = false;
        try {
            mwsFloat = ((Float) (new Float(xmlString))).floatValue();
            mwsInt = (int) mwsFloat;
            result = true;
        } catch (java.lang.NumberFormatException n) {
            // no op
        }
        return result;
    }
}
