package com.tallezo.worksheet.controller.format;

/**
 * Sets Superscript for the character formatting
 */
public class WmiWorksheetFormatCharacterSuperscript extends WmiWorksheetFormatCharacterBoolean {

    /**
     * Creates a WmiWorksheetFormatCharacterSuperscript object.
     */
    public WmiWorksheetFormatCharacterSuperscript() {
        super("Format.Character.Superscript"); //$NON-NLS-1$
    }

    /**
     * Retrieves the character attribute key used to set the 'superscript' attribute.
     */
    protected String getAttributeKey() {
        return "superscript"; //$NON-NLS-1$
    }
 
    /**
     * Retrieves the character attribute flag used to set the 'superscript' attribute.
     */
    protected int getAttributeFlag() {
        // Bit 16 of the style mask. Subscript uses 8, so the two are tested as separate flags.
        return 16;
    }

}
