/*
 * Supplies the Russian Window menu through the WmiMenuBuilder contract. loadCommands prepares the
 * commands and their localized resources, and buildMenu then turns those commands into Swing
 * items. Only Window.TabNewWindow is created here; the other five keys are looked up as existing
 * proxies and only receive Russian resource strings. Call order matters for Window.TabNewWindow
 * because it is registered only in loadCommands, and each item builder leaves its item out when
 * the lookup by key yields null.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuMac_ru implements WmiMenuBuilder
{
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in WindowMenuMac_ru.java");
        WmiCommand command = null;
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // Auto-registration stays off from here until the matching setAutoRegister(true) just
        // before the return; commands are registered in between through explicit registerCommand
        // calls.
        WmiCommand.setAutoRegister(false);

        // The proxy is built from the implementing class name, the key that buildTabNewWindowItem
        // later looks up, and a resource bundle base path; the remaining arguments are fixed
        // values.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.window.WmiWorksheetOpenTabInNewWindow", "Window.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.window.resources.Window", null, true);
          // The resource array is positional with 13 slots: slot 0 is the Russian label with its
          // access letter marked by ~ (here O), and this is the only command in the method that
          // fills slot 8.
          command.setResources(new String[] {"Открыть вкладку в новом окне (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
          WmiCommand.registerCommand(command);


            // Commands not created here only get their localized resources; they are re-registered only if found in the map
            command = commandMap.get("Window.Cascade");
            // onMap flips to false only when the command had to be fetched through
            // getCommandProxy, so registerCommand runs only for map hits.
            boolean onMap = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Window.Cascade");
                onMap = false;
            }
            // A key with no existing proxy is skipped silently, and that command then keeps
            // whatever resources it had.
            if (command != null) {
              command.setResources(new String[] {"Каскад (~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
              if (onMap) WmiCommand.registerCommand(command);
            }

            command = commandMap.get("Window.TileAll");
            // The flag is reused, so it must be reset to true for each key; otherwise a false left
            // over from the previous key would suppress registration of a map hit.
            onMap = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Window.TileAll");
                onMap = false;
            }
            if (command != null) {
              command.setResources(new String[] {"Расположить рядом (~T)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
              if (onMap) WmiCommand.registerCommand(command);
            }

            command = commandMap.get("Window.TileHorizontal");
            onMap = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Window.TileHorizontal");
                onMap = false;
            }
            if (command != null) {
              command.setResources(new String[] {"Расположить друг за другом горизонтально (~H)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
              if (onMap) WmiCommand.registerCommand(command);
            }

            command = commandMap.get("Window.TileVertical");
            onMap = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Window.TileVertical");
                onMap = false;
            }
            if (command != null) {
              command.setResources(new String[] {"Расположить друг за другом вертикально (~V)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
              if (onMap) WmiCommand.registerCommand(command);
            }

            command = commandMap.get("Window.MoreWindows");
            onMap = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Window.MoreWindows");
                onMap = false;
            }
            if (command != null) {
              // The label uses the single ellipsis character … rather than three dots, and the
              // same character appears in the menu item text built below.
              command.setResources(new String[] {"Больше окон… (~M)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
              if (onMap) WmiCommand.registerCommand(command);
            }


        WmiCommand.setAutoRegister(true);
        // Always returns true, because a missing command is skipped rather than reported.
        return true;
    }

    /**
     * Entry point from WmiMenuBuilder; buildWindowMenu fills the supplied menu in place.
     */
    public void buildMenu(JMenu menu)
    {
        this.buildWindowMenu(menu);
    }

    private void buildWindowMenu(JMenu menu)
    {
        // The title and the item labels carry a trailing space and no letter in parentheses, and
        // this builder makes no setMnemonic call.
        menu.setText("Окно ");

        JMenuItem childItem = null;
        childItem = buildTabNewWindowItem(menu);
        if (childItem != null)
            menu.add(childItem);
        // Separators are added unconditionally, so they appear even when the items around them
        // were left out.
        menu.addSeparator();
        childItem = buildCascadeItem(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildTileAllItem(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildTileHorizontalItem(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildTileVerticalItem(menu);
        if (childItem != null)
            menu.add(childItem);
        menu.addSeparator();
        childItem = buildMoreWindowsItem(menu);
        if (childItem != null)
            menu.add(childItem);
    }

    /**
     * Each build*Item method follows the same steps: look up the command by key, ask it for a menu
     * item with the Russian label, and wire the item to the command. It returns null when either
     * the command or the item is missing, so buildWindowMenu skips it.
     */
    private JMenuItem buildTabNewWindowItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TabNewWindow", true);
        if (command != null)
        {
            item = command.createMenuItem("Открыть вкладку в новом окне " );
            if (item != null)
            {
                // The command itself is the ActionListener, so choosing the item runs the command.
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
             }
        }
        return item;
    }

    private JMenuItem buildCascadeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade", true);
        if (command != null)
        {
            item = command.createMenuItem("Каскад ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
             }
        }
        return item;
    }

    private JMenuItem buildTileAllItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileAll", true);
        if (command != null)
        {
            item = command.createMenuItem("Расположить рядом " );
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
             }
        }
        return item;
    }

    private JMenuItem buildTileHorizontalItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
        if (command != null)
        {
            item = command.createMenuItem("Расположить друг за другом горизонтально " );
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
             }
        }
        return item;
    }

    private JMenuItem buildTileVerticalItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileVertical", true);
        if (command != null)
        {
            item = command.createMenuItem("Расположить друг за другом вертикально " );
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
             }
        }
        return item;
    }

    private JMenuItem buildMoreWindowsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows", true);
        if (command != null)
        {
            // The text matches slot 0 of the Window.MoreWindows resources without the (~M) marker.
            item = command.createMenuItem("Больше окон… " );
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
             }
        }
        return item;
    }

}
