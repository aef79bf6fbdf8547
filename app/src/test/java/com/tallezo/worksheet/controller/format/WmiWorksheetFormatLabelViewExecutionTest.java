/*
 * Puts the caret in the Intro text, which lies outside any execution group, and runs the label
 * command on the event thread under the write lock. Any Throwable is recorded instead of escaping
 * invokeAndWait, and the test passes only when nothing was thrown.
 */
package com.tallezo.worksheet.controller.format;

import static org.junit.Assert.assertNull;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;

/** Format > Labels > Execution Group: show or hide the label of the group at the caret. */
public class WmiWorksheetFormatLabelViewExecutionTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void aCaretOutsideAnyGroupBeepsInsteadOfThrowing() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WmiModel doc = view.getModel();
        WorksheetFixture.caret(view, "Intro", 2);
        WmiWorksheetFormatLabelViewExecution command = new WmiWorksheetFormatLabelViewExecution();
        // Throwable is caught, not just Exception, so errors are recorded too. The array carries
        // the result out of the lambda.
        Throwable[] thrown = new Throwable[1];
        SwingUtilities.invokeAndWait(() -> {
            WmiModelLock.writeLock(doc, true);
            try {
                command.doCommand(new ActionEvent(view, 0, command.getName()));
            } catch (Throwable t) {
                thrown[0] = t;
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        });
        // The message is the text of whatever was thrown, so a failure reports its cause.
        assertNull(String.valueOf(thrown[0]), thrown[0]);
    }
}
