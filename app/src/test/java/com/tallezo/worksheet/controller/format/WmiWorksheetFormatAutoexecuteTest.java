/*
 * Runs the autoexecute commands through the fixture on the sample worksheet and reads each
 * execution group's mark. It marks the groups holding two inputs, saves with WmiWorksheetFormatter
 * and reopens the saved text to see that the marks survive. Finally it unmarks one group, then all
 * of them.
 */
package com.tallezo.worksheet.controller.format;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** Format > Autoexecute: groups marked to run when the worksheet opens, and what a save keeps of it. */
public class WmiWorksheetFormatAutoexecuteTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Gives one entry per execution group, in the order collectDescendants returns them, so the
     * expected lists depend on the sample having three groups.
     */
    private static List<Boolean> marks(WmiWorksheetView view) throws Exception {
        List<Boolean> marks = new ArrayList<Boolean>();
        WmiModelLock.readLock(view.getModel(), true);
        try {
            for (WmiModel g : WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP))) {
                marks.add(((WmiExecutionGroupModel) g).isAutoexecute());
            }
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        return marks;
    }

    @Test
    public void markTheGroupsAtTheCaretThenUnmarkAll() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WorksheetFixture.caret(view, "a+b/c;", 1);
        WorksheetFixture.run(new WmiWorksheetFormatAutoexecuteMark(), view);
        WorksheetFixture.caret(view, "x := 1", 1);
        WorksheetFixture.run(new WmiWorksheetFormatAutoexecuteMark(), view);
        // The first group is never marked, so the two marked inputs are the second and third
        // groups.
        assertEquals(List.of(false, true, true), marks(view));
        // the marks are saved with the worksheet and read back when it is opened
        StringWriter saved = new StringWriter();
        WmiModelLock.readLock(view.getModel(), true);
        try {
            new WmiWorksheetFormatter().format(saved, view.getModel());
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        // The reopened copy yields the same three marks, so the formatter writes autoexecute and
        // the reader restores it.
        assertEquals(List.of(false, true, true), marks(WorksheetFixture.openInView(saved.toString())));

        WorksheetFixture.caret(view, "a+b/c;", 1);
        WorksheetFixture.run(new WmiWorksheetFormatAutoexecuteUnmark(), view);
        // Unmark affects only the group at the caret. UnmarkAll then clears the remaining mark
        // without any caret move.
        assertEquals(List.of(false, false, true), marks(view));
        WorksheetFixture.run(new WmiWorksheetFormatAutoexecuteUnmarkAll(), view);
        assertEquals(List.of(false, false, false), marks(view));
    }
}
