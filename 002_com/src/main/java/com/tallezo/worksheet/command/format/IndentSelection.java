/*
 * Indents a worksheet selection by wrapping the elements it covers into a new section.
 * indentSelection finds the closest common parent of the sections at both selection ends, turns
 * the selection into a range of that parent's children, inserts an empty titled section before the
 * first of them, and then posts an IndentUpdate that moves the range into the new section's body.
 * The insertion and the update run between startEdit and endEdit under one edit name. When nothing
 * can be indented, doCommand first inserts a Maple input after the caret and tries once more.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.Section;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.AbstractDocument;
import javax.swing.text.Element;

/**
 * 
 * A command to Indent the selection.
 */
public class IndentSelection extends FormatCommand {
    /**
     * Markup of the empty section inserted before the indented range; its title is the only child
     * it starts with, so the moved elements land after index 0.
     */
    private static final String INSERT_STRING = "<Section><Title><Text-field/></Title></Section>";  //$NON-NLS-1$
    /** The name of this edit, for undo/redo purposes.*/
    private static final String EDIT_NAME = "Indent Selection"; //$NON-NLS-1$
    
    public IndentSelection() {
        super("Format.Indent", "indent"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    public boolean isEnabled() {
        boolean isEnabled = super.isEnabled();
        WorksheetPane wsp = WorksheetPane.getActiveWorksheet();
        if (isEnabled && wsp != null) {
            WorksheetDocument doc = (WorksheetDocument)wsp.getDocument();
            if (doc != null ) {
                // Disabled when the caret sits at the document's end, the same test
                // indentSelection uses to refuse work.
                isEnabled = !doc.isEndOfDocument(wsp.getCaretPosition());
            }
        }
        return isEnabled;
    }
    
    public void doCommand(ActionEvent avt) {
        WorksheetPane wsp = WorksheetPane.getActiveWorksheet();
        if (wsp != null) {
            
            MapleStatusBar sb = wsp.getStatusBar();
            if (this.isEnabled()) {
                // An uninitialized status bar, or a disabled command, only produces a beep.
                if (sb.getInitialized()) {
                    if (!indentSelection(wsp)) {
                        // Nothing to indent here: insert a Maple input after the caret and try again.
                        MapleCommand command = MapleCommand.getCommand("Insert.Maple Input.After"); //$NON-NLS-1$
                        if (command != null && command.isEnabled()) {
                            command.doCommand(avt);
                            indentSelection(wsp);
                        }
                    }
                } else {
                    Toolkit.getDefaultToolkit().beep(); 
                }
            } else {
                Toolkit.getDefaultToolkit().beep(); 
            }
        }
    } 
    
    public boolean indentSelection(WorksheetPane wsp) {
        if (wsp != null) {
            WorksheetDocument doc = (WorksheetDocument)wsp.getDocument();
            if (!doc.isEndOfDocument(wsp.getCaretPosition())) {
                int selectionStart = wsp.getSelectionStart();
                int selectionEnd = wsp.getSelectionEnd();
                
                Element sectionStart = doc.findElement(WorksheetTag.SECTION, 
                     selectionStart, null);
                Element sectionEnd = doc.findElement(WorksheetTag.SECTION, 
                     selectionEnd, null);
                
                // Falls back to the root element when the two ends share no section, so top-level
                // elements are indented directly.
                Element parent = Section.findCommonParent(wsp, sectionStart, sectionEnd);
                
                if (parent == null) {
                    parent = doc.getDefaultRootElement();
                }
                
                // Indices from here on are child positions in parent, not document offsets.
                int startIndex = parent.getElementIndex(selectionStart);
                
                // The first child of a section is its title, so start after it.
                if (startIndex == 0 && WorksheetTag.getTag(parent) == WorksheetTag.SECTION) {
                    startIndex = 1;
                }
                
                int endIndex = parent.getElementIndex(selectionEnd);
                // Keeps the range non-empty: if both ends lie in a section's title, startIndex is
                // moved to 1 while endIndex stays 0, so endIndex is raised to 1.
                if (endIndex < startIndex) {
                    endIndex = startIndex;
                }
                
                Element end = parent.getElement(endIndex);
                if (end == null) {
                    return false;
                }
                int endElementOffset = end.getStartOffset();
                int endElementLength = end.getEndOffset() - endElementOffset;
                
                boolean multi = selectionStart != selectionEnd;
                boolean topElem = (endIndex == 0);
                boolean docParent = (parent == doc.getDefaultRootElement());
                // Highest child index allowed as the end of the range; under the root the final
                // child is excluded as well, so a root with 6 children gives 4 and a section with
                // 6 gives 5.
                int maxIndex = parent.getElementCount() - (docParent ? 2 : 1);
                boolean lastEle = (endIndex == maxIndex);
                
                // A selection ending exactly at the start of an element does not
                // include that element, unless it is the last element and has a
                // length of at most one.
                if (multi && !(lastEle && endElementLength <= 1) ) {
                    // The topElem guard stops endIndex from dropping to -1. For example, a
                    // selection from offset 40 to 100 where child 3 starts at offset 100 indents
                    // only up to child 2.
                    if (!topElem) {
                        if (endElementOffset == selectionEnd) {
                            endIndex--;
                        }
                    }
                }
                
                wsp.startEdit(EDIT_NAME);
                if (parent.getElement(startIndex) == null) {
                    return false;
                }
                // IndentUpdate treats the child at startIndex as the new section and the selected
                // elements as shifted to startIndex+1 through endIndex+1, so the block is inserted
                // at offset 0 of the first selected element.
                InsertBlock.insertBlock(
                        parent.getElement(startIndex), 0, INSERT_STRING, null);
                doc.editUpdate(new IndentUpdate(parent, startIndex, endIndex));
                wsp.endEdit(EDIT_NAME);
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * An edit update that moves the selected elements into the newly
     * inserted section.
     */
    protected static class IndentUpdate extends EditUpdate {
        /** The name of this edit, for undo/redo menu items.*/
        public static final String OPERATION_NAME = "Indent Selection"; //$NON-NLS-1$
        
        /**
         * The range to move, as child indices of parent taken before the new section was inserted.
         */
        private Element parent;
        private int startIndex;
        private int endIndex;
        
        
        protected IndentUpdate(Element parent, int startIndex, int endIndex) {
            super((WorksheetDocument)parent.getDocument(), OPERATION_NAME);
            this.parent = parent;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            
            // The affected region runs from the new section's start to the end of the last shifted
            // element at endIndex+1.
            int offset = parent.getElement(startIndex).getStartOffset();
            int endOffset = parent.getElement(endIndex + 1).getEndOffset();
            setOffset(offset);
            setLength(endOffset - offset);
        }
        
        public void doUpdate(WorksheetDocument.WorksheetEvent evt) {
            Element newParent = parent.getElement(startIndex);
            
            // movedElements are removed from the parent, newElements are their
            // reparented counterparts added to the new section, and
            // deleteElements is an empty placeholder for the ElementEdits.
            Element[] newElements = new Element[endIndex - startIndex + 1];
            Element[] movedElements = new Element[endIndex - startIndex + 1]; 
            Element[] deleteElements = new Element[0];
            // Worked example: startIndex 1 and endIndex 3 move parent children 2, 3 and 4 into the
            // new section at positions 1 to 3, right after its title.
            for (int i = 0; i < newElements.length; i++) {
                Element elem = parent.getElement(startIndex + i + 1);
                movedElements[i] = elem;
                newElements[i] = ElementUtil.reparentElement(newParent, elem);
            }
            ((AbstractDocument.BranchElement)parent).replace(
                    startIndex + 1, movedElements.length, deleteElements);
            ((AbstractDocument.BranchElement)newParent).replace(1, 0, newElements);
            // The two ElementEdits record the insertion into the new section and the removal from
            // parent, so the event reports both structural changes.
            evt.addEdit(
                    new AbstractDocument.ElementEdit(newParent, 1, deleteElements, newElements));
            evt.addEdit(
                    new AbstractDocument.ElementEdit(parent, startIndex + 1, movedElements, deleteElements));
        }
    }
}
