package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * Deletes the text field or page break found from the caret. If that element sits in a section
 * title, the whole section is deleted instead.
 */
public class EditDeleteElement extends EditCommand {
    public static final String REMOVE_NAME = "Delete Element";
    private static final WorksheetTag[] SEARCH_TAGS = {
        WorksheetTag.TEXT_FIELD,
        WorksheetTag.PAGEBREAK
    };

    public EditDeleteElement() {
        super("Edit.Delete Element", null);
    }

    public boolean isEnabled() {
        return WorksheetPane.getActiveWorksheet() != null;
    }

    public void doCommand(ActionEvent evt) {
        Element elem;
        Element leaf;
        int caret;

        if (this.isEnabled()) {
            boolean joinedGroups = false;

            WorksheetPane ws = WorksheetPane.getActiveWorksheet();

            WorksheetDocument document = (WorksheetDocument) ws.getDocument();

            caret = -1;
            // The search looks for a text field or page break, with forward bias from the caret.
            elem = document.findElement(SEARCH_TAGS, Position.Bias.Forward);
            // With the caret at the very end of the document nothing is deleted, and caret stays
            // -1 so the caret is not moved below.
            if (elem != null && ws.getCaretPosition() != document.getLength()) {
                // Remember where the deleted element began so the caret can return there
                // afterwards.
                caret = elem.getStartOffset();
                // Get the parent element, and see if it is the section
                // title. If it isn't, we can delete the element. If it
                // is, we have to delete the section. If it is the only
                // section in the worksheet, we have to add at least one
                // execution group.
                leaf = elem;
                elem = elem.getParentElement();
                if (WorksheetTag.getTag(elem) == WorksheetTag.SECTION_TITLE) {
                    ws.startEdit(REMOVE_NAME);
                    // Delete the entire section, but to via the document
                    // and not via the sections hierarchy
                    remove(elem.getParentElement(), REMOVE_NAME);
                    // The worksheet is never left empty: a new execution group is inserted when
                    // the removal took every character.
                    if (document.getLength() == 0) {
                        MapleCommand c = MapleCommand.getCommand("Insert.Execution Group.Before Cursor");
                        if (c != null) {
                            c.doCommand(new ActionEvent(this, 0, null));
                        }
                    }
                    ws.endEdit(REMOVE_NAME);
                } else {
                    // check if we are the only element in the section (e.g., the
                    // section tag does not not appear in the hierarchy)
                    while (elem != null && elem.getElementCount() == 1) {
                        // Reaching the worksheet root through single-child ancestors means this
                        // element is the document's only content. The flag makes sure a fresh
                        // group is inserted after removal.
                        if (WorksheetTag.getTag(elem) == WorksheetTag.WORKSHEET) {
                            joinedGroups = true;
                            break;
                        }
                        // Climb while each ancestor holds only this one child, so removing leaf
                        // also takes the containers that would be left empty.
                        leaf = elem;
                        elem = elem.getParentElement();
                    }
                    // we have to step down a level to avoid joining the groups.
                    elem = leaf;

                    // The removal and any inserted group happen between startEdit and endEdit with
                    // the same name, so they are grouped as one edit.
                    ws.startEdit(REMOVE_NAME);
                    remove(elem, REMOVE_NAME);
                    if (joinedGroups || document.getLength() == 0) {
                        MapleCommand c = MapleCommand.getCommand("Insert.Execution Group.Before Cursor");
                        if (c != null) {
                            c.doCommand(new ActionEvent(this, 0, null));
                        }
                    }
                    ws.endEdit(REMOVE_NAME);
                }
            }

            // caret is -1 when nothing was removed, so the caret is left alone.
            if (caret < document.getLength() && caret >= 0) {
                // If this caret position refers to the first character
                // of the next line, then the typing point will shift to
                // be at the end of the line instead. This is likely the
                // correct behaviour. However, if the caret had referred
                // to the start of a new line (text to follow, but not on
                // the same line) then the typing point will be at the
                // start of that new line.
                //
                // We update the document cursor to refer to this new position.
                // The document model will adjust this position as neccessary
                // to be within range.
                ws.updateCaretPosition(caret);
            } else if (caret == document.getLength()) {
                // move to before the last editable field.
                elem = document.findElement(SEARCH_TAGS, Position.Bias.Backward);
                // When the old start now equals the document length, move to the last text field
                // or page break found searching backward.
                ws.updateCaretPosition(elem.getStartOffset());
            }

            ws.requestFocus();
        }
    }

    /**
     * Removes an element the worksheet, updating the hierarchy.
     *
     * @param elem The element to remove.
     */
    public static void remove(Element elem, String name) {
        // The element must belong to a WorksheetDocument, or this cast throws.
        WorksheetDocument doc = (WorksheetDocument) elem.getDocument();
        doc.removeElement(elem, name);
    }

}
