/*
 * Checks that the collapse and expand commands change a section only when that section's own view
 * sends them. expanded() reads, under the model's read lock, each section model's expanded flag
 * and refills the caller's list with the matching views. After each command the test therefore
 * checks every section's state and also gets fresh views to send the next command from.
 */
package com.tallezo.worksheet.controller.view;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** View > Collapse/Expand Section, sent by the section's own view as its toggle button does. */
public class WmiWorksheetSectionToggleCommandTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * sectionViews is cleared and refilled here, so index i of the returned flags and index i of
     * the views always describe the same section.
     */
    private static List<Boolean> expanded(WmiWorksheetView view, List<WmiView> sectionViews) throws Exception {
        List<Boolean> result = new ArrayList<Boolean>();
        WmiModelLock.readLock(view.getModel(), true);
        try {
            sectionViews.clear();
            for (WmiModel s : WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION))) {
                result.add(((WmiSectionModel) s).isExpanded());
                // The views are looked up again on every call, so a command is never sent from a
                // view that an earlier command may have replaced.
                sectionViews.add(WmiViewUtil.modelToView(view, s, 0));
            }
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        return result;
    }

    @Test
    public void onlyTheSectionThatAsksIsCollapsedAndExpanded() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        List<WmiView> sections = new ArrayList<WmiView>();
        // The sample worksheet has two sections, both expanded at first; the second one is the one
        // the test toggles.
        assertEquals(List.of(true, true), expanded(view, sections));
        // Collapsing from the second section's view changes only that section, giving [true,
        // false].
        WorksheetFixture.run(new WmiWorksheetSectionToggleCommand.WmiCollapseCommand(), sections.get(1));
        assertEquals(List.of(true, false), expanded(view, sections));
        // sent by the document instead of a section, the local command changes nothing
        WorksheetFixture.run(new WmiWorksheetSectionToggleCommand.WmiExpandCommand(), view);
        assertEquals(List.of(true, false), expanded(view, sections));
        // The same Expand command sent from the section's own view reopens it, which shows the
        // earlier no-op came from the sender and not from the command.
        WorksheetFixture.run(new WmiWorksheetSectionToggleCommand.WmiExpandCommand(), sections.get(1));
        assertEquals(List.of(true, true), expanded(view, sections));
    }
}
