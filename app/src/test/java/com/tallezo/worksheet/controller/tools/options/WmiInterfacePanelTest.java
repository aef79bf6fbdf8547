package com.tallezo.worksheet.controller.tools.options;

import static org.junit.Assert.assertEquals;

import com.tallezo.util.StaticState;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Tools > Options > Interface on a first launch: saving the tab compares the toolbar icon size it
 * shows with the stored one, read from the program's settings as the tab reads it (the dialog itself
 * needs a display).
 */
public class WmiInterfacePanelTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    private StaticState managerState;

    @Before
    public void startWithoutAProfile() throws Exception {
        managerState = new StaticState(WmiWorksheetPropertiesManager.class);
        Field instance = WmiWorksheetPropertiesManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void restoreTheSharedManager() throws Exception {
        managerState.restore();
    }

    @Test
    public void theStoredToolbarIconSizeIsTheTabsUncheckedChoice() throws Exception {
        // the tab writes Small_Icons for its unchecked box, so an unchanged Apply leaves the toolbar as it is
        assertEquals("Small_Icons", WmiWorksheet.getInstance().getProperties().getProperty("Tools", "Preferred Icons", false));
    }
}
