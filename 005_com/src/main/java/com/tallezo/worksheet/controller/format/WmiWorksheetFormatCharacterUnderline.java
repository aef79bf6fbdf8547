/*
 * Underline toggle: supplies the key "underline" and style bit 4 so the boolean base class can
 * flip and test underline character formatting.
 */
package com.tallezo.worksheet.controller.format;

public class WmiWorksheetFormatCharacterUnderline extends WmiWorksheetFormatCharacterBoolean {

    public static final String COMMAND_NAME = "Format.Character.Underline";
    public static final int style = 4;
    public static final String key = "underline";
    
    public WmiWorksheetFormatCharacterUnderline() {
        super(COMMAND_NAME);
    }

	protected String getKey() {
		return key;
	}

	protected int getStyle() {
		return style;
	}
    
}
