/*
 * Removes the active palette from its stack panel and then saves the dock's resulting arrangement,
 * disconnecting a cloud palette first.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class WmiRemovePaletteCommand extends WmiViewPalettesCommand
{

    public WmiRemovePaletteCommand()
    {
        super("View.Palettes.RemovePalette");
    }
    
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiWorksheetPalette palette = getActivePalette();
        WmiWorksheetPaletteStackPanel stack = getActiveStackPanel();
        // Both lookups must succeed; otherwise nothing changes and the stored invoker is left as
        // it was.
        if (palette != null && stack != null)
        {
            if (palette instanceof WmiCloudPalette)
            {
                ((WmiCloudPalette)palette).disconnect();
            }
            // Undocking comes before the save so the stored arrangement no longer includes this
            // palette.
            stack.undock(palette);
            WmiWorksheetDockPanel dock = (WmiWorksheetDockPanel) SwingUtilities.getAncestorOfClass(WmiWorksheetDockPanel.class, stack);
            WmiWorksheetDockPanel.getPaletteManager().savePaletteArrangement(dock);
            // Clears the stored invoker, as the popup managers do when a menu is cancelled, since
            // the palette it referred to has just been removed.
            setContextMenuInvoker(null);
        }
    }

    public boolean isEnabled(WmiView view)
    {
        WmiWorksheetPalette palette = getActivePalette();
        WmiWorksheetPaletteStackPanel stack = getActiveStackPanel();
        // Same test as the guard in doCommand.
        return (palette != null && stack != null);
    }

}
