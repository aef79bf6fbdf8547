package com.tallezo.worksheet.controller.format;

/**
 * Sets Underline for the character formatting
 */
public class WmiWorksheetFormatCharacterUnderline extends WmiWorksheetFormatCharacterBoolean {

    /**
     * Creates a WmiWorksheetFormatCharacterUnderline object.
     */
    public WmiWorksheetFormatCharacterUnderline() {
        super("Format.Character.Underline"); //$NON-NLS-1$
    }

    /**
     * Retrieves the character attribute key used to set the 'underline' attribute.
     */
    protected String getAttributeKey() {
        return "underline"; //$NON-NLS-1$
    }

    /**
     * Retrieves the character attribute flag used to set the 'underline' attribute.
     */
    protected int getAttributeFlag() {
        // Bit 4 of the style mask. It must differ from bold 1, italic 2, subscript 8 and
        // superscript 16.
        return 4;
    }

}
