/*
 * Opens the sample in a view, places the caret in the x := 1 input and runs the Insert Subsection
 * command. Under the read lock it finds the new section title and checks that its first child
 * names the heading style for its depth, for both font and layout. It then checks every heading
 * style from depth 1 to MAXIMUM_HEADING_DEPTH against the Text font style.
 */
package com.tallezo.worksheet.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** Insert > Subsection titles its section with the style template's heading style for the depth. */
public class WmiSectionTitleStylesTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void aNewSubsectionsTitleTakesTheTemplatesHeadingStyle() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        // Offset 0 puts the caret at the start of x := 1, which lies inside Details, so the new
        // subsection nests one level below Details.
        WorksheetFixture.caret(view, "x := 1", 0);
        WorksheetFixture.run(new WmiWorksheetInsertSubsection(), view);

        WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
        WmiModelLock.readLock(model, true);
        try {
            List<WmiModel> titles = WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
            assertEquals("Intro, Details and the new subsection", 3, titles.size());
            // The new title comes third in the collected list, after Intro and Details, and its
            // child 0 is the field that carries the style names.
            WmiModel field = ((WmiSectionTitleModel) titles.get(2)).getChild(0);
            // Intro is depth 1 and Details depth 2, so the new title is depth 3 and its style name
            // is the prefix followed by 3.
            assertEquals(WmiSectionTitleModel.STYLE_PREFIX + 3, field.getAttributesForRead().getAttribute("font_style_name"));
            assertEquals(WmiSectionTitleModel.STYLE_PREFIX + 3, field.getAttributesForRead().getAttribute("layout_style_name"));

            int textSize = model.getFontStyle("Text").getSize();
            for (int depth = 1; depth <= WmiSectionTitleModel.MAXIMUM_HEADING_DEPTH; depth++) {
                WmiFontAttributeSet heading = model.getFontStyle(WmiSectionTitleModel.STYLE_PREFIX + depth);
                assertNotNull("font style of depth " + depth, heading);
                assertTrue("bold at depth " + depth, heading.isBold());
                // Each heading is compared with the Text font size, and an equal size passes.
                assertTrue("no smaller than text at depth " + depth, heading.getSize() >= textSize);
                assertNotNull("layout style of depth " + depth, model.getLayoutStyle(WmiSectionTitleModel.STYLE_PREFIX + depth));
            }
        } finally {
            WmiModelLock.readUnlock(model);
        }
    }
}
