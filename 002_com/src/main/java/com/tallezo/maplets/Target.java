package com.tallezo.maplets;

import com.tallezo.debug.Debug;

/**
 * Structure that specifies the elementID and a parameter to access.
 * Defaults to "value" if no parameter is specified
 */
public class Target {
    private String elementID;
    /**
     * Kept when the constructor gets a null or empty parameter.
     */
    private String parameter="value";
    
    /**
     * Specify an elementID and a parameter to access
     * @param elementID
     * @param parameter
     */
    public Target(String elementID, String parameter) {
        // elementID must be non-null and non-empty. parameter may be null or "", in which case
        // "value" is used.
        Debug.assertion(elementID != null && !elementID.equals(""));
        this.elementID = elementID;
        if( parameter != null && !parameter.equals("")) {
            this.parameter = parameter;
        }
    }
    
    public String getElementID() {
        return this.elementID;
    }
    
    public String getParameter() {
        return this.parameter;
    }
}
