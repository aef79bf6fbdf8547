package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuMac_hu
    implements WmiMenuBuilder
{
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in WindowMenuMac_hu.java"); //$NON-NLS-1$
        WmiCommand    tmpCmd;
        String[]      tmpRes;
        Map           existingCmds = new HashMap();
        // Auto-registration is off for every getCommandProxy call in the blocks below and is
        // switched on again only after the last block.
        WmiCommand.setAutoRegister(false);

        // Every block tries existingCmds first, uses getCommandProxy when the map has no entry for
        // the id, and keeps in isNewCmd which source supplied the command, because only a map
        // entry is registered again.
        tmpCmd = (WmiCommand)existingCmds.get("Window.Cascade"); //$NON-NLS-1$
        boolean isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.Cascade"); //$NON-NLS-1$
        }
        // A missing proxy makes the block do nothing; the method goes on with the next id.
        if (tmpCmd != null)
        {
            // All five blocks share this shape: 13 slots, slot 0 the label with '~' before its
            // first letter, slot 7 "NONE", slot 9 "default", the rest null.
            tmpRes = new String[]{"~Fokozat", null, null, null, null, null, null, "NONE", null, "default", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    null, null, null};

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }

        tmpCmd = (WmiCommand)existingCmds.get("Window.TileAll"); //$NON-NLS-1$
        isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.TileAll"); //$NON-NLS-1$
        }
        if (tmpCmd != null)
        {
            tmpRes = new String[]{"~Csemp\u00e9z", null, null, null, null, null, null, "NONE", null, //$NON-NLS-1$ //$NON-NLS-2$
                    "default", null, null, null}; //$NON-NLS-1$

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }

        tmpCmd = (WmiCommand)existingCmds.get("Window.TileHorizontal"); //$NON-NLS-1$
        isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.TileHorizontal"); //$NON-NLS-1$
        }
        if (tmpCmd != null)
        {
            tmpRes = new String[]{"~Horizont\u00e1lis", null, null, null, null, null, null, "NONE", null, //$NON-NLS-1$ //$NON-NLS-2$
                    "default", null, null, null}; //$NON-NLS-1$

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }

        tmpCmd = (WmiCommand)existingCmds.get("Window.TileVertical"); //$NON-NLS-1$
        isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.TileVertical"); //$NON-NLS-1$
        }
        if (tmpCmd != null)
        {
            tmpRes = new String[]{"~Vertik\u00e1lis", null, null, null, null, null, null, "NONE", null, //$NON-NLS-1$ //$NON-NLS-2$
                    "default", null, null, null}; //$NON-NLS-1$

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }

        tmpCmd = (WmiCommand)existingCmds.get("Window.MoreWindows"); //$NON-NLS-1$
        isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.MoreWindows"); //$NON-NLS-1$
        }
        if (tmpCmd != null)
        {
            tmpRes = new String[]{"~T\u00f6bb ablak...", null, null, null, null, null, null, "NONE", null, //$NON-NLS-1$ //$NON-NLS-2$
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

        // Returns true regardless of how many proxies were found.
        return true;
    }

    @Override
    public void buildMenu(JMenu menu)
    {
        // Fixed title, set here and not taken from any command resources.
        menu.setText("Ablak");
        JMenuItem mnuItem = null;

        // Each helper may return null when its command or item is missing; such an entry is
        // skipped and the next one follows directly.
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
        // Added whatever the helpers returned, keeping More Windows apart from the four layout
        // commands.
        menu.addSeparator();
        mnuItem = buildMoreWindowsItem(menu);
        if (mnuItem != null)
        {
            menu.add(mnuItem);
        }
    }

    /**
     * Fetches the proxy with true as second argument, unlike the one-argument call in
     * loadCommands, makes the item from the plain label, then registers the command as action
     * listener and via addMenuListeners with the menu; returns null if the proxy or the item is
     * null.
     */
    private JMenuItem buildCascadeItem(JMenu menu)
    {
        JMenuItem mnuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade", true); //$NON-NLS-1$
        if (command != null)
        {
            mnuItem = command.createMenuItem("Fokozat"); //$NON-NLS-1$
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
            mnuItem = command.createMenuItem("Csemp\u00e9z"); //$NON-NLS-1$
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
            mnuItem = command.createMenuItem("Horizont\u00e1lis"); //$NON-NLS-1$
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
            mnuItem = command.createMenuItem("Vertik\u00e1lis"); //$NON-NLS-1$
            if (mnuItem != null)
            {
                mnuItem.addActionListener(command);
                command.addMenuListeners(menu, mnuItem);
            }
        }
        return mnuItem;
    }

    /**
     * Same wiring, for Window.MoreWindows, with the escaped "Több ablak..." text.
     */
    private JMenuItem buildMoreWindowsItem(JMenu menu)
    {
        JMenuItem mnuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows", true); //$NON-NLS-1$
        if (command != null)
        {
            mnuItem = command.createMenuItem("T\u00f6bb ablak..."); //$NON-NLS-1$
            if (mnuItem != null)
            {
                mnuItem.addActionListener(command);
                command.addMenuListeners(menu, mnuItem);
            }
        }
        return mnuItem;
    }
}
