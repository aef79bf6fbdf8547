/*
 * Selects the execution group around the caret, switching the pane to a WorksheetCaret first.
 * isEnabled allows the command only when the current selection lies inside the group found by the
 * document's lookup. selectExecutionGroup queues a caret switch and then a TextHighlight on the
 * Swing event queue. Because invokeLater runs tasks in posting order, the highlight is applied
 * after the new caret is installed. TextHighlight is shared with SelectSection.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.WorksheetCaret;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.IllegalComponentStateException;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * A command to select the execution group that contains the current selection 
 */

public class SelectExecutionGroup extends EditCommand
{
    public SelectExecutionGroup() 
    {
        super("Edit.Select Execution Group", null);
    }

    public boolean isEnabled() {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        boolean enabled = false;
        if (pane != null) {
            pane.getCaret();
            WorksheetDocument document = (WorksheetDocument)pane.getDocument();
            Element execGroup  = document.findElement(WorksheetTag.GROUP, Position.Bias.Forward);
            if (execGroup != null) {
                int start = execGroup.getStartOffset();
                int end = execGroup.getEndOffset();
                int selectStart = pane.getSelectionStart();
                int selectEnd = pane.getSelectionEnd();
                // Containment test: a group spanning 10 to 40 enables the command for a selection
                // of 12 to 15 but not for 5 to 15.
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
        selectExecutionGroup(e, ws);
    }
    
    public static void selectExecutionGroup(ActionEvent e, WorksheetPane pane) 
    {
        if (pane != null) {
            // switch to WorksheetCaret if not already set
            Caret c = pane.getCaret();
            WorksheetDocument document = (WorksheetDocument)pane.getDocument();

            if (!(c instanceof WorksheetCaret)) {
                // With no caret at all, the new WorksheetCaret starts at offset 0.
                int dot = 0;
                if (c != null) {
                    c.setVisible(false);
                    dot = c.getDot();
                }
                WorksheetPane.CaretChange caretChange = pane.buildCaretSwitch(pane, new WorksheetCaret(), dot);
                if (caretChange != null) {
                    SwingUtilities.invokeLater(caretChange);
                }
                pane.setPreservedCaret(null);
            }
            
            // The group is located now, at call time, but its offsets are read only when the
            // queued highlight runs.
            Element execGroup  = document.findElement(WorksheetTag.GROUP, Position.Bias.Forward);

            if (execGroup != null) {
                SwingUtilities.invokeLater(new TextHighlight(pane, execGroup));
            }
        }
    }
    
    /**
     * Runnable that selects an element's span; it is protected and static so SelectSection can
     * queue it too.
     */
    protected static class TextHighlight implements Runnable
    {        
        WorksheetPane pane;
        Element elmt;
        
        public TextHighlight(WorksheetPane pane, Element elmt)
        {
            this.pane = pane;
            this.elmt = elmt;
        }

        public void run()
        {
            try {
                if (this.elmt != null && this.pane != null)
                {
                    int start = this.elmt.getStartOffset();
                    int end = this.elmt.getEndOffset();
                    // Setting the position and then moving it leaves the mark at the element's
                    // start and the dot at its end, selecting the whole element.
                    pane.setCaretPosition(start);
                    pane.moveCaretPosition(end);
                }
            } catch (IllegalComponentStateException ex) {
                // ignore these
            }
        }
    }

}
