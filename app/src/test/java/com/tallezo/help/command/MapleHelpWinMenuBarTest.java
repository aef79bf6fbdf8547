/*
 * Builds the help window's menu bar after MapleApp.getInstance().setProperty(). It compares the
 * menu titles and item labels with fixed English texts. The labels helper turns a menu into its
 * item texts, writing "-" for null items.
 */
package com.tallezo.help.command;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.MapleApp;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

/**
 * The older help window's menus, built when its help initializes, read their labels from their
 * resource bundles.
 */
public class MapleHelpWinMenuBarTest {

    private static List<String> labels(JMenu menu) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            // JMenu.getItem returns null for a separator, which is recorded here as "-".
            labels.add(item == null ? "-" : item.getText());
        }
        return labels;
    }

    @Test
    public void menusHaveTheirLabels() {
        MapleApp.getInstance().setProperty();
        MapleHelpWinMenuBar bar = new MapleHelpWinMenuBar();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            titles.add(bar.getMenu(i).getText());
        }
        assertEquals(List.of("File", "Edit", "View", "Help"), titles);
        assertEquals(List.of("Print...", "Print Preview...", "-", "Close"), labels(bar.getMenu(0)));
        // Index 15 counts the Help menu's separators as well as its items.
        assertEquals("Save to Database...", labels(bar.getMenu(3)).get(15));
    }
}
