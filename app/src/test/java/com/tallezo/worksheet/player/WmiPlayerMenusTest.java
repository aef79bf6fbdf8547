/*
 * Builds the Player's File menu, a document tab's context menu, the Help menu and the quick help
 * popup, and compares their labels, in order, with the expected text, writing "-" for each
 * separator. The engine-folder property is pointed at ../stubs/bin for the whole class and
 * restored afterwards, cleared again if it was unset.
 */
package com.tallezo.worksheet.player;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.components.WmiQuickHelp;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The Player's menus and quick help take their labels and items from the Player's window menu
 * resources, built as the Player's menu bar, frame window and worksheet view build them.
 */
public class WmiPlayerMenusTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    private static final String RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";
    private static final String BIN_PATH = "maple.bin.path";
    /**
     * Holds the property's value from before the class ran; null means it was unset and is cleared
     * again afterwards.
     */
    private static String savedBinPath;

    /** The Help menu asks the installation (found from the engine folder) for its update installer. */
    @BeforeClass
    public static void setEngineFolder() throws Exception {
        savedBinPath = System.getProperty(BIN_PATH);
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
    }

    @AfterClass
    public static void restoreEngineFolder() {
        if (savedBinPath == null) {
            System.clearProperty(BIN_PATH);
        } else {
            System.setProperty(BIN_PATH, savedBinPath);
        }
    }

    private static List<String> labels(JMenu menu) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            // JMenu.getItem returns null at a position that holds no menu item, such as a
            // separator.
            labels.add(item == null ? "-" : item.getText());
        }
        return labels;
    }

    @Test
    public void menusAndQuickHelpHaveTheirLabels() {
        // Named PlayerFile and read from the Player window resources, so its labels come from that
        // bundle.
        JMenu file = new WmiWorksheetFileMenu(true, "PlayerFile", RESOURCES);
        assertEquals("File", file.getText());
        assertEquals(List.of("Open...", "Close Document", "-", "Save", "Save As...", "-", "Print...", "Print Preview...", "-", "Exit"),
            labels(file));
        // a document tab's menu offers Close, which runs the command of the File menu's Close Document
        WmiPlayerWorksheetView view = new WmiPlayerWorksheetView(false);
        JMenu tab = new WmiPlayerWorksheetFrameWindow.WmiPlayerTabContextMenu(view);
        assertEquals(List.of("Close"), labels(tab));
        String close = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.components.resources.Components").getStringForKey("Tab.Close.proxy");
        // Item 1 is Close Document; its first action listener is expected to be a command whose
        // name is the Tab.Close.proxy resource value.
        assertEquals(close, ((WmiCommand) file.getItem(1).getActionListeners()[0]).getName());

        JMenu help = new WmiPlayerHelpMenu();
        assertEquals("Help", help.getText());
        assertEquals(List.of("Quick Help", "-", "Upgrade...", "Check for Updates...", "-", "About..."), labels(help));

        WmiQuickHelp quickHelp = view.createQuickHelpPopup();
        List<String> shortcuts = new ArrayList<String>();
        for (int i = 0; i < quickHelp.getItemCount(); i++) {
            JMenuItem item = quickHelp.getItem(i);
            // Only items with an icon are counted; the first of these has empty text.
            if (item != null && item.getIcon() != null) {
                shortcuts.add(item.getText());
            }
        }
        assertEquals(List.of("", "Ctrl+E", "Ctrl+O", "Alt+=", "Alt+-"), shortcuts);
    }
}
