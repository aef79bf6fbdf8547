/*
 * Subscript toggle: supplies the key "subscript" and style bit 8 so the boolean base class can
 * flip and test subscript character formatting.
 */
package com.tallezo.worksheet.controller.format;

public class WmiWorksheetFormatCharacterSubscript extends WmiWorksheetFormatCharacterBoolean{

    public static final String COMMAND_NAME = "Format.Character.Subscript";
    public static final int style = 8;
    public static final String key = "subscript";
    
    public WmiWorksheetFormatCharacterSubscript() {
        super(COMMAND_NAME);
    }
        
	protected String getKey() {
		return key;
	}

	protected int getStyle() {
		return style;
	}
}
