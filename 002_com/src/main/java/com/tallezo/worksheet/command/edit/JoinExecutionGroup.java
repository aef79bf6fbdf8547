/*
 * Joins neighbouring execution groups that share a parent element in the active worksheet.
 * getElements works out that parent and an index range from the selection each time it is called,
 * and both isEnabled and doCommand call it, so the range always matches the selection at that
 * moment. A JoinElements whose parent is null means nothing can be joined, and doCommand then
 * beeps instead of sending a MergeUpdate.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.MergeUpdate;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * Represents the Edit | Split or Join | Join Execution Group command.
 *
 */
public class JoinExecutionGroup extends EditCommand {

    private static final String ACTION_NAME = "Join Execution Groups";

    /**
     * Constructor for the JoinExecutionGroup command.
     */
    public JoinExecutionGroup() {
        super("Edit.Split or Join.Join Execution Groups", null);
    }

    /**
     * Find the elements that may be joined. The command is enabled if the
     * parent is non-null.
     *
     */
    private JoinElements getElements() {
        JoinElements ret = new JoinElements();
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null) {
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            Element before = null;
            Element after = null;
            Element ele;
            // With a bare caret, the group at the caret is joined with its next sibling; for
            // example, a caret in child 1 of three gives firstIndex 1 and lastIndex 2.
            if (pane.getSelectionStart() == pane.getSelectionEnd()) {
                ele = doc.findElement(WorksheetTag.GROUP, pane.getSelectionStart(),
                    Position.Bias.Forward);
                if (ele != null) {
                    ret.parent = ele.getParentElement();
                    ret.firstIndex = ElementUtil.getIndex(ret.parent, ele);
                    // If the group is the last child, lastIndex stays -1 and the check below
                    // clears parent. A next sibling whose end offset passes the document length
                    // also disables the join.
                    if (ret.firstIndex < ret.parent.getElementCount() - 1) {
                        ret.lastIndex = ret.firstIndex + 1;
                        if (ret.parent.getElement(ret.lastIndex).getEndOffset() > doc.getLength()) {
                            ret.parent = null;
                        }
                    }
                }
                if (ret.lastIndex < 0) {
                    ret.parent = null;
                }
            } else {
                // The start is looked up with Forward bias and the end with Backward bias, and the
                // two groups must be different and share one parent; otherwise parent stays or
                // becomes null.
                before = doc.findElement(WorksheetTag.GROUP, pane.getSelectionStart(),
                    Position.Bias.Forward);
                after = doc.findElement(WorksheetTag.GROUP, pane.getSelectionEnd(),
                    Position.Bias.Backward);
                if (before != null && after != null && before != after) {
                    ret.parent = before.getParentElement();
                    if (after.getParentElement() == ret.parent) {
                        ret.firstIndex = ret.parent.getElementIndex(before.getStartOffset());
                        ret.lastIndex = ret.parent.getElementIndex(after.getStartOffset());
                        // Keeps firstIndex no greater than lastIndex before the range goes to
                        // MergeUpdate.
                        if (ret.lastIndex < ret.firstIndex) {
                            int t = ret.firstIndex;
                            ret.firstIndex = ret.lastIndex;
                            ret.lastIndex = t;
                        }
                    } else {
                        ret.parent = null;
                    }
                }
            }
        }
        return ret;
    }

    public boolean isEnabled() {
        return getElements().parent != null;
    }

    public static String getActionName() {
        return JoinExecutionGroup.ACTION_NAME;
    }

    public void doCommand(ActionEvent evt) {
        JoinExecutionGroup.JoinElements eles = getElements();
        // Recomputed here instead of cached, because the selection may have changed since the menu
        // was enabled; the merge covers children firstIndex through lastIndex of parent.
        if (eles.parent != null) {
            ((WorksheetDocument) eles.parent.getDocument()).editUpdate(new MergeUpdate(eles.parent, eles.firstIndex, eles.lastIndex, JoinExecutionGroup
                .getActionName()));
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    private static class JoinElements {

        private Element parent;

        private int firstIndex, lastIndex;

        /**
         * -1 marks an index that has not been found; getElements tests lastIndex < 0 to detect a
         * group with no following sibling.
         */
        private JoinElements() {
            parent = null;
            firstIndex = -1;
            lastIndex = -1;
        }

    }

}
