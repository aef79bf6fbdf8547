/*
 * Clears the shared properties manager's singleton before the test, and afterwards StaticState
 * puts every static field of that class back, so the level read is the one a sheet gets without a
 * saved profile. The security level is read twice, to show that skipping the warning lasts for a
 * single call.
 */
package com.tallezo.worksheet.controller.edit;

import static org.junit.Assert.assertEquals;

import com.tallezo.util.StaticState;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/** Edit > Execute > Repeat Autoexecute: the security level it acts on, on a first launch. */
public class WmiWorksheetEditAutoexecuteTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    private StaticState managerState;

    @Before
    public void startWithoutAProfile() throws Exception {
        // The snapshot is taken before the field is cleared, so restoring it brings back the
        // manager that other tests use.
        managerState = new StaticState(WmiWorksheetPropertiesManager.class);
        Field instance = WmiWorksheetPropertiesManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, hence the null target.
        instance.set(null, null);
    }

    @After
    public void restoreTheSharedManager() throws Exception {
        managerState.restore();
    }

    @Test
    public void theShippedLevelWarnsOnceUnlessTheViewSkipsTheWarning() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        assertEquals(WmiWorksheetEditAutoexecute.WARN_WORKSHEET, WmiWorksheetEditAutoexecute.getSecurityLevel(view));
        // a view that skips the warning does so once, then the stored level holds again
        view.disableAutoexecutingWarning(true);
        // The skip applies to this call only; the next call returns the stored level again.
        assertEquals(WmiWorksheetEditAutoexecute.NO_WARN, WmiWorksheetEditAutoexecute.getSecurityLevel(view));
        assertEquals(WmiWorksheetEditAutoexecute.WARN_WORKSHEET, WmiWorksheetEditAutoexecute.getSecurityLevel(view));
    }
}
