package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.AbstractDocument;
import javax.swing.text.Element;

/**
 * 
 * A command to Outdent the selection: the reverse of IndentSelection.
 */
public class OutdentSelection extends FormatCommand {
    /** The name of this edit, for undo/redo purposes.*/
    private static final String EDIT_NAME = "Outdent Selection"; //$NON-NLS-1$

    public OutdentSelection() {
        super("Format.Outdent", "outdent"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Beeps when the command is disabled, the status bar is not initialized or the selection is
     * not in a section.
     */
    public void doCommand(ActionEvent avt) {
        WorksheetPane wsp = WorksheetPane.getActiveWorksheet();
        if (wsp != null) {
            MapleStatusBar sb = wsp.getStatusBar();
            if (!this.isEnabled() || !sb.getInitialized() || !outdentSelection(wsp)) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Moves the selected elements of the innermost section holding the selection out of it,
     * just after the section. The elements after the selection follow them, so the document
     * keeps its order. Returns false when the selection is not in a section or only its title is
     * selected.
     */
    public boolean outdentSelection(WorksheetPane wsp) {
        WorksheetDocument doc = (WorksheetDocument)wsp.getDocument();
        int selectionStart = wsp.getSelectionStart();
        Element section = doc.findElement(WorksheetTag.SECTION, selectionStart, null);
        if (section == null || section.getParentElement() == null) {
            return false;
        }

        // The first child of a section is its title, which stays.
        int startIndex = Math.max(section.getElementIndex(selectionStart), 1);
        if (startIndex >= section.getElementCount()) {
            return false;
        }

        wsp.startEdit(EDIT_NAME);
        doc.editUpdate(new OutdentUpdate(section, startIndex));
        wsp.endEdit(EDIT_NAME);
        return true;
    }

    /**
     * An edit update that moves the children of a section, from startIndex on, into the
     * section's parent just after the section.
     */
    protected static class OutdentUpdate extends EditUpdate {
        /** The name of this edit, for undo/redo menu items.*/
        public static final String OPERATION_NAME = "Outdent Selection"; //$NON-NLS-1$

        private Element section;
        private int startIndex;

        protected OutdentUpdate(Element section, int startIndex) {
            super((WorksheetDocument)section.getDocument(), OPERATION_NAME);
            this.section = section;
            this.startIndex = startIndex;

            int offset = section.getElement(startIndex).getStartOffset();
            setOffset(offset);
            setLength(section.getEndOffset() - offset);
        }

        public void doUpdate(WorksheetDocument.WorksheetEvent evt) {
            Element parent = section.getParentElement();
            int sectionIndex = 0;
            while (parent.getElement(sectionIndex) != section) {
                sectionIndex++;
            }

            int count = section.getElementCount() - startIndex;
            Element[] movedElements = new Element[count];
            Element[] newElements = new Element[count];
            Element[] noElements = new Element[0];
            for (int i = 0; i < count; i++) {
                Element elem = section.getElement(startIndex + i);
                movedElements[i] = elem;
                newElements[i] = ElementUtil.reparentElement(parent, elem);
            }
            ((AbstractDocument.BranchElement)section).replace(startIndex, count, noElements);
            ((AbstractDocument.BranchElement)parent).replace(sectionIndex + 1, 0, newElements);
            evt.addEdit(
                    new AbstractDocument.ElementEdit(section, startIndex, movedElements, noElements));
            evt.addEdit(
                    new AbstractDocument.ElementEdit(parent, sectionIndex + 1, noElements, newElements));
        }
    }
}
