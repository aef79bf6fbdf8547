package com.tallezo.worksheet.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewMenu;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The menu of a right-click on a document tab: each item carries its label, and the command its
 * Components entry names is one the main window's menus register.
 */
public class WmiTabContextMenuTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void eachItemIsLabelledAndItsCommandIsRegistered() throws Exception {
        // the main window's File and View menus register their commands through their builders
        new WmiMenu() {
            {
                getMenuBuilder("File").loadCommands();
            }
        };
        new WmiWorksheetViewMenu();
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());

        JMenu menu = new WmiTabContextMenu(view);
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            labels.add(menu.getItem(i).getText());
        }
        assertEquals(List.of("New", "Save", "Open in New Window", "Close", "Close Others"), labels);

        WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.components.resources.Components");
        for (String key : new String[] { "Tab.New", "Tab.Save", "Tab.OpenTabInNewWindow", "Tab.Close", "Tab.CloseOthers" }) {
            String command = resources.getStringForKey(key + ".proxy");
            assertNotNull(key, WmiCommand.getCommandProxy(command, view, true));
        }
    }
}
