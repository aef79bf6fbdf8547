package com.tallezo.worksheet.controller.format;

/**
 * Sets Subscript for the character formatting
 */
public class WmiWorksheetFormatCharacterSubscript extends WmiWorksheetFormatCharacterBoolean {

    /**
     * Creates a WmiWorksheetFormatCharacterSubscript object.
     */
    public WmiWorksheetFormatCharacterSubscript() {
        super("Format.Character.Subscript"); //$NON-NLS-1$
    }

    /**
     * Retrieves the character attribute key used to set the 'subscript' attribute.
     */
    protected String getAttributeKey() {
        return "subscript"; //$NON-NLS-1$
    }
 
    /**
     * Retrieves the character attribute flag used to set the 'subscript' attribute.
     */
    protected int getAttributeFlag() {
        // Bit 8 of the style mask. Superscript uses 16, so the two are tested as separate flags.
        return 8;
    }

}
