package com.tallezo.worksheet.controller.insert;

/**
 * Wmi Command for Inserting Plain Text into the worksheet.
 */
public class WmiWorksheetInsertPlainText extends WmiWorksheetInsertText {

    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "Insert.Text";

    /**
     * Creates a new instance of WmiWorksheetInsertPlainText
     */
    public WmiWorksheetInsertPlainText() {
        super(COMMAND_NAME);
    }

    /**
     * Override to define the style name
     */
    protected String styleName() {
        // Plain text uses the "Text" style.
        return "Text";
    }

    /**
     * Override to define whether text uses a prompt or not
     */
    protected boolean usesPrompt() {
        // Plain text is inserted without a prompt.
        return false;
    }

}
