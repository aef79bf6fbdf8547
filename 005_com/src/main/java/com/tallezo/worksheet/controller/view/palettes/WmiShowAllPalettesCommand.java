package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiDockException;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

/**
 * Opens all listed palettes, including the task palettes.
 *
 */
public class WmiShowAllPalettesCommand extends WmiViewPalettesCommand {

    private static final long serialVersionUID = 1L;

    /** The properties file that contains the palette list */
    private static final String RESOURCES = "com.tallezo.worksheet.controller.view.palettes.resources.Palette-Dialog";
    /** The key to use to get the number of rows that list the available palettes */
    private static final String ROW_COUNT = "palettelist.row.count";
    /** The base key used to retrieve the palette names */
    private static final String ROW_LIST = "palettelist.row.";

    /**
     * Creates a new &quot;add all palettes&quot; menu item.
     */
    public WmiShowAllPalettesCommand() {
        super("View.Palettes.ShowAllPalettes");
    }

    public boolean isEnabled(WmiView view) {
        WmiWorksheetPaletteStackPanel sp = getActiveStackPanel();
        // Enabled only while an active stack panel exists. doCommand relies on the same lookup.
        return sp != null;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean any = false;
        WmiWorksheetPaletteStackPanel sp = getActiveStackPanel();
        if (sp != null) {
            WmiWorksheetDockPanel dock = (WmiWorksheetDockPanel) SwingUtilities.getAncestorOfClass(WmiWorksheetDockPanel.class, sp);

            if (dock != null) {
                ResourceBundle res = StringTools.getResourceBundle(RESOURCES);

                String countString = res.getString(ROW_COUNT);
                int rowCount = 0;

                try {
                    // A count that is not numeric is treated as zero. The listed rows are then
                    // skipped, but task palettes are still added.
                    rowCount = Integer.parseInt(countString);
                }
                catch (NumberFormatException ex) {
                    rowCount = 0;
                }

                for (int i = 0; i < rowCount; i++) {
                    // Row keys are 1-based. With a count of 2, the keys palettelist.row.1 and
                    // palettelist.row.2 are read.
                    String s = res.getString(ROW_LIST + (i + 1));
                    if (s != null) {
                        // Each row holds palette names separated by single spaces.
                        String[] names = s.split(" ");

                        for (int j = 0; j < names.length; j++) {
                            // Only palettes that were absent return 3. Palettes that are already
                            // open return -1 and do not cause the dock to expand.
                            if (addIfNotPresent(dock, names[j]) == 3) {
                                any = true;
                            }
                        }
                    }
                }

                // Task palettes come from the palette manager rather than the resource bundle, so
                // they are added regardless of the rows.
                for (String paletteName : WmiWorksheetDockPanel.getPaletteManager().getTaskPalettes().keySet()) {
                    if (addIfNotPresent(dock, paletteName) == 3) {
                        any = true;
                    }
                }

                // Location 3 is expanded only when something was added. If every palette was
                // already present, the collapse state is left as it was.
                if (any) {
                    dock.setCollapsed(3, false);
                }

                // The arrangement is saved even when nothing was added.
                WmiWorksheetDockPanel.getPaletteManager().savePaletteArrangement(dock);
                dock.repaint();
            }
            setContextMenuInvoker(null);
        }
    }

    /**
     * Opens a palette of the named type if it is not already open.
     *
     * @param dock
     *                -- WmiWorksheetDockPanel to which the palette will be added
     * @param paletteName
     *                -- String name of the palette type to open
     * @return -- int dock constant indicating the dock side on which the palette was placed,
     *         or -1 if the palette was already introduced.
     */
    private int addIfNotPresent(WmiWorksheetDockPanel dock, String paletteName) {
        int result = -1;

        // Presence is checked across all dock locations, so a palette open anywhere in the dock is
        // not duplicated.
        if (!WmiWorksheetPaletteTools.searchDockLocations(dock, paletteName)) {
            WmiPalette wp = null;
            WmiWorksheetPaletteStackPanel sp = (WmiWorksheetPaletteStackPanel) dock.getFromLocation(3);

            // The result is 3 whenever the palette was absent, even if the panel is null or
            // creating or docking the palette fails.
            result = 3;

            if (sp != null) {
                wp = WmiWorksheetDockPanel.getPaletteManager().createPalette(paletteName, sp);
                if (wp != null) {
                    try {
                        wp.dock(sp);
                    }
                    catch (WmiDockException ex) {
                        // A docking failure is logged and the remaining palettes are still
                        // processed.
                        WmiErrorLog.log(ex);
                    }
                }
            }
        }

        return result;
    }
}
