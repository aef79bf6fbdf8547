package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuMac_fr
    implements WmiMenuBuilder
{
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in WindowMenuMac_fr.java"); //$NON-NLS-1$
        WmiCommand    tmpCmd;
        String[]      tmpRes;
        Map           existingCmds = new HashMap();
        // Auto-registration stays off for all five getCommandProxy calls below and is turned back
        // on only after the More Windows block.
        WmiCommand.setAutoRegister(false);

        // Each block first checks existingCmds for the id, uses getCommandProxy when the map has
        // no entry, and keeps in isNewCmd which source was used, since only a map entry is
        // registered again.
        tmpCmd = (WmiCommand)existingCmds.get("Window.Cascade"); //$NON-NLS-1$
        boolean isNewCmd = tmpCmd == null;
        if (isNewCmd)
        {
            tmpCmd = WmiCommand.getCommandProxy("Window.Cascade"); //$NON-NLS-1$
        }
        // Without a proxy the block is skipped quietly and the next id is handled.
        if (tmpCmd != null)
        {
            // Every block uses this layout: 13 slots, label with '~' in slot 0, "NONE" in slot 7,
            // "default" in slot 9, the rest null; only slot 0 changes between commands.
            tmpRes = new String[]{"~Cascade", null, null, null, null, null, null, "NONE", null, "default", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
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
            tmpRes = new String[]{"~Toutes en mosa\u00efque", null, null, null, null, null, null, "NONE", //$NON-NLS-1$ //$NON-NLS-2$
                    null, "default", null, null, null}; //$NON-NLS-1$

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
            // Here the '~' goes before the second word, marking the 'h' of "horizontale".
            tmpRes = new String[]{"Mosa\u00efque ~horizontale", null, null, null, null, null, null, "NONE", //$NON-NLS-1$ //$NON-NLS-2$
                    null, "default", null, null, null}; //$NON-NLS-1$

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
            // Same pattern, with the '~' before "verticale".
            tmpRes = new String[]{"Mosa\u00efque ~verticale", null, null, null, null, null, null, "NONE", //$NON-NLS-1$ //$NON-NLS-2$
                    null, "default", null, null, null}; //$NON-NLS-1$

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
            // Unlike the other labels, the marked letter sits in a trailing "(~M)" and not inside
            // a word; the plain text in buildMoreWindowsItem leaves that suffix out.
            tmpRes = new String[]{"Plus de fen\u00eatres... (~M)", null, null, null, null, null, null, //$NON-NLS-1$
                    "NONE", null, "default", null, null, null}; //$NON-NLS-1$ //$NON-NLS-2$

            tmpCmd.setResources(tmpRes);
            if (!isNewCmd)
            {
                // a command taken from the existing commands is registered again
                WmiCommand.registerCommand(tmpCmd);
            }
        }
        // add autoregistration back again to the Command.
        WmiCommand.setAutoRegister(true);

        // Returns true every time, even when no proxy was found.
        return true;
    }

    @Override
    public void buildMenu(JMenu menu)
    {
        // The title is fixed here and keeps a trailing space after "Fenêtre".
        menu.setText("Fen\u00eatre ");
        JMenuItem mnuItem = null;

        // Helpers return null for a missing command or item; that entry is skipped and the
        // following items move up.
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
        // Added without regard to what the helpers returned, so it always sits between the tile
        // commands and More Windows.
        menu.addSeparator();
        mnuItem = buildMoreWindowsItem(menu);
        if (mnuItem != null)
        {
            menu.add(mnuItem);
        }
    }

    /**
     * Fetches the proxy with a second argument of true, unlike the single-argument form in
     * loadCommands, builds the item from the label without '~', then registers the command as
     * action listener and through addMenuListeners with the menu; null proxy or null item gives
     * null.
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
     * Same wiring as buildCascadeItem; the text is "Toutes en mosaïque" written with an escape.
     */
    private JMenuItem buildTileAllItem(JMenu menu)
    {
        JMenuItem mnuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileAll", true); //$NON-NLS-1$
        if (command != null)
        {
            mnuItem = command.createMenuItem("Toutes en mosa\u00efque"); //$NON-NLS-1$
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
            mnuItem = command.createMenuItem("Mosa\u00efque horizontale"); //$NON-NLS-1$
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
            mnuItem = command.createMenuItem("Mosa\u00efque verticale"); //$NON-NLS-1$
            if (mnuItem != null)
            {
                mnuItem.addActionListener(command);
                command.addMenuListeners(menu, mnuItem);
            }
        }
        return mnuItem;
    }

    /**
     * Same wiring; this item text ends in "... " with a trailing space and lacks the "(~M)" used
     * in the resource label.
     */
    private JMenuItem buildMoreWindowsItem(JMenu menu)
    {
        JMenuItem mnuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows", true); //$NON-NLS-1$
        if (command != null)
        {
            mnuItem = command.createMenuItem("Plus de fen\u00eatres... "); //$NON-NLS-1$
            if (mnuItem != null)
            {
                mnuItem.addActionListener(command);
                command.addMenuListeners(menu, mnuItem);
            }
        }
        return mnuItem;
    }
}
