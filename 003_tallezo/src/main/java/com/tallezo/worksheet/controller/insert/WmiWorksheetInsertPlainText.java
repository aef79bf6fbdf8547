package com.tallezo.worksheet.controller.insert;

/**
 * Inserts a plain-text paragraph
 *
 */

public class WmiWorksheetInsertPlainText extends WmiWorksheetInsertText {

    /**
     * constructor for WmiWorksheetInsertPlainText
     */
    public WmiWorksheetInsertPlainText() {
        super("Insert.Text");
    }

    /**
     * gets the style name for the 'Text' style
     * @return the style name for the text style
     */
    protected String getStyleName() {
        // The returned name must match the style named "Text".
        return "Text";
    }

    /**
     * plain text is not wrapped in a group
     * @return false
     */
    protected boolean isGroupWrapped() {
        // With false, no group is wrapped around the inserted paragraph.
        return false;
    }
}
