/*
 * Opens a one-group sheet whose only input is an empty executable text field, puts the caret in
 * it, and pastes MathML whose top element under math is an mrow around a fraction. The paste and
 * the search for the resulting math run under one write lock, which the finally block releases
 * even when an assertion fails.
 */
package com.tallezo.worksheet.controller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import org.junit.ClassRule;
import org.junit.Test;

/** MathML pasted at a Worksheet prompt becomes math that runs, also when its top element is an mrow. */
public class WmiPasteMathMLRowTest {
    /**
     * One fixture serves the whole class and is set up once, before its tests run.
     */
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void aTopLevelRowPastedAtAPromptIsExecutable() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Worksheet>"
                + "<Group><Input><Text-field prompt=\"&gt; \" style=\"Maple Input\" layout=\"Normal\" executable=\"true\">"
                + "</Text-field></Input></Group></Worksheet>");
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        // The empty string picks the empty input field, and offset 0 is the only position it has.
        WorksheetFixture.caret(view, "", 0);

        WmiModelLock.writeLock(document, true);
        try {
            // as Edit > Paste does after "Paste it as math?" is answered Yes
            assertTrue(new WmiWorksheetClipboardManager(view).pasteMathML("<math xmlns=\"http://www.w3.org/1998/Math/MathML\">"
                    + "<mrow><mfrac><mn>3</mn><mn>4</mn></mfrac></mrow></math>", false));
            // The sheet starts with no math, so the first MATH model found in document order comes
            // from the paste.
            WmiModel math = WmiModelSearcher.findFirstDescendantForward(document, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            assertNotNull(math);
            assertTrue(WmiExecutionGroupModel.isExecutable(math));
        } finally {
            WmiModelLock.writeUnlock(document);
        }
    }
}
