package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.edit.WorksheetTransferable;
import com.tallezo.worksheet.help.ExampleLabels;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;

/**
 * Command that copies the examples section from the help worksheet.
 */
public class WmiWorksheetHelpEditCopyExamples extends WmiWorksheetHelpWindowCommand {
    /**
     * Creates a new <code>WmiWorksheetHelpEditCopyExamples</code>
     */
    public WmiWorksheetHelpEditCopyExamples() {
        super("HelpEdit.CopyExamples");
    }

    /**
     * Invoked when an action is performed.
     * 
     * @param e the event to be processed
     */
    public void performAction(ActionEvent e) {
        // The section and the view both come from the window that is current when the action runs.
        WorksheetTransferable transferable = WorksheetTransferable.create(findExamplesGroup(), WorksheetApplication.getInstance().getCurrentWindow().getWorksheetView());
        Clipboard cp = Toolkit.getDefaultToolkit().getSystemClipboard();

        if (cp != null) {
            // A null owner means no notification is given when other contents later replace these.
            cp.setContents(transferable, null);
        }
    }


    /**
     * Retrieves the examples section from the help document.
     * 
     * @return AssessmentSection The examples section.
     */
    private AssessmentSection findExamplesGroup() {

        AssessmentSection explorationsGroup = null;

        WorksheetWindow frame = WorksheetApplication.getInstance().getCurrentWindow();

        if (frame != null) {
            WmiWorksheetView worksheetView = frame.getWorksheetView();

            if (worksheetView != null) {
                ModelNode tree = worksheetView.getModel();

                // If the lock is not obtained, the search is skipped and null is returned.
                if (ModelLock.acquireRead(tree, false)) {

                    try {
                        ModelNode section = MathTreeUtils.findNextWithTag(tree, ModelType.SECTION);

                        // Section titles that mark the examples section
                        String[] strs = ExampleLabels.EXAMPLE_LABELS;

                        while (section != null) {
                            // Each section's title is rebuilt into a fresh buffer and compared
                            // with every label.
                            StringBuffer buf = new StringBuffer();
                            ((AssessmentSection) section).appendAnswerText(buf);

                            for (int i = 0; i < strs.length; i++) {
                                if (strs[i].equals(buf.toString())) {
                                    explorationsGroup = (AssessmentSection) section;
                                    // Returning from inside try still runs finally, so the read
                                    // lock is always released.
                                    return explorationsGroup;
                                }
                            }
                            section = MathTreeUtils.findNextWithTagWithin(tree, section, ModelType.SECTION);
                        }

                    } catch (NoReadAccessException e) {
                        ExceptionDialog.report(e);
                    } finally {
                        ModelLock.releaseRead(tree);
                    }
                }
            }
        }

        return explorationsGroup;
    }


    /**
     * Determines whether this command can be enabled.
     * 
     * @param view The view that triggerd this command.
     * @return <code>true</code> if this command should be enabled; <br />
     *         <code>false</code> otherwise.
     */
    public boolean isEnabled(WmiView view) {
        // Each enablement check runs the full search, read lock included.
        return findExamplesGroup() != null;
    }
}
