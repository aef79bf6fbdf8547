/*
 * Holds one string value for a dialog property through the DialogUpdateHook get and set methods.
 */
package com.tallezo.worksheet.dialog;

/**
 * See all discussion on DialogUpdateHook
 * 
 */
public class DialogString implements DialogUpdateHook {

	private String value;
    
	public DialogString(String var) {
		this.value = var;
	}
    
    /**
     * Stores the argument as given, null included.
     */
    public void setValue(String properties) {
        value = properties;
    }
    
    public String getValue() {
        return value;
    }
}
