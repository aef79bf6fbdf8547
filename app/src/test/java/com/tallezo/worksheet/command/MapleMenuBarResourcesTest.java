/*
 * Builds every menu of the older application's menu bar except Window and collects their titles in
 * order. Each command of those menus that has an image name must produce a button with an icon,
 * and so must the tool bar commands in TOOL_BAR_COMMANDS. A second test walks the input popup's
 * submenus and checks that Execute and Format hold their own items. Both tests call setProperty on
 * the application instance before building anything.
 */
package com.tallezo.worksheet.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.edit.MapleEditMenu;
import com.tallezo.worksheet.command.file.MapleFileMenu;
import com.tallezo.worksheet.command.format.MapleFormatMenu;
import com.tallezo.worksheet.command.help.MapleHelpMenu;
import com.tallezo.worksheet.command.insert.MapleInsertMenu;
import com.tallezo.worksheet.command.operation.MapleOperationMenu;
import com.tallezo.worksheet.command.peninput.MaplePenInputMenu;
import com.tallezo.worksheet.command.plot.MaplePlotMenu;
import com.tallezo.worksheet.command.plot.animate.MapleAnimateMenu;
import com.tallezo.worksheet.command.spreadsheet.MapleSpreadsheetMenu;
import com.tallezo.worksheet.command.tool.MapleToolMenu;
import com.tallezo.worksheet.command.view.MapleViewMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import org.junit.Test;

/**
 * The older application's window: its menus (all but the Window menu, which needs a display) read
 * their label bundles and the palette manifest, and the tools of its menus and of its main and
 * text tool bars find their icons.
 */
public class MapleMenuBarResourcesTest {

    /**
     * Command names as getCommand takes them. A leading ^ is passed as it stands.
     */
    private static final String[] TOOL_BAR_COMMANDS = {
        "File.New", "File.Open", "File.Save", "File.Print", "File.Print Preview", "Edit.Cut",
        "Edit.Copy", "Edit.Paste", "Edit.Undo", "Edit.Redo", "Insert.Text.After",
        "Insert.Maple Input.After", "Format.Indent", "Format.Outdent", "View.Back", "View.Forward",
        "Edit.Interrupt", "Edit.Debug", "Edit.Restart", "^View.Zoom Factor.100%", "Help.Topic Index",
        "Format.Toggle.Text and Math", "Format.Toggle.ExecutableText", "^Format.Character.Bold",
        "Format.Character.Color", "^Format.Paragraph.Left Justify", "Edit.Execute.Worksheet",
        "Edit.Execute.Command"
    };

    private static void assertIcon(MapleCommand command) {
        // Commands without an image name are skipped. A missing icon fails with the command's name
        // as the message.
        if (command.imageName != null) {
            assertNotNull(command.getName(), command.createButton(command.imageName).getIcon());
        }
    }

    @Test
    public void menusHaveLabelsAndToolsHaveIcons() {
        MapleApp.getInstance().setProperty();
        MapleMenu[] menus = {
            new MapleFileMenu(), new MapleEditMenu(), new MapleViewMenu(), new MapleInsertMenu(),
            new MapleFormatMenu(), new MapleOperationMenu(), new MapleSpreadsheetMenu(), new MaplePenInputMenu(),
            new MaplePlotMenu(), new MapleAnimateMenu(), new MapleToolMenu(), new MapleHelpMenu()
        };
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < menus.length; i++) {
            titles.add(menus[i].getText());
            // commandMapping is a raw map, hence the raw Iterator and the cast. Each value is one
            // command of that menu.
            for (Iterator tools = menus[i].commandMapping.values().iterator(); tools.hasNext();) {
                assertIcon((MapleCommand) tools.next());
            }
        }
        // The order follows the menus array, so both a renamed title and a reordered array fail
        // here.
        assertEquals(List.of("File", "Edit", "View", "Insert", "Format", "Operations", "Spreadsheet", "Pen Input",
                "Plot", "Animation", "Tools", "Help"), titles);
        // Item 4 of File and item 3 of Tools (menus[10]). getItem counts separators too, returning
        // null for them, so an item added above shifts these indexes.
        assertEquals("Save As...", menus[0].getItem(4).getText());
        assertEquals("Unit Converter...", menus[10].getItem(3).getText());
        for (int i = 0; i < TOOL_BAR_COMMANDS.length; i++) {
            assertIcon(MapleCommand.getCommand(TOOL_BAR_COMMANDS[i]));
        }
    }

    @Test
    public void inputPopupExecutesAndFormatsWithTheirOwnItems() {
        MapleApp.getInstance().setProperty();
        JPopupMenu popup = new InputPopup().getContextMenu();
        JMenu execute = null;
        JMenu format = null;
        // Only JMenu children are examined, and submenus with other titles are ignored.
        for (int i = 0; i < popup.getComponentCount(); i++) {
            if (popup.getComponent(i) instanceof JMenu) {
                JMenu menu = (JMenu) popup.getComponent(i);
                if (menu.getText().equals("Execute")) {
                    execute = menu;
                } else if (menu.getText().equals("Format")) {
                    format = menu;
                }
            }
        }
        // If either submenu is absent its variable stays null, and these lines throw
        // NullPointerException.
        assertEquals(2, execute.getItemCount());
        assertEquals("Styles...", format.getItem(0).getText());
    }
}
