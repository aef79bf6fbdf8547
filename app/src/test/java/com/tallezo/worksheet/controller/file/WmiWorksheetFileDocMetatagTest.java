/*
 * Checks the default item-list setting that the document metatag derives from a worksheet's major
 * version. A helper sets version_major on an empty worksheet model under write and update locks,
 * commits it with update(null), and then reads the setting back. Release 9 gives "false" and
 * release 18 gives "true".
 */
package com.tallezo.worksheet.controller.file;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import org.junit.ClassRule;
import org.junit.Test;

public class WmiWorksheetFileDocMetatagTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    private static String itemListFor(String versionMajor) throws Exception {
        WmiWorksheetModel model = new WmiWorksheetModel();
        // The update lock is taken inside the write lock and released first in the finally, so
        // both are freed even if update throws.
        WmiModelLock.writeLock(model, true);
        WmiModelLock.updateLock(model, true);
        try {
            model.addAttribute("version_major", versionMajor);
            model.update(null);
        } finally {
            WmiModelLock.updateUnlock(model);
            WmiModelLock.writeUnlock(model);
        }
        return WmiWorksheetFileDocMetatag.getDefaultItemListSetting(model);
    }

    @Test
    public void aDocumentOfRelease9HasNoItemListByDefault() throws Exception {
        assertEquals("false", itemListFor("9"));
        assertEquals("true", itemListFor("18"));
    }
}
