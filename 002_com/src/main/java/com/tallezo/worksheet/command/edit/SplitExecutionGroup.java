package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.SplitUpdate;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * Provides the command methods to split an execution group into two execution
 * groups. Splitting requires information on the position at which the split must
 * be made, which is obtained from the caret position.
 */
public class SplitExecutionGroup extends EditCommand
{

    private static final String ACTION_NAME = "Split Execution Group";
    /**
     * Caps the compound-split loop at 100 passes.
     */
    private static final int MAX_TRIALS = 100;
    /**
     * Written by getGroup as a side effect, so every isEnabled call also resets it to the caret
     * position.
     */
    private int splitPosition;


    /**
     * Standard constructor which defines group's location in menu system
     */
    public SplitExecutionGroup()
    {
        super("Edit.Split or Join.Split Execution Group", null);
    }


    /**
     * Finds the element to split
     * @return Element to split, or null if no element can be split
     */
    protected Element getGroup() {
        Element group = null;
        
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null) {
            group = ((WorksheetDocument) pane.getDocument()).findElement(WorksheetTag.GROUP, null);
            if (group != null) {
                int checkSplit = group.getStartOffset();
                this.splitPosition = pane.getCaretPosition();
                // prohibits splitting if the group is already at the desired split
                if (checkSplit == splitPosition) {
                    group = null;
                }
            }
        }
        
        return group;
    }


    public boolean isEnabled() {
        boolean enabled = false;
        enabled = (getGroup() != null);
        return enabled;
    }


    public static String getActionName() {
        return ACTION_NAME;
    }


    /**
     * Splits the execution group at the location described by the current
     * selection.
     * @param e Action event that triggers this command
     */
    public void doCommand(ActionEvent e)
    {
        // finds nearest start tag of the group for searching
        Element group = getGroup();

        if (group != null) 
        {    
            // gets the associated document
            WorksheetDocument wd = (WorksheetDocument) group.getDocument();
    
            boolean requiresCompoundSplit = false;
            WorksheetPane ws = wd.getWorksheetPane();
    
            // The line-break insertion and every split pass sit between startEdit and endEdit
            // under one action name.
            ws.startEdit(getActionName()); // signal start of edit
            
            try
            {
                Element textElement = wd.findElement(WorksheetTag.TEXT_SEGMENT, this.splitPosition, Position.Bias.Forward);
                boolean addBreak = true;
                
                // check if anything exists at the split position... trying to split at the back of a supertag, leading tag or the end of a text-segment is illegal!
                if (textElement != null) 
                {
                    // A split at a text segment's start or end needs no new line break. One
                    // character before the end moves the split past that character: a segment
                    // 10..15 with the caret at 14 splits at 15.
                    if (textElement.getStartOffset() == this.splitPosition) 
                    {
                        addBreak = false;
                    } 
                    else if (textElement.getEndOffset() == this.splitPosition) 
                    {
                        addBreak = false;
                    } 
                    else if (textElement.getEndOffset() == (this.splitPosition + 1)) 
                    {
                        addBreak = false;
                        this.splitPosition += 1;
                    }
                }
                
                // if the previous check did not already determine the need for a split
                if (addBreak) 
                {
                    // If the character at the split is already a newline, split just after it
                    // instead of adding another. At the document end, getText throws
                    // BadLocationException, which is ignored and leaves the position unchanged.
                    addBreak = !wd.getText(this.splitPosition, 1).equals("\n");
                    if (!addBreak) 
                    {
                        this.splitPosition += 1;
                    }
                }
                // add a line break if required
                if (addBreak) 
                {
                    // find the character element to derive attributes
                    Element ce = wd.getCharacterElement(this.splitPosition);
                    AttributeSet attr = null;
                    if (ce != null) 
                    {
                        attr = ce.getAttributes();
                    }
                    wd.insertString(this.splitPosition, "\n", attr);
                    // The split point moves past the newline that was just inserted.
                    this.splitPosition += 1;
                }
            } 
            catch (BadLocationException ex)
            {
                // ignored
            }
            
            int splitCount = 0;
            do 
            {
                // Splits up any required sectioning
                SplitUpdate su = new SplitUpdate(group, this.splitPosition, getActionName());
                // split up the execution group
                requiresCompoundSplit = su.requiresCompoundSplit(group, this.splitPosition);
                wd.editUpdate(su);
                
                if (requiresCompoundSplit) 
                {
                    // re-run the group lookup while keeping the current split position
                    int temp = this.splitPosition;
                    getGroup();
                    this.splitPosition = temp;
                }
            } while (requiresCompoundSplit && (++splitCount != MAX_TRIALS));
    
            ws.endEdit(getActionName());
        } 
        else 
        {
            // Beeps when there is no worksheet, no group, or the caret sits at the group's own
            // start.
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
