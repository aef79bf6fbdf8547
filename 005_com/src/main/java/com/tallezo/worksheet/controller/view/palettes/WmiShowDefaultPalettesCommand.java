package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiDockException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * The command that restores the palettes shown in the default worksheet window.
 *
 */
public class WmiShowDefaultPalettesCommand extends WmiViewPalettesCommand {

    private static final long serialVersionUID = 1L;

    /**
     * Creates a new command that restores the default palettes.
     */
    public WmiShowDefaultPalettesCommand() {
        super("View.Palettes.ShowDefaultPalettes");
    }

    public boolean isEnabled(WmiView view) {
        WmiWorksheetPaletteStackPanel sp = getActiveStackPanel();
        // Enabled only while an active stack panel exists.
        return sp != null;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiWorksheetPaletteStackPanel sp = getActiveStackPanel();

        if (sp != null) {
            WmiWorksheetDockPanel dock = (WmiWorksheetDockPanel) SwingUtilities.getAncestorOfClass(WmiWorksheetDockPanel.class, sp);

            if (dock != null) {
                // Removal comes before adding, so the result is exactly the default list rather
                // than a merge with the current palettes.
                removeAllPalettes(dock);
                addDefaultPalettes(dock);
                // The restored default arrangement is saved as the current one.
                WmiWorksheetDockPanel.getPaletteManager().savePaletteArrangement(dock);
            }
            setContextMenuInvoker(null);
        }
    }

    /**
     * Removes all of the palettes docked in the current worksheet.
     *
     * @param dock -- WmiWorksheetDockPanel indicating the current worksheet.
     */
    private void removeAllPalettes(WmiWorksheetDockPanel dock) {
        // Only the panel at location 3 is cleared. Palettes at other locations stay docked.
        WmiWorksheetPaletteStackPanel sp = (WmiWorksheetPaletteStackPanel) dock.getFromLocation(3);
        sp.undockAll();
    }

    /**
     * Adds the default palettes.  The default set of palettes is read from the default worksheet properties.
     *
     * @param dock -- WmiWorksheetDockPanel indicating the active worksheet.
     */
    private void addDefaultPalettes(WmiWorksheetDockPanel dock) {
        WmiWorksheetPaletteStackPanel sp = (WmiWorksheetPaletteStackPanel) dock.getFromLocation(3);
        // The list comes from the default properties, not the current ones. A null list leaves the
        // panel empty after removal.
        String paletteList = WmiWorksheetProperties.getDefaultProperties().getProperty(
            "Palettes",
            "dock.west.palettelist", true);

        if (paletteList != null) {
            restorePalettes(paletteList, sp);
        }
    }

    /**
     * Convenience method to recreate a palette arrangement from the contents of a persistence string.
     *
     * @param persistentState -- String encoding a palette arrangement; see WmiWorksheetPaletteManager#savePaletteArrangement
     * @param dock -- WmiWorksheetPaletteStackPanel to recieve the palettes in the panel
     */
    private void restorePalettes(String persistentState, WmiWorksheetPaletteStackPanel dock) {

        // Empty tokens produced by repeated spaces are skipped below.
        String[] names = persistentState.split(" ");
        for (int j = 0; j < names.length; j++) {
            String name = names[j];
            if (name.length() > 0) {
                WmiWorksheetPalette wp = (WmiWorksheetPalette) WmiWorksheetDockPanel.getPaletteManager().createPalette(name, dock);
                if (wp != null) {
                    try {
                        // The position is derived from the token index j, counting skipped and
                        // failed entries. For example, the third token is docked at position 4.
                        wp.dock(dock, 2 * j);
                    }
                    catch (WmiDockException e) {
                        // A docking failure is logged and the remaining palettes are still
                        // restored.
                        WmiErrorLog.log(e);
                    }
                }
            }
        }
    }
}
