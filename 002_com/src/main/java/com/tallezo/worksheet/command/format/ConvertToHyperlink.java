/*
 * Turns a selection made of plain text alone into a hyperlink: the inherited conversion runs with
 * the field left as it is, then the selected range is put on the worksheet caret and the hyperlink
 * properties dialog is shown for it.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.insert.HyperlinkPropertiesDialog;
import com.tallezo.worksheet.document.WorksheetCaret;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.Toolkit;

import javax.swing.text.Caret;

/**
 * Converts the selected text to a hyperlink.
 */
public class ConvertToHyperlink extends ConvertToText {

    public static final String COMMAND_NAME = "Format.Convert to.Hyperlink";
    public static final String STYLE_NAME = "Hyperlink";

    public ConvertToHyperlink() {
        super( COMMAND_NAME );
    }

    /**
     * Only TEXT is accepted, so a selection that also holds math, input, an existing link or other
     * content leaves the command disabled.
     */
    protected int getApplicableModes() {
        return TEXT;
    }

    protected String getStyleName() {
        return STYLE_NAME;
    }

    protected int getMode() {
        return HYPERLINK;
    }

    protected void performConversion() {
        Caret caret = pane.getCaret();
        if ( caret instanceof WorksheetCaret ) {
            // Setting the dot and then moving it to the end selects exactly the converted range
            // before the dialog opens.
            caret.setDot( startOffset );
            caret.moveDot( endOffset );
            HyperlinkPropertiesDialog link = new HyperlinkPropertiesDialog( null, (WorksheetDocument) pane.getDocument() );
            link.show();
        }
        else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    protected boolean requiresFieldConversion() {
        return false;
    }

    protected boolean requiresGroup() {
        return false;
    }

    protected boolean requiresPrompt() {
        return false;
    }

    /**
     * Determines if this component participates in the Dialog Box Interface
     *
     * @return True if a dialog is expected, false otherwise.
     */
    public boolean hasDialog() {
        return true;
    }
}
