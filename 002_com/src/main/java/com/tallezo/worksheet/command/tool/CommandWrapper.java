/*
 * Wraps a text command as a tool command that puts that text into the active worksheet and runs
 * it. doCommand calls insert, then looks up the group at the new caret position and executes it,
 * so insert must leave the caret inside the group it filled. insert chooses between two paths:
 * typing the text straight into an empty executable group at the caret, or inserting a new input
 * group block next to a nearby section, group or text field. That block is built from markup
 * around the kernel's prompt, and the undo name given at construction labels either edit.
 */
package com.tallezo.worksheet.command.tool;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

public class CommandWrapper extends ToolCommand {

    /**
     * Tags searched together to find the element that a new block is placed relative to.
     */
    private static final WorksheetTag[] SEARCH_TAGS = {WorksheetTag.SECTION, WorksheetTag.GROUP, WorksheetTag.TEXT_FIELD};
    /**
     * Markup pieces joined around the prompt and the command text to form one input group holding
     * a single text field.
     */
    private static final String CONVERT_PREFIX_BEFORE_PROMPT = "<Group><Input><Text-field style=\"Maple Input\" prompt=\"";
    private static final String CONVERT_PREFIX_AFTER_PROMPT = "\">";
    private static final String CONVERT_SUFFIX = "</Text-field></Input></Group>";

    private String commandString = null;
    private String undoName = null;

    /**
     * Builds a wrapper that inserts the given command text; no resource path is passed on, and the
     * undo name labels the insertion.
     */
    public CommandWrapper(String name, String command, String undoName) {
        super(name, null);
        this.commandString = command;
        this.undoName = undoName;
    }

    /**
     * Leaves the command text and undo name null.
     */
    public CommandWrapper(String name, String resourcePath) {
        super(name, resourcePath);
    }

    public boolean hasDialog() {
        return true;
    }

    public boolean isEnabled() {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

    public void doCommand(ActionEvent e) {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();

        insert(pane, this.commandString);
        // we have inserted the text, now find the element that holds this text.
        Element currElement = ((WorksheetDocument) pane.getDocument()).findElement(WorksheetTag.GROUP, pane.getCaretPosition(), null);
        // execute the group
        if (currElement != null) {
            ExecutionGroup.execute(currElement);
        }
    }

    /**
     * Inserts text either at the caret or as a new block, depending on insertHere; errors from the
     * direct insertion are dropped, and a missing reference element only beeps.
     */
    public void insert(WorksheetPane pane, String text) {
        if (insertHere(pane)) {
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            int position = pane.getCaretPosition();
            Element textSegment = doc.findElement(position, null);
            AttributeSet a = textSegment.getAttributes();
            try {
                // Uses the attributes of the element at the caret so the inserted text takes that
                // element's style, and passes the undo name to label the edit.
                doc.insertString(position, text, a, true, this.getUndoName());
            } catch (Exception e) {
            }
        } else {
            // get the prompt of the kernel
            KernelConnection kc = WorksheetDocument.getActiveDocument().getConnection();
            // Falls back to "> " when there is no kernel connection or it reports no interface
            // properties.
            String promptString = "> ";
            if (kc != null) {
                KernelInterfaceProperties interfaceProperties = kc.getInterfaceProperties();
                if (interfaceProperties != null) {
                    promptString = (String) interfaceProperties.getValue("prompt");
                }
            }

            // set the prompt as per the kernel style
            StringBuffer textPlusProperText = new StringBuffer().append(CONVERT_PREFIX_BEFORE_PROMPT).append(promptString).append(CONVERT_PREFIX_AFTER_PROMPT).append(text).append(CONVERT_SUFFIX);

            // For a prompt of "> " and text x this gives <Group><Input><Text-field style="Maple
            // Input" prompt="> ">x</Text-field></Input></Group>.
            String blockText = textPlusProperText.toString();
            Element element = this.getReferenceElement(pane);
            if (element != null) {
                InsertBlock.insertBlock(element, 1, blockText, this.getUndoName());
                // Moves the caret past the reference element's end by the text length, with null
                // text counting as zero; an end offset of 40 and 6 characters of text put the
                // caret at 46.
                pane.setCaretPosition(element.getEndOffset() + (text != null ? text.length() : 0));
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Returns true only when a group is found that starts at the caret and spans exactly one
     * position (start + 1 == end), and the text segment found is executable; a null pane or a
     * missing group or segment gives false.
     */
    public boolean insertHere(WorksheetPane pane) {
        boolean canInsertHere = false;
        if (pane != null) {
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            Element group = doc.findElement(WorksheetTag.GROUP, null);
            if (group != null) {
                int groupStart = group.getStartOffset();
                int groupEnd = group.getEndOffset();
                if (groupStart == pane.getCaretPosition() && groupStart + 1 == groupEnd) {
                    Element textSegment = doc.findElement(WorksheetTag.TEXT_SEGMENT, null);
                    if (textSegment != null && ExecutionGroup.isExecutable(textSegment)) {
                        canInsertHere = true;
                    }
                }
            }
        }
        return canInsertHere;
    }

    /**
     * Returns the element found for any of SEARCH_TAGS, or null when the pane is null or nothing
     * matches.
     */
    public Element getReferenceElement(WorksheetPane pane) {
        Element referenceElement = null;
        if (pane != null) {
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            referenceElement = doc.findElement(SEARCH_TAGS, null);
        }
        return referenceElement;
    }

    public String getUndoName() {
        return this.undoName;
    }
}
