package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.dockingtools.DockHandle;
import com.tallezo.worksheet.components.dockingtools.PaletteDock;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Simple command that removes the current palette from its dock
 */
public class WmiRemovePaletteCommand extends WmiViewPalettesCommand
{

    /**
     * Creates the command
     */
    public WmiRemovePaletteCommand()
    {
        super("View.Palettes.RemovePalette");
    }
    
    /**
     * Removes the palette from its dock and saves the palette lists
     */
    public void performAction(ActionEvent evt)
        throws NoReadAccessException, NoWriteAccessException
    {
        BasePalette palette = WmiViewPalettesCommand.getPalette();
        DockHandle handle = WmiViewPalettesCommand.findDock();
        // Needs both the palette and its dock; otherwise nothing changes.
        if ( (palette != null) && (handle != null) )
        {
            handle.removePanel(palette);
            PaletteDock docks = (PaletteDock)SwingUtilities.getAncestorOfClass(PaletteDock.class, handle);
            // The lists are saved after removal, so the stored layout no longer includes this
            // palette.
            PaletteDock.getPaletteRegistry().savePaletteLists(docks);
            // The target is cleared because the palette it names is no longer docked.
            WmiViewPalettesCommand.setTarget((Object) null);    
        }
 
    }
    
    /**
     * Determines if we acts on the given target
     *
     * @param target
     */
    public boolean isEnabledFor(WmiView target) {
        BasePalette palette = WmiViewPalettesCommand.getPalette();
        // Enabled whenever a palette target is set, including Favorites.
        return palette != null;
    }

}
