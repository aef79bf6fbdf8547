/*
 * Checks where Insert > Execution Group (before) and Insert > Section put new structure. The check
 * compares an outline of the document taken before and after each command runs through
 * WorksheetFixture. The outline lists only Section and Group models, one extra space of indent per
 * level, and is walked depth first under one read lock. Other models, and anything beneath them,
 * are left out.
 */
package com.tallezo.worksheet.controller.insert;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** Insert > Execution Group and Insert > Section at the caret of a worksheet view. */
public class WmiWorksheetInsertCommandsTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /** The document's structure: each composite model's tag, children indented. */
    private static List<String> outline(WmiWorksheetView view) throws Exception {
        List<String> lines = new ArrayList<String>();
        WmiModelLock.readLock(view.getModel(), true);
        try {
            outline((WmiCompositeModel) view.getModel(), "", lines);
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        return lines;
    }

    /**
     * The container's line goes in before its children's, so the list reads in document order.
     */
    private static void outline(WmiCompositeModel parent, String indent, List<String> lines) throws Exception {
        for (int i = 0; i < parent.getChildCount(); i++) {
            WmiModel child = parent.getChild(i);
            String tag = child.getTag().toString();
            // The walk descends only into Section and Group children. A group or section nested
            // under any other kind of model is never reached.
            if (tag.equals("Section") || tag.equals("Group")) {
                lines.add(indent + tag);
                outline((WmiCompositeModel) child, indent + " ", lines);
            }
        }
    }

    @Test
    public void groupGoesBeforeTheCaretsGroupAndSectionAfterItsSection() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        List<String> before = outline(view);
        // The sample has one top-level section holding two groups, then a subsection holding one
        // group.
        assertEquals(List.of("Section", " Group", " Group", " Section", "  Group"), before);

        // With the caret at the start of "x := 1", the new group goes just before the group
        // holding that text, inside the same subsection.
        WorksheetFixture.caret(view, "x := 1", 0);
        WorksheetFixture.run(new WmiWorksheetInsertExGroupBefore(), view);
        assertEquals(List.of("Section", " Group", " Group", " Section", "  Group", "  Group"), outline(view));
        // The new group shows in the text list as one empty run "" just before "x := 1".
        assertEquals("the new group is empty and comes first",
                List.of("Intro", "Costs 5% & more", "a+b/c;", "42", "Details", "", "x := 1"), WorksheetFixture.texts(view.getModel()));

        WorksheetFixture.caret(view, "a+b/c;", 0);
        // The new section, with one group, is added at top level after the whole existing section,
        // even though the caret is inside that section.
        WorksheetFixture.run(new WmiWorksheetInsertSection(), view);
        assertEquals(List.of("Section", " Group", " Group", " Section", "  Group", "  Group", "Section", " Group"), outline(view));
    }
}
