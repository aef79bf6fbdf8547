/*
 * Sets French label resources for five window commands and registers each, then builds a Swing
 * menu whose items use the same command names. loadCommands works only through static WmiCommand
 * calls with auto-registration turned off. buildMenu passes through buildWindowMenu to one builder
 * per item. No fields are kept, so the command-name strings are the only link between the two
 * halves, and each builder may return null, in which case the menu skips that item.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuUnix_fr implements WmiMenuBuilder
{
    /**
     * Returns true on every path that finishes; a null proxy only skips that command.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress( "loadCommands in WindowMenuUnix_fr.java" );

        WmiCommand command = null;
        // Empty and never filled, so each get below returns null and every command comes from
        // getCommandProxy with existing false.
        HashMap commands = new HashMap();
        // Static flag, left off for all WmiCommand code until the reset at the end; registration
        // happens explicitly per command instead.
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
        // With a null proxy, no resources are set and nothing is registered for Window.Cascade.
        if (command != null)
        {
            // Only positions 0, 7 and 9 of the thirteen are filled, in the same layout for all
            // five commands; the ~ marks C, the mnemonic set in buildCascadeItem.
            resources = new String[]
            {"~Cascade", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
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
            // Written with Unicode escapes, which the compiler turns into characters before
            // parsing, so the source stays plain ASCII; the ~ marks T, the TileAll mnemonic.
            resources = new String[]
            {"~Toutes en mosa\u00efque", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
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
            // The ~ precedes a lowercase h, and buildTileHorizontalItem sets mnemonic 'h'.
            resources = new String[]
            {"Mosa\u00efque ~horizontale", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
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
            {"Mosa\u00efque ~verticale", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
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
            // The mnemonic appears both as ~M inside parentheses and in the setMnemonic call with
            // 'M'; the item text in buildMoreWindowsItem keeps (M) without the ~.
            resources = new String[]
            {"Plus de fen\u00eatres... (~M)", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
            command.setResources(resources);
            if (!existing)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Not in a finally block, so a throw above leaves auto-registration off.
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
        // The (W) in the text goes with the W mnemonic; both replace whatever the menu had, and
        // items are appended after any already present.
        menu.setText("Fen\u00eatre (W)");
        menu.setMnemonic('W');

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

        // Always added, so it remains even when the items around it are null.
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

        // Same command name as in loadCommands, now with the extra true argument; a null result
        // means no item.
        WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Cascade");
            if (menuItem != null)
            {
                // The command is its own ActionListener, so choosing the item invokes it directly;
                // addMenuListeners then receives both the parent menu and the item.
                menuItem.addActionListener(command);

                menuItem.setMnemonic('C');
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
            menuItem = command.createMenuItem("Toutes en mosa\u00efque");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);

                menuItem.setMnemonic('T');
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
            // Item text has no ~; the tilde form lives only in the resource label set in
            // loadCommands.
            menuItem = command.createMenuItem("Mosa\u00efque horizontale");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);

                // A lowercase letter works here: AbstractButton.setMnemonic(char) converts a to z
                // into uppercase key codes, so 'h' acts like 'H'.
                menuItem.setMnemonic('h');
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
            menuItem = command.createMenuItem("Mosa\u00efque verticale");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);

                // Lowercase as well, converted to the V key in the same way.
                menuItem.setMnemonic('v');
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
            menuItem = command.createMenuItem("Plus de fen\u00eatres... (M)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);

                menuItem.setMnemonic('M');
                // Same wiring as the other builders; the five mnemonics C, T, h, v and M are all
                // different.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


}
