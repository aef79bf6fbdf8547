/*
 * Converts a selection to the Maple Input style, wrapping its field in a group and giving its text
 * segments the connection's prompt; the command is kept off inside section titles.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import javax.swing.text.Element;

/**
 * Converts the selection to Maple Input.
 */
public class ConvertToMapleInput extends ConvertToText {

    public static final String COMMAND_NAME = "Format.Convert to.Maple Input";
    public static final String STYLE_NAME = "Maple Input";

    public ConvertToMapleInput() {
        super( COMMAND_NAME );
    }

    @Override
    protected int getApplicableModes() {
        // Every mode but OTHER is accepted; e.g. TEXT|MAPLE_INPUT (0x14) passes
        // ConvertCommand.isEnabled because it is neither all MAPLE_INPUT nor has bits outside this
        // mask.
        return MAPLE_INPUT | STANDARD_MATH_INPUT | TEXT | STANDARD_MATH | HYPERLINK;
    }

    protected int getMode() {
        return MAPLE_INPUT;
    }

    protected String getStyleName() {
        return STYLE_NAME;
    }

    protected boolean requiresGroup() {
        return true;
    }

    protected boolean requiresPrompt() {
        return true;
    }

    public boolean isEnabled() {
        boolean isEnabled = false;
        this.pane = WorksheetPane.getActiveWorksheet();

        if ( pane != null ) {
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            int offset = pane.getCaretPosition();
            Element sectionTitle = doc.findElement( WorksheetTag.SECTION_TITLE, offset, null );
            // The section title test comes first, so super.isEnabled is not called at all while
            // the caret sits in a title.
            isEnabled = (sectionTitle == null) && super.isEnabled();
        }
        return isEnabled;
    }
}
