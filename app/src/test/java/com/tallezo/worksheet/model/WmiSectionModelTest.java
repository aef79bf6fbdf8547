/*
 * Opens the sample worksheet and, under the write lock, collects its section models, collapses
 * them all and then expands them all with WmiSectionModel.setExpandedAll, checking every section's
 * state after each call. Once the lock is released, the same call must throw
 * WmiNoWriteAccessException.
 */
package com.tallezo.worksheet.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.WorksheetFixture;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** View > Collapse/Expand All Sections on an opened worksheet. */
public class WmiSectionModelTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void collapseAndExpandAllSectionsUnderTheWriteLock() throws Exception {
        WmiWorksheetModel model = WorksheetFixture.open(WorksheetFixture.sample());
        WmiModelLock.writeLock(model, true);
        try {
            // Sections are collected once, so the same model objects are checked after both calls.
            List<WmiModel> sections = WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
            assertEquals("a section and its subsection", 2, sections.size());
            WmiSectionModel.setExpandedAll(model, false);
            for (WmiModel s : sections) {
                assertFalse(((WmiSectionModel) s).isExpanded());
            }
            WmiSectionModel.setExpandedAll(model, true);
            for (WmiModel s : sections) {
                assertTrue(((WmiSectionModel) s).isExpanded());
            }
        } finally {
            WmiModelLock.writeUnlock(model);
        }
        // The write lock was released in finally above, so this call runs without it.
        try {
            WmiSectionModel.setExpandedAll(model, false);
            fail("collapsing without the write lock must be refused");
        } catch (WmiNoWriteAccessException expected) {
        }
    }
}
