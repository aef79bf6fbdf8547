/*
 * Gives a Window menu its five window commands (Cascade, Tile All, Tile Horizontal, Tile Vertical,
 * More Windows), with English labels. loadCommands fetches each command's proxy by id while
 * auto-registration is switched off and attaches a 13-slot resource array whose first slot is the
 * label. buildMenu fetches the same ids again, makes one menu item per command through a private
 * helper, wires the command to the item and appends the items in a fixed order. The command ids
 * tie the two methods together, and the shared state lives behind WmiCommand's static calls,
 * including the auto-register flag.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuMac_fi
    implements WmiMenuBuilder
{
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in WindowMenuMac_fi.java"); //$NON-NLS-1$
        WmiCommand    tmpCmd;
        String[]      tmpRes;
        Map           existingCmds = new HashMap();
        // Auto-registration is off for every getCommandProxy call in the five blocks below and is
        // switched back on only after the last block.
        WmiCommand.setAutoRegister(false);

        // Each of the five blocks follows one pattern: look the id up in existingCmds, fall back
        // to getCommandProxy when the map has no entry, and keep in isNewCmd which path supplied
        // the command, since only a command from the map is registered again.
        tmpCmd = (WmiCommand)existingCmds.get("Window.Cascade"); //$NON-NLS-1$
        boolean isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.Cascade"); //$NON-NLS-1$
        }
        // A null proxy means no command for this id, so the block sets nothing and the method
        // carries on with the next id instead of failing.
        if (tmpCmd != null)
        {
            // Layout shared by every block: 13 slots, slot 0 the label with a '~' before one
            // letter, slot 7 "NONE", slot 9 "default", all others null; keep the length and slot
            // positions when editing a label.
            tmpRes = new String[]{"~Cascade", null, null, null, null, null, null, "NONE", null, "default", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    null, null, null};

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }

        // Tile All repeats the Cascade steps; only the id and the label in slot 0 differ.
        tmpCmd = (WmiCommand)existingCmds.get("Window.TileAll"); //$NON-NLS-1$
        isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.TileAll"); //$NON-NLS-1$
        }
        if (tmpCmd != null)
        {
            tmpRes = new String[]{"~Tile All", null, null, null, null, null, null, "NONE", null, "default", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    null, null, null};

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }

        // In this label the '~' stands before the second word, so the marked letter is 'H' rather
        // than the 'T' of Tile All.
        tmpCmd = (WmiCommand)existingCmds.get("Window.TileHorizontal"); //$NON-NLS-1$
        isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.TileHorizontal"); //$NON-NLS-1$
        }
        if (tmpCmd != null)
        {
            tmpRes = new String[]{"Tile ~Horizontal", null, null, null, null, null, null, "NONE", null, //$NON-NLS-1$ //$NON-NLS-2$
                    "default", null, null, null}; //$NON-NLS-1$

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }

        // Same as Tile Horizontal with 'V' as the marked letter.
        tmpCmd = (WmiCommand)existingCmds.get("Window.TileVertical"); //$NON-NLS-1$
        isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.TileVertical"); //$NON-NLS-1$
        }
        if (tmpCmd != null)
        {
            tmpRes = new String[]{"Tile ~Vertical", null, null, null, null, null, null, "NONE", null, //$NON-NLS-1$ //$NON-NLS-2$
                    "default", null, null, null}; //$NON-NLS-1$

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }

        // The trailing "..." belongs to the label itself and also appears in the plain text given
        // to createMenuItem in buildMoreWindowsItem.
        tmpCmd = (WmiCommand)existingCmds.get("Window.MoreWindows"); //$NON-NLS-1$
        isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.MoreWindows"); //$NON-NLS-1$
        }
        if (tmpCmd != null)
        {
            tmpRes = new String[]{"~More Windows...", null, null, null, null, null, null, "NONE", null, //$NON-NLS-1$ //$NON-NLS-2$
                    "default", null, null, null}; //$NON-NLS-1$

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }
        // add autoregistration back again to the Command.
        WmiCommand.setAutoRegister(true);

        // Returns true in every case, including when some or all proxies were null and no
        // resources were set.
        return true;
    }

    @Override
    public void buildMenu(JMenu menu)
    {
        // The menu title is this fixed string, not read from any command's resources.
        menu.setText("Window");
        JMenuItem mnuItem = null;

        // Items go in this order; a helper returns null when its command or item is missing, and
        // that entry is left out so the rest close up.
        mnuItem = buildCascadeItem(menu);
        if (mnuItem != null)
        {
            menu.add(mnuItem);
        }
        mnuItem = buildTileAllItem(menu);
        if (mnuItem != null)
        {
            menu.add(mnuItem);
        }
        mnuItem = buildTileHorizontalItem(menu);
        if (mnuItem != null)
        {
            menu.add(mnuItem);
        }
        mnuItem = buildTileVerticalItem(menu);
        if (mnuItem != null)
        {
            menu.add(mnuItem);
        }
        // The separator is added whatever the helpers returned, splitting the four layout commands
        // from More Windows.
        menu.addSeparator();
        mnuItem = buildMoreWindowsItem(menu);
        if (mnuItem != null)
        {
            menu.add(mnuItem);
        }
    }

    /**
     * Fetches the proxy with true as a second argument (loadCommands uses the one-argument form),
     * makes an item from the label without the '~', and hooks the command up as the item's action
     * listener and through addMenuListeners with the parent menu; returns null when the proxy or
     * the item is null.
     */
    private JMenuItem buildCascadeItem(JMenu menu)
    {
        JMenuItem mnuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade", true); //$NON-NLS-1$
        if (command != null)
        {
            mnuItem = command.createMenuItem("Cascade"); //$NON-NLS-1$
            if (mnuItem != null)
            {
                mnuItem.addActionListener(command);
                command.addMenuListeners(menu, mnuItem);
            }
        }
        return mnuItem;
    }

    /**
     * Same wiring as buildCascadeItem, for Window.TileAll.
     */
    private JMenuItem buildTileAllItem(JMenu menu)
    {
        JMenuItem mnuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileAll", true); //$NON-NLS-1$
        if (command != null)
        {
            mnuItem = command.createMenuItem("Tile All"); //$NON-NLS-1$
            if (mnuItem != null)
            {
                mnuItem.addActionListener(command);
                command.addMenuListeners(menu, mnuItem);
            }
        }
        return mnuItem;
    }

    /**
     * Same wiring, for Window.TileHorizontal.
     */
    private JMenuItem buildTileHorizontalItem(JMenu menu)
    {
        JMenuItem mnuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileHorizontal", true); //$NON-NLS-1$
        if (command != null)
        {
            mnuItem = command.createMenuItem("Tile Horizontal"); //$NON-NLS-1$
            if (mnuItem != null)
            {
                mnuItem.addActionListener(command);
                command.addMenuListeners(menu, mnuItem);
            }
        }
        return mnuItem;
    }

    /**
     * Same wiring, for Window.TileVertical.
     */
    private JMenuItem buildTileVerticalItem(JMenu menu)
    {
        JMenuItem mnuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileVertical", true); //$NON-NLS-1$
        if (command != null)
        {
            mnuItem = command.createMenuItem("Tile Vertical"); //$NON-NLS-1$
            if (mnuItem != null)
            {
                mnuItem.addActionListener(command);
                command.addMenuListeners(menu, mnuItem);
            }
        }
        return mnuItem;
    }

    /**
     * Same wiring; the item text is slot 0 of the More Windows resources without the '~'.
     */
    private JMenuItem buildMoreWindowsItem(JMenu menu)
    {
        JMenuItem mnuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows", true); //$NON-NLS-1$
        if (command != null)
        {
            mnuItem = command.createMenuItem("More Windows..."); //$NON-NLS-1$
            if (mnuItem != null)
            {
                mnuItem.addActionListener(command);
                command.addMenuListeners(menu, mnuItem);
            }
        }
        return mnuItem;
    }
}
