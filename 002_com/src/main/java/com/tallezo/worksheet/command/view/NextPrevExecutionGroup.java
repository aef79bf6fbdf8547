/*
 * Moves the caret between execution groups of the active worksheet, in a direction fixed when the
 * command is built. Both doCommand and isEnabled find the element at the caret through the
 * document's findElement. doCommand then climbs to the enclosing group, or failing that a text
 * field. It hands that element and the direction flag to ExecutionGroup.advanceCursor.
 */
package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

public class NextPrevExecutionGroup extends ViewCommand
{

    protected static final boolean NEXT = true;
    protected static final boolean PREV = false;
    /**
     * Direction passed to ExecutionGroup.advanceCursor on every run, where true means next and
     * false means previous.
     */
    private boolean next;

    public NextPrevExecutionGroup(String commandString, boolean direction)
    {
        super(commandString, null);
        this.next = direction;
    }

    /**
     * Perform the given command.
     * 
     * @param e
     *            contains information about the action, `Get Prev' or `Get
     *            Next', and such.
     */
    public void doCommand(ActionEvent e)
    {
        WorksheetPane currentWorksheet = WorksheetPane.getActiveWorksheet();
        // With no active worksheet the command does nothing.
        if (currentWorksheet != null) {
            WorksheetDocument document = (WorksheetDocument) currentWorksheet.getDocument();
            int caretPos = currentWorksheet.getCaretPosition();
            Element element = document.findElement(caretPos, null);
            if (element != null) {
                // The enclosing GROUP element comes first. Only when the caret lies outside any
                // group does it fall back to an enclosing TEXT_FIELD, and if neither exists the
                // caret stays put.
                Element group = ElementUtil.selectParent(element, WorksheetTag.GROUP);
                if (group != null) {
                    ExecutionGroup.advanceCursor(group, next);
                } else {
                    element = ElementUtil.selectParent(element, WorksheetTag.TEXT_FIELD);
                    if (element != null) {
                        ExecutionGroup.advanceCursor(element, next);
                    }
                }
            }
        }
    }

    /**
     * @return true when the element at the caret is executable.
     */
    public boolean isEnabled()
    {
        boolean enabled = false;
        WorksheetPane currentWorksheet = WorksheetPane.getActiveWorksheet();
        if (currentWorksheet != null) {
            WorksheetDocument document = (WorksheetDocument) currentWorksheet.getDocument();
            int caretPos = currentWorksheet.getCaretPosition();
            Element element = document.findElement(caretPos, null);
            // Enabled only when the caret's element passes ExecutionGroup.isExecutable, and
            // disabled when there is no worksheet or no element.
            if (element != null && ExecutionGroup.isExecutable(element)) {
                enabled = true;
            }
        }
        return enabled;
    }

}
