package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.MergeUpdate;
import com.tallezo.worksheet.document.Section;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.Element;

/* Defines the Edit | Split or Join | Join Sections command. */
public class JoinSections extends EditCommand {

    private static final String ACTION_NAME = "Join Sections";

    private Element parent;

    private int startIndex;

    private int endIndex;

    /** Public no param constructor for JoinSections. */
    public JoinSections() {
        super("Edit.Split or Join.Join Sections", null);
    }

    // Do not require an initialized parent -- getSections() ensures that it is
    // initalized.
    public boolean isEnabled() {
        return getSections();
    }

    public static String getActionName() {
        return JoinSections.ACTION_NAME;
    }

    /**
     * Sets up parent, startIndex and endIndex.
     *
     * @return true if parent, startIndex and endIndex are set up correctly.
     */
    public boolean getSections() {
        boolean retVal = false;
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null) {
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            int start = pane.getSelectionStart();
            int end = pane.getSelectionEnd();
            if (end == start) {
                // There may still be a group selection even though
                // the end == start. This is the case if the end of the group
                // selection is at a paragraph break.
                end++;
            }
            Element parent;
            int startIndex;
            int endIndex;

            // Both ends are looked up with a null bias. The root element is used when the two
            // sections have no common parent.
            Element startElem = doc.findElement(WorksheetTag.SECTION, start, null);
            Element endElem = doc.findElement(WorksheetTag.SECTION, end, null);
            parent = Section.findCommonParent(pane, startElem, endElem);
            if (parent == null) {
                parent = doc.getDefaultRootElement();
            }
            startIndex = parent.getElementIndex(start);

            // Child 0 of a SECTION parent is never joined, so the range starts at index 1.
            if (startIndex == 0 && WorksheetTag.getTag(parent) == WorksheetTag.SECTION) {
                startIndex = 1;
            }

            endIndex = parent.getElementIndex(end);

            // Check to see if the endIndex and startIndex overlap.  This occurs
            // if we have a selection IN a section paragraph element.
            if (endIndex <= startIndex || endIndex >= parent.getElementCount()) {
                return retVal;
            }
            
            // Every child from startIndex to endIndex must be a SECTION. The first non-section
            // child returns false before any field is written.
            retVal = true;
                
            for (int i= startIndex; i <= endIndex; i++) {
                if (WorksheetTag.getTag(parent.getElement(i)) != WorksheetTag.SECTION) {
                    return false;
                }
            }

            // The fields are stored only on success. After a failure they keep the values from the
            // last successful call.
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.parent = parent;            
        }
        return retVal;
    }

    public void doCommand(ActionEvent evt) {
        // isEnabled() re-runs getSections(), which refreshes parent, startIndex and endIndex just
        // before they are used. For example, sections 2..4 of the parent become
        // MergeUpdate(parent, 2, 4).
        if (isEnabled()) {
            ((WorksheetDocument) this.parent.getDocument()).editUpdate(new MergeUpdate(this.parent, this.startIndex, this.endIndex,
                JoinSections.getActionName()));
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
