/*
 * Keeps one float for a dialog hook, reading and writing it as decimal text.
 */
package com.tallezo.worksheet.dialog;

/**
 * See all discussion on DialogUpdateHook
 * 
 */
public class DialogFloat implements DialogUpdateHook {

	private float value;
    
	public DialogFloat(float var) {
		this.value = var;
	}
    
    public void setValue(String properties) {
        // Text that does not parse as a float throws, and the old value stays.
        value = Float.valueOf(properties).floatValue();
    }
    
    public String getValue() {
        return Float.toString(value);
    }
}
