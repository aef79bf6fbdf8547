/*
 * Shows every palette named in the Palette-Dialog resource bundle that is not yet docked. The
 * handle from findDock leads to its enclosing docking manager. The bundle gives a row count and,
 * for each row, a space-separated list of names. Each missing palette is created in the east dock
 * if its name starts with "Math" and in the west dock otherwise. Each side that gained a palette
 * is then collapsed, and the registry refreshes the manager.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.CollapsiblePanel;
import com.tallezo.mathdoc.components.dockingtools.DockingException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.components.dockingtools.a;
import com.tallezo.worksheet.components.dockingtools.h;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

public class WmiShowAllPalettesCommand extends WmiViewPalettesCommand
{

    public WmiShowAllPalettesCommand()
    {
        super("View.Palettes.ShowAllPalettes");
    }

    public boolean isEnabledFor(WmiView view)
    {
        return true;
    }

    public void executeCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        h dock = findDock();
        if (dock != null)
        {
            // Null when the handle is not inside a docking manager; then no palettes are shown,
            // but the target is still cleared below.
            a dockingManager = (a)SwingUtilities.getAncestorOfClass(a.class, dock);
            
            if (dockingManager != null)
            {
                ResourceBundle rb = StringTools.getResourceBundle("com.tallezo.worksheet.controller.view.palettes.resources.Palette-Dialog");
                String rowCountReadValue = rb.getString("palettelist.row.count");

                int rowCount = 0;
                try
                {
                    // A value that is not an integer leaves rowCount at 0, so no rows are read.
                    rowCount = Integer.parseInt(rowCountReadValue);
                }
                catch(NumberFormatException ex)
                {
                    rowCount = 0;
                }

                boolean shouldCollapseEast = false;
                boolean shouldCollapseWest = false;

                // Rows are numbered from 1, so a count of 3 reads palettelist.row.1 through
                // palettelist.row.3.
                for(int i = 0; i < rowCount; i++)
                {
                    String paletteList = rb.getString("palettelist.row." + (i+1));
                    if (paletteList != null)
                    {
                        String[] paletteNames = paletteList.split(" ");
                        for(int j = 0; j < paletteNames.length; j++)
                        {
                            int location = showInDock(dockingManager, paletteNames[j]);

                            // showInDock returns -1 for a palette already present in either dock,
                            // so only newly added palettes mark a side for collapsing. For a row
                            // "MathA Greek" where only Greek is present, just the east side is
                            // marked.
                            if (location == 3)
                            {
                                shouldCollapseWest = true;
                            }
                            else if (location == 2)
                            {
                                shouldCollapseEast = true;
                            }
                        }
                    }
                }

                // Collapsing happens after all rows are processed, so each side is collapsed at
                // most once.
                if (shouldCollapseWest)
                {
                    dockingManager.setLocationExpanded(3, false);
                }

                if (shouldCollapseEast)
                {
                    dockingManager.setLocationExpanded(2, false);
                }

                a.getPaletteRegistry().refreshDock(dockingManager);
                dockingManager.repaint();
            }

            this.setTarget(null);
        }
    }

    /**
     * Show the specified palette in the dock, if it's not already there.
     * 
     * @param dock the docking area
     * @param name the palette name
     * @return the location of the dock handle used (3 west, 2 east), or -1
     */
    private int showInDock(a dock, String name)
    {
        int location = -1;
        // The check covers the whole manager, not a single handle, so a palette docked on either
        // side is left where it is.
        if (!PaletteDockingUtil.containsPaletteNamed(dock, name))
        {
            h dockHandle = null;

            if (name.startsWith("Math"))
            {
                dockHandle = (h)dock.getDockHandle(2);
                location = 2;
            }
            else
            {
                dockHandle = (h)dock.getDockHandle(3);
                location = 3;
            }

            if (dockHandle != null)
            {
                // The chosen side's location is returned even when the handle is null or docking
                // fails. A DockingException is shown in a dialog and does not stop the remaining
                // names.
                CollapsiblePanel cp = a.getPaletteRegistry().createPalette(name, dockHandle);
                try
                {
                    cp.accept(dockHandle);
                }
                catch (DockingException e)
                {
                    ExceptionDialog.report(e);
                }
            }
        }

        return location;
    }
}
