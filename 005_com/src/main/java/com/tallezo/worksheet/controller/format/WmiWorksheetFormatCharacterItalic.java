/*
 * Italic toggle: supplies the key "italic" and style bit 2 so the boolean base class can flip and
 * test italic character formatting.
 */
package com.tallezo.worksheet.controller.format;

public class WmiWorksheetFormatCharacterItalic extends WmiWorksheetFormatCharacterBoolean {

    public static final String COMMAND_NAME = "Format.Character.Italic";
    public static final int style = 2;
    public static final String key = "italic";
    
    public WmiWorksheetFormatCharacterItalic() {
        super(COMMAND_NAME);
    }

    
    
	protected String getKey() {
		return key;
	}

	protected int getStyle() {
		return style;
	}
    

}
