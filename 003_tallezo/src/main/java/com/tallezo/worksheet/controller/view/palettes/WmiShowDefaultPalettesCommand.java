/*
 * Resets both docks to the default palettes. The west and east handles are emptied, then refilled
 * from space-separated name lists in the Palettes preferences, and the registry refreshes the
 * docking manager. The handle comes from findDock and the manager is its enclosing ancestor. When
 * either is missing, nothing else happens, except that the target is cleared when a handle was
 * found.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.DockingException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.components.dockingtools.a;
import com.tallezo.worksheet.components.dockingtools.h;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class WmiShowDefaultPalettesCommand extends WmiViewPalettesCommand
{

    public WmiShowDefaultPalettesCommand()
    {
        super("View.Palettes.ShowDefaultPalettes");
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
            a dockingManager = (a)SwingUtilities.getAncestorOfClass(a.class, dock);
            
            if (dockingManager != null)
            {
                // Show default palettes
                clearDocks(dockingManager);
                // Loading must follow clearing, or the newly created default palettes would be
                // discarded as well.
                loadDefaultPalettes(dockingManager);
                a.getPaletteRegistry().refreshDock(dockingManager);
            }

            this.setTarget(null);
        }
    }

    /**
     * Discards the palettes in both docks
     */
    private void clearDocks(a dock)
    {
        h west = (h)dock.getDockHandle(3);
        h east = (h)dock.getDockHandle(2);

        west.clear();
        east.clear();
    }

    /**
     * Adds default palettes to the dock
     */
    private void loadDefaultPalettes(a dock)
    {
        h west = (h)dock.getDockHandle(3);
        h east = (h)dock.getDockHandle(2);
        // Get list of palettes to show from the worksheet preferences
        PreferenceStore prefs = PreferenceStore.getInstance();
        String preference = prefs.getPreference("Palettes", "dock.west.palettelist", true);
        // A missing preference leaves that side empty, since it was already cleared.
        if (preference != null) {
            showPalettes(preference, west);
        }
        
        preference = prefs.getPreference("Palettes", "dock.east.palettelist", true);
        if (preference != null) {
            showPalettes(preference, east);
        }
    }
    
    /**
     * Creates a set of palettes, given a space separated list of their names,
     * and docks them in the specified dock handle.
     */
    private void showPalettes(String paletteList, h dock) {
        // Split names into tokens
        String[] paletteNames = paletteList.split(" ");
        
        // Add each to the dock
        for (int i = 0; i < paletteNames.length; i++) {
            String name = paletteNames[i];
            // split(" ") yields empty tokens for repeated or leading spaces: " A  B" gives "",
            // "A", "", "B". Those are skipped, so no palette is created for an empty name.
            if (name.length() > 0) {
                BasePalette palette = (BasePalette)a.getPaletteRegistry().createPalette(name, dock);
                try {
                    // A palette that fails to dock is reported in a dialog, and the remaining
                    // names are still processed.
                    palette.accept(dock);
                } catch (DockingException e) {
                    ExceptionDialog.report(e);
                }
            }
        }
    }
}
