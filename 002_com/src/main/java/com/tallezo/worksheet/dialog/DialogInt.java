/*
 * Keeps one int for a dialog hook, reading and writing it as decimal text.
 */
package com.tallezo.worksheet.dialog;

/**
 * See all discussion on DialogUpdateHook
 * 
 */
public class DialogInt implements DialogUpdateHook {

	private int value;
    
	public DialogInt(int var) {
		this.value = var;
	}
    
    public void setValue(String properties) {
        // Text such as "1.5" throws NumberFormatException, and the old value stays.
        value = Integer.valueOf(properties).intValue();
    }
    
    public String getValue() {
        return Integer.toString(value);
    }
}
