/*
 * Selects the section around the caret, following the same steps as SelectExecutionGroup but with
 * the SECTION tag. isEnabled requires the current selection to fall within the section the
 * document finds. selectSection swaps in a WorksheetCaret through a queued caret switch if needed.
 * It then queues SelectExecutionGroup's TextHighlight, which runs after the switch and selects the
 * section from its start offset to its end offset.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.WorksheetCaret;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * A command to select the section that contains the current selection 
 */
public class SelectSection extends EditCommand
{
    
    public SelectSection() 
    {
        super("Edit.Select Section", null);
    }

    public boolean isEnabled() {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        boolean enabled = false;
        if (pane != null) {
            WorksheetDocument document = (WorksheetDocument)pane.getDocument();
            // Holds the SECTION element; a section spanning 0 to 100 enables the command for a
            // selection of 30 to 50 but not 30 to 120.
            Element execGroup  = document.findElement(WorksheetTag.SECTION, Position.Bias.Forward);
            if (execGroup != null) {
                int start = execGroup.getStartOffset();
                int end = execGroup.getEndOffset();
                int selectStart = pane.getSelectionStart();
                int selectEnd = pane.getSelectionEnd();
                if (start <= selectStart && end >= selectEnd) {
                    enabled = true;
                }
            }
        }    
        return enabled;
    }

    public void doCommand(ActionEvent e) 
    {
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();
        selectSection(e, ws);
    }
    
    public static void selectSection(ActionEvent e, WorksheetPane pane) 
    {
        if (pane != null) {
            // switch to WorksheetCaret if not already set
            Caret c = pane.getCaret();
            WorksheetDocument document = (WorksheetDocument)pane.getDocument();

            if (!(c instanceof WorksheetCaret))
            {
                // Stays 0 when the pane has no caret, so the new WorksheetCaret then starts at the
                // beginning of the document.
                int dot = 0;
                if (c != null) 
                {
                    c.setVisible(false);
                    dot = c.getDot();
                }
                WorksheetPane.CaretChange caretChange = pane.buildCaretSwitch(pane, new WorksheetCaret(), dot);
                if (caretChange != null) {
                    SwingUtilities.invokeLater(caretChange);
                }
                // Cleared so no earlier caret stays preserved; SelectAll, for one, restores a
                // preserved WorksheetCaret.
                pane.setPreservedCaret(null);
            }
            
            Element section = document.findElement(WorksheetTag.SECTION, Position.Bias.Forward);

            if (section != null) 
            {
                SwingUtilities.invokeLater(new SelectExecutionGroup.TextHighlight(pane, section));
            }
        }
    }
}
