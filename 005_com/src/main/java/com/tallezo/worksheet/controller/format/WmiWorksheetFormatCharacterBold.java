/*
 * Bold command that supplies the bold key and style value 1 to its boolean base class.
 */
package com.tallezo.worksheet.controller.format;

public class WmiWorksheetFormatCharacterBold extends WmiWorksheetFormatCharacterBoolean {

    public static final String COMMAND_NAME = "Format.Character.Bold";
    public static final int style = 1;
    public static final String key = "bold";
    
    public WmiWorksheetFormatCharacterBold() {
        super(COMMAND_NAME);
    }

    protected String getKey() {
        return key;
    }

    protected int getStyle() {
        return style;
    }


}
