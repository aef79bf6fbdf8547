package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetTask;
import com.tallezo.worksheet.document.view.InkView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

public class InsertInk extends InsertCommand implements Runnable {

    /**
     * Shared counter making each proxy name distinct: "ink0", "ink1" and so on.
     */
    private static int inkCounter = 0;
    private static final String INSERT_PREFIX = "<Group><Input><Text-field alignment=\"centred\"><Ink objectproxy=\"";
    private static final String INSERT_SUFFIX = "\"/></Text-field></Input></Group>";
    private static final String INSERT_STRING = "<Ink/>";
    private static final String ACTION_NAME = "Insert Sketch";
    private static final WorksheetTag[] SEARCH_TAGS = { WorksheetTag.GROUP, WorksheetTag.SECTION_TITLE, WorksheetTag.TEXT_FIELD };
    private WorksheetTask task;
    /**
     * Construct a new ink insert command.
     */
    public InsertInk() {
        super("Insert.Sketch", null);
    }

    /**
     * Returns true if the underlying command can be activated at the current time.
     * If the underlying command is enabled, pressing a button or selecting the
     * corresponding menu item will cause the doCommand method to be executed.
     *
     * @return true if doCommand will do something in the Worksheet.
     */
    public boolean isEnabled() {
        return (WorksheetPane.getActiveWorksheet() != null);
    }


    /**
     * Retrieves an user-friendly version of this command's name.
     *
     * @return The command's name, reflecting its meaning to the user.
     */
    public static String getActionName() {
        return ACTION_NAME;
    }

    /**
     * Returns whether this command has an associated dialog.
     *
     * @return Boolean true if there is an associated dialog.
     */
    public boolean hasDialog() {
        return false;
    }

    /**
     * Performs the command's action.
     *
     * @param event The object needed to execute the action
     */
    public void doCommand(ActionEvent event) {
        // doCommand returns at once; run() ends the task and clears the busy flag.
        task = new WorksheetTask();
        task.startTask("Insert_Sketch_Task");
        Thread thread = new Thread(this);
        thread.start();
    }

    public void run() {
        // run() starts a further thread for the insert and does not wait for it, so the task can
        // end before the sketch is in the document.
        if (isEnabled()) {
            InkLoader il = new InkLoader();
            Thread thread = new Thread(il);
            thread.start();
        } else {
            Toolkit.getDefaultToolkit().beep();
        }

        task.endTask(2000);
        this.setDoCommandBusy(false);

    }

    /**
     * false because the busy flag is cleared in run(), not when doCommand returns.
     */
    public boolean autoResetBusy() {
        return false;
    }



    /**
     * A utility function that will actually insert the sketch into the
     * WorksheetDocument of the active WorksheetPane.
     */
    public static void insertInk() {
        Object[] objectRef;
        Element reference;

        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane == null) {
            return;
        }
        WorksheetDocument worksheetDoc = (WorksheetDocument)pane.getDocument();
        // Returns silently when there is no active pane, or no group, section title or text field
        // at the caret.
        reference = worksheetDoc.findElement(SEARCH_TAGS, null);
        if (reference == null) {
            return;
        }


        boolean showgc = true;
        String value = pane.getProperty("Show Graphics");
        if (value != null) {
            showgc = value.equals("true");
        }

        // Create a new WorksheetInk and register it as an object reference
        InkView.WorksheetInk ink = new InkView.WorksheetInk(pane, showgc,800,600);

        String insertName = "ink" + inkCounter++;
        objectRef = new Object[2];
        objectRef[0] = StyleConstants.ComponentAttribute;
        objectRef[1] = ink;
        // Registered only for the span of insertBlock, which resolves the objectproxy name in the
        // markup; it is released right after.
        WorksheetReader.addObjectReference(insertName, objectRef);

        InsertBlock.insertBlock(reference, 1, INSERT_PREFIX + insertName + INSERT_SUFFIX, InsertInk.getActionName());

        WorksheetReader.releaseObjectReference(insertName);

    }

    /**
     * Runnable that performs the sketch insertion.
     */
    static class InkLoader implements Runnable {
        public void run() {
            InsertInk.insertInk();
        }
    }


}
