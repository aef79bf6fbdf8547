/*
 * Adds the last selected palette item to the Favorites palette, creating that palette in the
 * current dock group when no dock holds it. performAction gets the dock handle and source palette
 * through WmiViewPalettesCommand, checks the west and east docks, then reads the selected object
 * kept in the superclass's shared weak reference. A character menu contributes every one of its
 * item names, a button only its name, and FavoritesPalette.addPaletteButton ignores names it
 * already holds. The command is enabled for insert palettes other than Favorites and for
 * handwriting palettes.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.DockingException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.dockingtools.DockHandle;
import com.tallezo.worksheet.components.dockingtools.PaletteDock;
import com.tallezo.worksheet.controller.view.palettes.recognition.CharacterMenu;
import com.tallezo.worksheet.controller.view.palettes.recognition.HandwritingPalette;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Simple command that inserts the last palette button pressed into the Favorites palette
 */
public class WmiAddToFavoritesPaletteCommand extends WmiRemoveFromFavoritesPaletteCommand
{
    /**
     * Creates the command
     */
    public WmiAddToFavoritesPaletteCommand()
    {
        // Uses the key constructor of the removal command, giving this command its own key while
        // sharing that class's static selected object.
        super("View.Palettes.Favorites.Add");
    }
    
    /**
     * (non-Javadoc)
     * @see com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand#performAction(java.awt.event.ActionEvent)
     */
    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        // With no dock handle for the current target, the whole action does nothing.
        DockHandle groupHandle = WmiViewPalettesCommand.findDock();
        BasePalette palette = WmiViewPalettesCommand.getPalette();
        if (groupHandle != null)
        {
            PaletteDock docks = (PaletteDock)SwingUtilities.getAncestorOfClass(PaletteDock.class, groupHandle);
            boolean paletteAlreadyExists = false;
            boolean favoritesAlreadyExists = false;
            if (docks != null)
            {
                // favoritesAlreadyExists looks in both docks, while paletteAlreadyExists looks
                // only in this handle; a new Favorites palette is created only when both are
                // false.
                favoritesAlreadyExists = PaletteDockingUtil.containsPaletteNamed(docks, "Favorites");
                paletteAlreadyExists = PaletteDockingUtil.containsItem(groupHandle, "Favorites");
            }
            
            // locate the tool in the docks; if it is not found,
            // create it through the palette registry
            if (!paletteAlreadyExists)
            {
                BasePalette tool = null;
                if (favoritesAlreadyExists)
                {
                    PaletteDockingUtil.findPalette(docks, "Favorites");
                }
                else
                {
                    // we need to create the tool and add it to the dock group
                    tool = (BasePalette)PaletteDock.getPaletteRegistry().getTool("Favorites", groupHandle);
                    // The registry builds the tool for this group; once it joins the dock, both
                    // dock lists are written to preferences so the new placement persists.
                    try
                    {
                        tool.addToDock(groupHandle);

                        // also need to record the location of the tool
                        PaletteDock.getPaletteRegistry().savePaletteLists(docks);
                    }
                    catch (DockingException e1)
                    {
                        // A docking failure is reported to the user, and the method still goes on
                        // to look for the Favorites palette.
                        ExceptionDialog.report(e1);
                    }
                }
            }

            Object containedObject = getSelectedObject();
            
            // The lookup checks the west dock first, then the east, and only a FavoritesPalette
            // instance receives items.
            BasePalette favorites = PaletteDockingUtil.findItemInDocks(docks, "Favorites");
            
            if (favorites instanceof FavoritesPalette)
            {
                // The properties of the palette the item came from are passed with each name, so
                // each new favorite button is built from the source palette's description.
                LocalizedStrings paletteDescription = palette.loadProperties();
                
                if (containedObject instanceof CharacterMenu)
                {
                    // Every item of a character menu becomes its own favorite; a menu with three
                    // names adds three buttons, less any names already present.
                    String[] insertNames = ((CharacterMenu)containedObject).getItemNames();
                    for (int i=0; i<insertNames.length; i++)
                    {
                        ((FavoritesPalette)favorites).addPaletteButton(insertNames[i], paletteDescription);
                    }
                }
                else if (containedObject instanceof AbstractButton)
                {
                    String commandName = ((AbstractButton)containedObject).getName();
                    // A button without a name is skipped, since the name is the key stored in the
                    // Favorites button list.
                    if (commandName != null)
                    {
                        ((FavoritesPalette)favorites).addPaletteButton(commandName, paletteDescription);
                    }
                }
            }
        }
    }
    
    
    /**
     * Determines if we acts on the given target
     *
     * @param target
     */
    public boolean isEnabledFor(WmiView target) {
        BasePalette palette = getPalette();
        return ( (palette instanceof InsertPalette) && !(palette instanceof FavoritesPalette) )
            || (palette instanceof HandwritingPalette);
    }

}
