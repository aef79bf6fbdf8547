/*
 * Writes a small help book file byte by byte and opens it in a reader window. The window's
 * database records each topic query made on the event thread. A Robot then clicks into the search
 * field and presses Return as a user would. After the search settles, the test checks that exactly
 * one such query was made for the typed text, that the text is still in the field, and that the
 * window title names the topic. The test is skipped when no display is available.
 */
package com.tallezo.worksheet.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetGeometryManager;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.reader.WmiReaderWorksheetFrameWindow;
import com.tallezo.worksheet.reader.WmiReaderWorksheetView;
import com.tallezo.worksheet.reader.database.WmiReaderFileDatabase;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Return in the Reader's search field searches the Reader's own book once, as the Search button
 * does, and leaves the typed text in the field. Needs a display (run with -Djava.awt.headless=false).
 */
public class WmiHelpNavigatorPanelReturnTest {
    /**
     * One fixture is shared by all tests of the class.
     */
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Page size in bytes, written into the header and used as the stride for page offsets.
     */
    private static final int PAGE = 1024;

    /** A book of one topic "BookCalculus": header, an empty leaf, then one leaf of one record per table. */
    private File book() throws Exception {
        byte[] id = {1, 0}, name = "BookCalculus".getBytes(StandardCharsets.ISO_8859_1);
        byte[] page = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet><Version major=\"2017\" minor=\"3\"/><Section><Title>"
                + "<Text-field style=\"Heading 1\" layout=\"Heading 1\">Calculus</Text-field></Title></Section></Worksheet>\n").getBytes(StandardCharsets.UTF_8);
        // Two id bytes followed by "Calculus" and its terminating zero, 2 + 9 = 11 bytes, exactly
        // fill the allocation.
        byte[] title = ByteBuffer.allocate(11).put(id).put("Calculus\0".getBytes(StandardCharsets.ISO_8859_1)).array();
        // Twelve tables, where a null entry has no records. Table 2's data is the 12-byte name
        // padded with one zero byte to 13.
        byte[][][] tables = {null, {name, {1, 0, 0, 0}}, {id, ByteBuffer.allocate(13).put(name).array()}, {id, page},
            null, null, {name, title}, {name, title}, null, null, null, null};
        // Eight pages, little-endian for the shorts and ints put below; byte arrays are copied as
        // they are.
        ByteBuffer out = ByteBuffer.allocate(PAGE * 8).order(ByteOrder.LITTLE_ENDIAN);
        // Header: the page size as a short at offset 0 and the table count, 12, at offset 12.
        out.putShort(0, (short) PAGE).putInt(12, tables.length);
        for (int t = 0, next = 2; t < tables.length; t++) {
            // Null tables all point at page 1, which stays all zeros; the others take consecutive
            // pages from 2, so tables 1, 2, 3, 6 and 7 get pages 2 to 6 and page 7 stays empty.
            int root = tables[t] == null ? 1 : next++;
            // Table t's root page number goes at 16 + 8t, so table 11's is at offset 104.
            out.putInt(16 + 8 * t, root);
            if (tables[t] != null) {
                // Absolute position of the leaf page, for example 2048 for table 1 on page 2.
                out.position(root * PAGE);
                // Writes key length, key, data length and data; the rest of the page stays zero.
                out.putInt(tables[t][0].length).put(tables[t][0]).putInt(tables[t][1].length).put(tables[t][1]);
            }
        }
        File file = dir.newFile("sample.mbook");
        Files.write(file.toPath(), out.array());
        return file;
    }

    /**
     * Depth-first search of the component tree that returns the first navigator panel found, or
     * null if there is none.
     */
    private static WmiHelpNavigatorPanel panel(Container c) {
        for (Component child : c.getComponents()) {
            WmiHelpNavigatorPanel found = child instanceof WmiHelpNavigatorPanel ? (WmiHelpNavigatorPanel) child
                    : child instanceof Container ? panel((Container) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void returnSearchesOnceAndKeepsTheText() throws Exception {
        // Without a display the test is skipped rather than failed.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // Synchronized because entries are added on the event thread and read on the test thread.
        List<String> searches = Collections.synchronizedList(new ArrayList<String>());
        WmiReaderFileDatabase database = new WmiReaderFileDatabase() {
            public WmiHelpSearchResultSet topicQuery(String searchName) {
                if (SwingUtilities.isEventDispatchThread()) { // explicit searches; typing searches run on a timer
                    searches.add(searchName);
                }
                return super.topicQuery(searchName);
            }
        };
        // Registers the written book with the database before the window is built on it.
        database.addDatabaseStore(book().getPath());
        // One-element arrays let lambdas run on the event thread hand back values the test thread
        // reads later.
        WmiReaderWorksheetFrameWindow[] window = new WmiReaderWorksheetFrameWindow[1];
        JTextField[] field = new JTextField[1];
        if (System.getProperty("maple.bin.path") == null) {
            System.setProperty("maple.bin.path", dir.getRoot().getPath()); // where initialize looks for plugins
        }
        // The application is initialized before any window is created.
        WmiWorksheet.getInstance().initialize(new WmiWorksheetGeometryManager());
        // Builds, shows and fills the window on the event thread, blocking until that is done so
        // the field exists before the Robot uses it.
        SwingUtilities.invokeAndWait(() -> {
            window[0] = new WmiReaderWorksheetFrameWindow(new Rectangle(0, 0, 900, 600), new WmiReaderWorksheetView(true), database);
            window[0].setVisible(true);
            field[0] = (JTextField) panel(window[0].getContentPane()).m_searchField.getEditor().getEditorComponent();
            field[0].setText("BookCalculus");
        });
        // 50 ms pass between each Robot event.
        Robot robot = new Robot(); // click into the field and press Return, as a user does
        robot.setAutoDelay(50);
        Point at = field[0].getLocationOnScreen();
        // Aims 10 pixels in from the field's left edge, at half its height.
        robot.mouseMove(at.x + 10, at.y + field[0].getHeight() / 2);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // Waits up to 50 × 100 ms = 5 s for the click to give the field focus.
        for (int i = 0; i < 50 && !field[0].isFocusOwner(); i++) {
            Thread.sleep(100);
        }
        assertTrue("the search field has the focus", field[0].isFocusOwner());
        robot.keyPress(KeyEvent.VK_ENTER);
        robot.keyRelease(KeyEvent.VK_ENTER);
        // Gives the search, and any timer-started search, 1.5 s to run.
        Thread.sleep(1500);
        // An empty task run and waited for ensures that events queued before it have been handled.
        SwingUtilities.invokeAndWait(() -> { });
        try {
            // Exactly one recorded query, for the typed text, so Return searched once.
            assertEquals(List.of("BookCalculus"), searches);
            assertEquals("BookCalculus", field[0].getText());
            assertTrue(window[0].getTitle(), window[0].getTitle().contains("BookCalculus"));
        } finally {
            // Disposed in finally so the window also closes when an assertion fails.
            SwingUtilities.invokeAndWait(() -> window[0].dispose());
        }
    }
}
