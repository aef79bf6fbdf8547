/*
 * Tests the start-up strategy's command-line parse by calling its private setStartupArguments
 * method, through reflection, on the worksheet start-up strategy instance. A class rule keeps the
 * settings file in a temporary folder. Before each test the static fields of the worksheet,
 * properties manager, kernel connection, help manager and MapleServerSocket are saved, and
 * maple.bin.path is pointed at a temporary folder; everything is put back afterwards. The tests
 * check which files the parse returns, which session properties the options set, and which
 * malformed options throw CommandOptionException.
 */
package com.tallezo.worksheet.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.MapleServerSocket;
import com.tallezo.util.StaticState;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The command line of the worksheet program, parsed as the start-up strategy sets it up. */
public class WmiStartupOptionsTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private StaticState shared;
    /**
     * MapleServerSocket's statics are kept apart because parse restores them after every single
     * run, not only at the end of a test.
     */
    private StaticState parser;
    private String savedBinPath;

    @Before
    public void keepSharedState() throws Exception {
        shared = new StaticState(WmiWorksheet.class, WmiWorksheetPropertiesManager.class, KernelConnection.class, WmiHelpManager.class);
        parser = new StaticState(MapleServerSocket.class);
        savedBinPath = System.getProperty("maple.bin.path");
        System.setProperty("maple.bin.path", dir.getRoot().getPath()); // the kernel options name the installation
    }

    @After
    public void restoreSharedState() throws Exception {
        shared.restore();
        parser.restore();
        if (savedBinPath == null) {
            System.clearProperty("maple.bin.path");
        } else {
            System.setProperty("maple.bin.path", savedBinPath);
        }
    }

    /** The strategy's own parse; the shared kernel option parser is put back after each run. */
    private List<?> parse(String... args) throws Exception {
        Method m = WmiGenericStartupStrategy.class.getDeclaredMethod("setStartupArguments", String[].class, WmiWorksheetGeometryManager.class);
        m.setAccessible(true);
        try {
            // no geometry option is given, so no window geometry (which needs a screen) is read
            return ((CommandOptionParser) m.invoke(WmiWorksheetStartupStrategy.getInstance(), args, null)).getFilesFound();
        } catch (InvocationTargetException e) {
            // The reflective call wraps whatever the method throws; unwrapping it lets the tests
            // catch the CommandOptionException itself.
            throw (Exception) e.getCause();
        } finally {
            parser.restore();
        }
    }

    @Test
    public void optionsConfigureTheSessionAndExistingWorksheetsAreOpened() throws Exception {
        File sheet = dir.newFile("notes.mw");
        String missing = new File(dir.getRoot(), "gone.mw").getPath();
        // Only notes.mw, which exists, comes back among the files found; gone.mw and plain do not.
        List<?> files = parse("-km", "q", "-c", "x:=1;", "-z", sheet.getPath(), missing, "plain");
        assertEquals(List.of(sheet.getPath()), files);
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        assertEquals("3", props.getProperty("Options", "Kernel Mode", false));
        // The same key is read with the last argument false and then true; only the false lookup
        // sees the value, so the mode is held for this session only.
        assertEquals("the kernel mode is for this session only", null, props.getProperty("Options", "Kernel Mode", true));
        assertTrue(props.ignoreSecurity());
        assertEquals("x:=1;", WmiWorksheet.getInstance().getCommand());

        parse("-km", "s");
        assertEquals("1", props.getProperty("Options", "Kernel Mode", false));
        // This call relies on the one before it: "-km s" gave "1", and the unknown letter must
        // leave that value in place.
        parse("-km", "x");
        assertEquals("an unknown mode changes nothing", "1", props.getProperty("Options", "Kernel Mode", false));
    }

    @Test
    public void malformedOptionsStopTheStart() throws Exception {
        // Each row lists the arguments followed by text the exception message must contain. copyOf
        // drops that last element before parsing, so "-c" arrives without the one argument it
        // expects.
        String[][] refused = {{"-p", "abc", "abc was malformed"}, {"-locale", "\"zz+\"", "unsupported locale: zz"}, {"-c", "expects 1"}};
        for (String[] line : refused) {
            try {
                parse(java.util.Arrays.copyOf(line, line.length - 1));
                fail(line[0] + " must be refused");
            } catch (CommandOptionException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains(line[line.length - 1]));
            }
        }
        // A well-formed port number is accepted and marks the worksheet as using an existing port.
        parse("-p", "4711");
        assertTrue(WmiWorksheet.getInstance().isUsingExistingPort());
    }
}
