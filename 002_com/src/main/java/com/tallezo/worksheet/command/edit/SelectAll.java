package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.WorksheetCaret;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.text.Caret;

/**
 * Provides command and instance methods for selecting all elements of
 * the current WorksheetDocument.
 */
public class SelectAll extends EditCommand
{
    public SelectAll()
    {
        super("Edit.Select All", null);
    }

    public boolean isEnabled() {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

    /**
     * This method calls the static selectAll method to select
     * all elements of the current WorksheetDocument.
     * @param e ActionEvent which triggers the method
     */
    public void doCommand(ActionEvent e)
    {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        selectAll(e, pane);
    }

    /**
     * This is a static method which is called upon to select
     * all elements of the current WorksheetDocument
     * @param e ActionEvent which triggers the method
     * @param pane WorksheetPane which receives caret selection
     */
    public static void selectAll(ActionEvent e, WorksheetPane pane)
    {
        if (pane != null) {
            // need to switch to WorksheetCaret if not already set
            if (!(pane.getCaret() instanceof WorksheetCaret)) {
                // Restore the preserved caret if it is a WorksheetCaret
                Caret c = pane.getPreservedCaret();
                // Only a preserved WorksheetCaret is restored. Otherwise the current caret stays
                // and receives the selection below.
                if (c instanceof WorksheetCaret) {
                    pane.setCaret(c);
                    // The preserved caret is cleared once it is the active caret.
                    pane.setPreservedCaret(null);
                }
            }
            // select all from beginning of document to end of document
            int caretDot = pane.getDocument().getLength();
            // Set, then move: this leaves the mark at 0 and the dot at the end, selecting the
            // whole document. Swapping the two calls would collapse the selection.
            pane.setCaretPosition(0);
            pane.moveCaretPosition(caretDot);
        }
    }
}
