/*
 * Removes output across the whole document range as one named edit while keeping the caret out of
 * deleted text. doCommand first asks shouldCaretPositionChange whether an EquationCaret sits
 * inside an Output element, and if so whereShouldCaretMove picks an Input element before it. Only
 * after that does ExecutionGroup.removeOutput run over offsets 0 to the document length, between
 * startEdit and endEdit. moveCaretOffOutput then places the caret inside the chosen Input.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.ActionEvent;

import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;

public class RemoveWorksheetOutput extends EditCommand
{
    private static final String ACTION_NAME = "Remove Output";
    
    public RemoveWorksheetOutput() 
    {
        super ( "Edit.Remove Output.From Worksheet" , null);
    }
    
    public boolean isEnabled() {
        return (WorksheetPane.getActiveWorksheet() != null);
    }
    
    public static String getActionName() {
        return ACTION_NAME;
    }
    
    public static boolean shouldCaretPositionChange(WorksheetPane pane) {
        boolean result = false;
        
        Caret caret = pane.getCaret();
        if (caret instanceof EquationCaret) {
            // caret should move only if it is within one of the 
            // <Output>...</Output> elements about to be deleted
            
            WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
            int caretPos = pane.getCaret().getDot();
            Element outputElement = doc.findElement(WorksheetTag.OUTPUT, caretPos, Position.Bias.Forward);
            if (outputElement != null) {
                // Both ends are inclusive, so a caret sitting exactly at the element's end offset
                // still counts as inside and will be moved.
                result = (caretPos >= outputElement.getStartOffset() && caretPos <= outputElement.getEndOffset());
            }
        }
        
        return result;
    }
    
    public static Element whereShouldCaretMove(WorksheetPane pane) {
        Element elem = null;
        if (shouldCaretPositionChange(pane)) {
            WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
            // The loop below searches backwards for an Input, starting at the caret offset itself
            // and decrementing after each lookup; from caret 3 it tries 3, 2 and 1, then stops at
            // 0 without searching offset 0.
            int caretPos = pane.getCaret().getDot();
            
            // find the <Input> element that precedes the caret
            for (; 
                 elem == null && caretPos > 0; 
                 elem = doc.findElement(WorksheetTag.INPUT, caretPos, Position.Bias.Backward), caretPos--);
            // The fallback to the two-argument lookup at offset 0 runs only when nothing was found
            // down to offset 1. A hit on the last step leaves caretPos at 0 but elem set, so this
            // is skipped.
            if ((caretPos <= 0 && elem == null)) {
                elem = doc.findElement(0, Position.Bias.Forward);
            }
        } 
        
        return elem;
    }
    
    public static void moveCaretOffOutput(WorksheetPane pane, Element inputToMoveTo) {
        if (inputToMoveTo != null) {
            // The end offset minus one puts the caret on the last position within the Input, so an
            // Input ending at 20 gives 19; an end offset of 0 clamps to 0.
            pane.setCaretPosition(inputToMoveTo.getEndOffset() > 0 ? inputToMoveTo.getEndOffset()-1 : 0);
        }
    }
    
    public void doCommand(ActionEvent e)
    {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null) {
            WorksheetDocument document = (WorksheetDocument)pane.getDocument();
            
            // need to do all locations searches *before* committing the edit, since otherwise edits make
            // it all too easy to orphan elements
            Element inputToMoveTo = null;
            if (RemoveWorksheetOutput.shouldCaretPositionChange(pane)) {
                inputToMoveTo = RemoveWorksheetOutput.whereShouldCaretMove(pane);
            }
            
            pane.startEdit(getActionName());
            ExecutionGroup.removeOutput(pane, 0, document.getLength());
            pane.endEdit(getActionName());
            
            // do the caret position adjustment (if necessary)
            RemoveWorksheetOutput.moveCaretOffOutput(pane, inputToMoveTo);
        }
    }
}
