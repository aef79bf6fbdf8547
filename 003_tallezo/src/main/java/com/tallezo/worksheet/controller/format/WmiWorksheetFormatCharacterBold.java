package com.tallezo.worksheet.controller.format;

/**
 * Sets Bold for the character formatting
 */
public class WmiWorksheetFormatCharacterBold extends WmiWorksheetFormatCharacterBoolean {

    /**
     * Creates a WmiWorksheetFormatCharacterBold object.
     */
    public WmiWorksheetFormatCharacterBold() {
        super("Format.Character.Bold"); //$NON-NLS-1$
    }

    /**
     * Retrieves the character attribute key used to set the 'bold' attribute.
     */
    protected String getAttributeKey() {
        return "bold"; //$NON-NLS-1$
    }

    /**
     * Retrieves the character attribute flag used to set the 'bold' attribute.
     */
    protected int getAttributeFlag() {
        // Bit 1 of the style mask. Each boolean attribute has its own bit: italic 2, underline 4,
        // subscript 8 and superscript 16.
        return 1;
    }

}
