/*
 * Converts text, Maple input or hyperlink selections into a 2D input equation via the
 * Insert.Standard Math Input command, wrapping the field in a group and setting prompts; like the
 * Maple Input conversion it is off inside section titles.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.insert.InsertStandardMath;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import javax.swing.text.Element;

/**
 * Converts the selection to Standard Math Input.
 */
public class ConvertToStandardMathInput extends ConvertToMath {

    public static final String COMMAND_NAME = "Format.Convert to.Standard Math Input";
    public static final String STYLE_NAME = "2D Input";
    public static final String AFTER_STYLE_NAME = "Maple Input";

    private boolean requiresFieldConversion = false;

    public ConvertToStandardMathInput() {
        super( COMMAND_NAME );
    }

    protected InsertStandardMath getInsertCommand() {
        return (InsertStandardMath) MapleCommand.getCommand( "Insert.Standard Math Input" );
    }

    protected int getMode() {
        return STANDARD_MATH_INPUT;
    }

    protected String getStyleName() {
        return STYLE_NAME;
    }

    protected String getTextStyleName() {
        // The field and input attributes take the Maple Input style, whose executable attribute
        // also decides the executable flag that findSelection writes.
        return AFTER_STYLE_NAME;
    }

    protected boolean requiresGroup() {
        // verifyGroup therefore wraps the field in a new group whenever it has no group parent.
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
            // No isEnabled call on the parent happens when the caret is in a section title.
            isEnabled = (sectionTitle == null) && super.isEnabled();
        }
        return isEnabled;
    }
}
