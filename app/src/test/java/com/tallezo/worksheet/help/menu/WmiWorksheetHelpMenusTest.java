/*
 * Builds the help browser's File and View menus and compares their item labels, and the labels of
 * the zoom submenu, with fixed lists in which "-" stands for a separator.
 */
package com.tallezo.worksheet.help.menu;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

/**
 * The help browser's menus take their labels and items from the help window's menu resources.
 */
public class WmiWorksheetHelpMenusTest {

    private static List<String> labels(JMenu menu) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            // JMenu.getItem returns null for a separator, which is recorded as "-".
            labels.add(item == null ? "-" : item.getText());
        }
        return labels;
    }

    @Test
    public void menusHaveTheirLabels() {
        JMenu file = new WmiWorksheetHelpFileMenu();
        assertEquals("File", file.getText());
        assertEquals(List.of("Close"), labels(file));

        JMenu view = new WmiWorksheetHelpViewMenu();
        assertEquals("View", view.getText());
        assertEquals(List.of("Back", "Forward", "-", "Navigator", "Toolbar", "2-D Math", "-", "Zoom", "-",
            "Open Page as Worksheet"), labels(view));
        // Item 7 is Zoom, a submenu, whose items are the zoom levels.
        assertEquals(List.of("75%", "100%", "125%", "150%", "200%", "300%", "400%"), labels((JMenu) view.getItem(7)));
    }
}
