/*
 * Sets Hungarian label resources for five window commands and registers each one, then fills a
 * Swing menu titled Ablak with items for the same commands. loadCommands changes only static
 * WmiCommand state, and buildMenu reaches the items through buildWindowMenu and one builder per
 * command. Because no fields are kept, the command-name strings are the sole link, so a name
 * changed in one half must be changed in the other. Null results from any builder simply leave
 * that item out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuUnix_hu implements WmiMenuBuilder
{
    /**
     * Returns true whenever it runs to the end; commands whose proxy is null are skipped silently.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress( "loadCommands in WindowMenuUnix_hu.java" );

        WmiCommand command = null;
        // A new, empty map that nothing fills, so each lookup returns null, existing ends up
        // false, and every command is both fetched by proxy and registered.
        HashMap commands = new HashMap();
        // Turned off before any proxy is fetched and back on only after the last registration; the
        // static flag affects every WmiCommand user meanwhile.
        WmiCommand.setAutoRegister(false);

        boolean existing = false;
        String resources[] = null;

        // Resources for Window.Cascade
        existing = true;
        command = (WmiCommand)commands.get("Window.Cascade");
        if (command == null)
        {
            existing = false;
            command = WmiCommand.getCommandProxy("Window.Cascade");
        }
        if (command != null)
        {
            // Of the thirteen positions only 0, 7 and 9 are set; the ~ marks F, matching the
            // mnemonic in buildCascadeItem rather than the English command name.
            resources = new String[]
            {"~Fokozat", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
            command.setResources(resources);
            if (!existing)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Resources for Window.TileAll
        existing = true;
        command = (WmiCommand)commands.get("Window.TileAll");
        if (command == null)
        {
            existing = false;
            command = WmiCommand.getCommandProxy("Window.TileAll");
        }
        if (command != null)
        {
            // Accented letters are written directly rather than as Unicode escapes, so javac must
            // read this file with a source encoding that contains them or the labels change.
            resources = new String[]
            {"~Csempéz", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
            command.setResources(resources);
            if (!existing)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Resources for Window.TileHorizontal
        existing = true;
        command = (WmiCommand)commands.get("Window.TileHorizontal");
        if (command == null)
        {
            existing = false;
            command = WmiCommand.getCommandProxy("Window.TileHorizontal");
        }
        if (command != null)
        {
            // The ~ marks H, which buildTileHorizontalItem also uses as its mnemonic.
            resources = new String[]
            {"~Horizontális", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
            command.setResources(resources);
            if (!existing)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Resources for Window.TileVertical
        existing = true;
        command = (WmiCommand)commands.get("Window.TileVertical");
        if (command == null)
        {
            existing = false;
            command = WmiCommand.getCommandProxy("Window.TileVertical");
        }
        if (command != null)
        {
            resources = new String[]
            {"~Vertikális", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
            command.setResources(resources);
            if (!existing)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Resources for Window.MoreWindows
        existing = true;
        command = (WmiCommand)commands.get("Window.MoreWindows");
        if (command == null)
        {
            existing = false;
            command = WmiCommand.getCommandProxy("Window.MoreWindows");
        }
        if (command != null)
        {
            // The ~ marks T, the key buildMoreWindowsItem sets, while TileAll uses C.
            resources = new String[]
            {"~Több ablak...", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
            command.setResources(resources);
            if (!existing)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Outside any finally block, so it is skipped if an earlier call throws.
        WmiCommand.setAutoRegister(true);

        return true;
    }


    /**
     * Builds the menu.
     * @param menu the menu to populate.
     */
    public void buildMenu(JMenu menu)
    {
        buildWindowMenu(menu);
    }


    /**
     * Window Menu.
     */
    private void buildWindowMenu(JMenu menu)
    {
        // The menu mnemonic is A, the first letter of its text; text and mnemonic replace earlier
        // values, and items are appended after existing ones.
        menu.setText("Ablak");
        menu.setMnemonic('A');

        JMenuItem menuItem = null;

        menuItem = buildCascadeItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildTileAllItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildTileHorizontalItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildTileVerticalItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Unconditional, so the separator is present even when items above or below it are null.
        menu.addSeparator();

        menuItem = buildMoreWindowsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }


    /**
     * Cascade Menu Item.
     */
    private JMenuItem buildCascadeItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Same name string as in loadCommands, with the extra true argument; a null here leaves
        // the item out.
        WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Fokozat");
            if (menuItem != null)
            {
                // The command is the item's ActionListener, and addMenuListeners gets both the
                // menu and the item.
                menuItem.addActionListener(command);

                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Tile All Menu Item.
     */
    private JMenuItem buildTileAllItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Window.TileAll", true);
        if (command != null)
        {
            // Plain text without the ~; it must stay in step with the resource label in
            // loadCommands.
            menuItem = command.createMenuItem("Csempéz");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);

                // C here belongs to TileAll, while Cascade uses F, so the mnemonics do not follow
                // the English command names.
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Tile Horizontal Menu Item.
     */
    private JMenuItem buildTileHorizontalItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Horizontális");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);

                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Tile Vertical Menu Item.
     */
    private JMenuItem buildTileVerticalItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Window.TileVertical", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Vertikális");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);

                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * More Windows Menu Item.
     */
    private JMenuItem buildMoreWindowsItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Több ablak...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);

                // The five item mnemonics F, C, H, V and T are all different, so each key picks
                // out one item.
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        // Null when the command or its item is missing; buildWindowMenu then skips it.
        return menuItem;
    }


}
