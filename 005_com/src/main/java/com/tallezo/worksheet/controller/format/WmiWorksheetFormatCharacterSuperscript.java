/*
 * Superscript toggle: supplies the key "superscript" and style bit 16 so the boolean base class
 * can flip and test superscript formatting.
 */
package com.tallezo.worksheet.controller.format;

public class WmiWorksheetFormatCharacterSuperscript extends WmiWorksheetFormatCharacterBoolean {

    public static final String COMMAND_NAME = "Format.Character.Superscript";
    public static final int style = 16;
    public static final String key = "superscript";
    
    public WmiWorksheetFormatCharacterSuperscript() {
        super(COMMAND_NAME);
    }




	protected String getKey() {
		return key;
	}



	protected int getStyle() {
		return style;
	}
}
