/*
 * Menu command that adds the clicked palette button to the Favorites palette, creating and docking
 * that palette when the dock does not yet hold it. doCommand finds the dock panel above the active
 * palette stack and checks whether Favorites is configured there or already open. It then opens or
 * creates the palette and copies the invoker's button name into it, using the active palette's
 * resources; a handwriting alpha button contributes each of its names. getFavoritesPalette offers
 * the same find-or-create step to other callers. isEnabled limits the command to handwriting
 * palettes and to expression palettes other than Favorites.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiDockException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;
import com.tallezo.worksheet.controller.view.palettes.recognition.WmiHandwritingPalette;
import com.tallezo.worksheet.controller.view.palettes.recognition.WmiHandwritingPaletteAlphaButton;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

public class WmiAddToFavoritesPaletteCommand extends WmiRemoveFromFavoritesPaletteCommand
{
    private static final String COMMAND_NAME = "View.Palettes.Favorites.Add";

    private static final String FAVORITES_NAME = "Favorites";

    public WmiAddToFavoritesPaletteCommand()
    {
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiWorksheetPaletteStackPanel panel = getActiveStackPanel();
        WmiWorksheetPalette activePalette = getActivePalette();
        if (panel != null) {
            // The dock panel is the nearest WmiWorksheetDockPanel ancestor of the stack panel;
            // when there is none, both flags stay false.
            WmiWorksheetDockPanel dockPanel = (WmiWorksheetDockPanel)SwingUtilities.getAncestorOfClass(
                    WmiWorksheetDockPanel.class, panel);
            boolean panelOpen = false;
            boolean configured = false;
            if (dockPanel != null) {
                configured = WmiWorksheetPaletteTools.searchDockLocations(dockPanel, FAVORITES_NAME);
                panelOpen = WmiWorksheetPaletteTools.searchPanel(panel, FAVORITES_NAME);
            }

            // There are three cases. If Favorites is already open, nothing is done here. If it is
            // configured in the dock but not open, getPaletteStackPanel is called with the
            // Favorites name. If neither, a new palette is created, docked into the active stack
            // and the arrangement saved; a docking failure is only logged.
            if (!panelOpen) {
                if (configured) {
                    WmiWorksheetPaletteTools.getPaletteStackPanel(dockPanel, FAVORITES_NAME);
                } else {
                    WmiWorksheetPalette p = (WmiWorksheetPalette)WmiWorksheetDockPanel.getPaletteManager()
                            .createPalette(FAVORITES_NAME, panel);
                    try {
                        p.dock(panel);
                        WmiWorksheetDockPanel.getPaletteManager().savePaletteArrangement(dockPanel);
                    } catch (WmiDockException e1) {
                        WmiErrorLog.log(e1);
                    }
                }
            }
            // Looked up again so that all three cases above end in the same palette lookup;
            // buttons are added only if the result is a WmiFavoritesPalette.
            WmiWorksheetPalette palette = WmiWorksheetPaletteTools.getPalette(dockPanel, FAVORITES_NAME);
            Object invoker = getParentInvoker();
            if (palette instanceof WmiFavoritesPalette) {
                // The resources come from the palette the button was taken from, so the Favorites
                // copy uses that palette's configuration.
                WmiResourcePackage resources = activePalette.getConfiguration();

                // A handwriting alpha button adds each of its names, so one click can add several
                // Favorites buttons. Any other button adds its single component name, and a button
                // with no name adds nothing.
                if (invoker instanceof WmiHandwritingPaletteAlphaButton) {
                    String[] names = ((WmiHandwritingPaletteAlphaButton)invoker).getNames();
                    for (int i = 0; i < names.length; i++) {
                        ((WmiFavoritesPalette)palette).addButton(names[i], resources);
                    }
                } else if (invoker instanceof AbstractButton) {
                    String name = ((AbstractButton)invoker).getName();
                    if (name != null) {
                        ((WmiFavoritesPalette)palette).addButton(name, resources);
                    }
                }
            }
        }
    }

    /**
     * Returns the Favorites palette of the active window's dock, docking a new one when the dock
     * has none. Returns null when there is no palette dock.
     */
    public static WmiWorksheetPalette getFavoritesPalette()
    {
        WmiWorksheetPalette palette = null;
        WmiWorksheetPaletteStackPanel panel = getActiveStackPanel();
        WmiWorksheetDockPanel dockPanel = panel == null ? null : (WmiWorksheetDockPanel)SwingUtilities.getAncestorOfClass(
                WmiWorksheetDockPanel.class, panel);
        // Unlike doCommand, this creates a palette only when none is found. With no stack panel or
        // no dock, the method returns null.
        if (dockPanel != null) {
            palette = WmiWorksheetPaletteTools.getPalette(dockPanel, FAVORITES_NAME);
            if (palette == null) {
                palette = (WmiWorksheetPalette)WmiWorksheetDockPanel.getPaletteManager().createPalette(FAVORITES_NAME, panel);
                try {
                    palette.dock(panel);
                    WmiWorksheetDockPanel.getPaletteManager().savePaletteArrangement(dockPanel);
                } catch (WmiDockException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
        return palette;
    }

    /**
     * This command will be enabled when the palette that was the target of the right-mouse click (search the invoker
     * hierarchy) is an expression palette.
     * 
     * @param v
     *            the currently active <CODE>WmiView</CODE>.
     */
    public boolean isEnabled(WmiView v)
    {

        WmiWorksheetPalette palette = getActivePalette();
        // The Favorites palette is itself an expression palette, so it is excluded explicitly;
        // handwriting palettes enable the command whether or not they are expression palettes.
        return  ((palette instanceof WmiExpressionPalette && !(palette instanceof WmiFavoritesPalette))) || palette instanceof WmiHandwritingPalette;
    }
}
