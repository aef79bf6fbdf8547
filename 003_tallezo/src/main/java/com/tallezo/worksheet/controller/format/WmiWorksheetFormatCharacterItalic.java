package com.tallezo.worksheet.controller.format;

public class WmiWorksheetFormatCharacterItalic extends WmiWorksheetFormatCharacterBoolean{

    /**
     * Creates a WmiWorksheetFormatCharacterItalic 
     */
    public WmiWorksheetFormatCharacterItalic() {
        super("Format.Character.Italic"); //$NON-NLS-1$
    }

    /**
     * Retrieves the character attribute key used to set the 'italic' attribute.
     */
    protected String getAttributeKey() {
        return "italic"; //$NON-NLS-1$
    }

    /**
     * Retrieves the character attribute flag used to set the 'italic' attribute.
     */
    protected int getAttributeFlag() {
        // Bit 2 of the style mask. It must differ from the other boolean flags: bold 1, underline
        // 4, subscript 8, superscript 16.
        return 2;
    }

}
