/*
 * Checks the settings profile found at the MapleINIPath system property. startUp builds a fresh
 * manager through its private constructor, and the tests then read typed values, save, and load
 * the file again. Before each test keepTheSharedManager records the manager class's static state,
 * and after it restoreTheSharedManager hands that state back and deletes the profile. A test's
 * profile and first-launch flag therefore stay out of the next test. new File throws
 * NullPointerException when MapleINIPath is unset, so the property must already be set when each
 * test begins.
 */
package com.tallezo.worksheet.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.util.StaticState;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/** The settings profile (.ini) as the preferences manager reads it at start and the program saves it. */
public class WmiWorksheetPropertiesTest {
    /**
     * Shared by every test in this class.
     */
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Taken from the manager class before each test and given back by restore() after it, so the
     * managers startUp builds leave no static trace.
     */
    private StaticState managerState;
    /**
     * The one file that startUp, save and the reread all use. Each test starts without it unless
     * the test writes it.
     */
    private File profile;

    @Before
    public void keepTheSharedManager() throws Exception {
        // Recorded before any test code builds a manager, so restore() returns the class to how it
        // stood before this test.
        managerState = new StaticState(WmiWorksheetPropertiesManager.class);
        profile = new File(System.getProperty("MapleINIPath"));
    }

    @After
    public void restoreTheSharedManager() throws Exception {
        managerState.restore();
        // Restore comes first. delete simply returns false when the profile was never written or
        // is already gone.
        profile.delete();
    }

    /** A manager built the way getInstance builds it, from the profile at MapleINIPath. */
    private static WmiWorksheetProperties startUp() throws Exception {
        // getDeclaredConstructor finds the no-argument constructor even though it is not public,
        // and setAccessible lets the test call it. Each call gives a new manager that reads
        // whatever profile is on disk now.
        Constructor<WmiWorksheetPropertiesManager> c = WmiWorksheetPropertiesManager.class.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance().getProperties();
    }

    private void writeProfile(String text) throws Exception {
        // Replaces any earlier content with the UTF-8 bytes of the text.
        Files.write(profile.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void userProfileOverridesTheDefaultsAndSaveKeepsOnlyGlobalValues() throws Exception {
        // Home Worksheet's value holds a second '=', so it shows where the key ends. CloudURL is
        // an entry that save is expected to drop.
        writeProfile("[Options]\nStatusBar=false\nHome Worksheet=/tmp/a=b.mw\n[Palettes]\nCloudURL=http://old\n");
        WmiWorksheetProperties props = startUp();
        assertFalse(WmiWorksheetPropertiesManager.isFirstLaunch());
        // The default passed is true, so a false result can only come from StatusBar=false in the
        // profile.
        assertFalse(props.getPropertyAsBoolean("Options", "StatusBar", true, true));
        // The default passed is false, so true must come from the built-in defaults.
        assertTrue("a default the profile does not set", props.getPropertyAsBoolean("Options", "ToolBar", true, false));
        assertEquals("values split at the first '='", "/tmp/a=b.mw", props.getProperty("Options", "Home Worksheet", true));

        // Kernel Mode is set with false as the last argument and Language with true. The reread
        // below shows that only Language is written.
        props.setProperty("Options", "Kernel Mode", "2", false);
        props.setProperty("Options", "Language", "fr", true);
        props.save(profile.getPath());

        // Loaded straight from the saved file, apart from the manager, so the checks see what save
        // wrote.
        WmiWorksheetProperties reread = new WmiWorksheetProperties(false);
        assertTrue(reread.load(profile.getPath()));
        assertEquals("fr", reread.getProperty("Options", "Language", false));
        assertEquals("false", reread.getProperty("Options", "StatusBar", false));
        assertNull("session values are not saved", reread.getProperty("Options", "Kernel Mode", false));
        assertNull("the old cloud address is dropped", reread.getProperty("Palettes", "CloudURL", false));
        // The saving instance still returns the value when read with false, but returns null when
        // read with true.
        assertEquals("2", props.getProperty("Options", "Kernel Mode", false));
        assertNull(props.getProperty("Options", "Kernel Mode", true));
    }

    @Test
    public void missingProfileIsAFirstLaunchWithTheDefaults() throws Exception {
        // Deleted here too, so no profile is on disk when startUp runs.
        profile.delete();
        WmiWorksheetProperties props = startUp();
        assertTrue(WmiWorksheetPropertiesManager.isFirstLaunch());
        // The default passed is -1, so 3 comes from the built-in defaults.
        assertEquals(3, props.getPropertyAsInt("Worksheets", "PrettyPrint", false, -1));
        // load answers false, rather than throwing, for a file that does not exist.
        assertFalse(props.load(new File(profile.getParentFile(), "absent.ini").getPath()));
    }

    @Test
    public void typedReadsFallBackOnlyWhenAValueIsMissingOrMalformed() throws Exception {
        // 12.5 is not an int, 1e3 uses exponent form, and yes is not true. An [Options] header is
        // run onto the end of the dock list line.
        writeProfile("[Numerics]\nNode Limit=12.5\nCalculation Digits=20\nWidth=1e3\nOn=TRUE\nOff=yes\n"
                + "[Task Palettes]\ndock.west.palettelist=A,B[Options]\nStatusBar=false\n");
        WmiWorksheetProperties props = new WmiWorksheetProperties(false);
        assertTrue(props.load(profile.getPath()));
        // 12.5 does not parse as an int, so the default 7 comes back. 20 parses and is returned.
        assertEquals(7, props.getPropertyAsInt("Numerics", "Node Limit", false, 7));
        assertEquals(20, props.getPropertyAsInt("Numerics", "Calculation Digits", false, 7));
        // 1e3 reads as 1000.0, and the delta of 0 demands an exact match.
        assertEquals(1000.0, props.getPropertyAsDouble("Numerics", "Width", false, 0), 0);
        // TRUE in capitals still reads as true.
        assertTrue(props.getPropertyAsBoolean("Numerics", "On", false, false));
        assertFalse("any other text reads as false", props.getPropertyAsBoolean("Numerics", "Off", false, true));
        // a group header run onto the west dock list starts that group
        assertNull(props.getProperty("Task Palettes", "dock.west.palettelist", false));
        // StatusBar still lands in Options, so reading goes on after the run-on header.
        assertEquals("false", props.getProperty("Options", "StatusBar", false));
    }
}
