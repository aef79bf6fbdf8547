/*
 * Removes a button from the Favorites palette and holds the last selected palette object for both
 * this command and its add-to-favorites subclass. The selection sits in one static weak reference,
 * so every instance sees the same value and the reference does not keep a discarded button alive.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.lang.ref.WeakReference;

import javax.swing.AbstractButton;

public class WmiRemoveFromFavoritesPaletteCommand extends WmiViewPalettesCommand
{

    /**
     * Weak reference to the last selected object
     */
    private static WeakReference selectedRef = null;

    private String commandName = null;

    private String commandKey = null;
    private static boolean initialized = false;

    /**
     * Creates the command
     */
    public WmiRemoveFromFavoritesPaletteCommand()
    {
        this("View.Palettes.Favorites.Remove");
    }

    public WmiRemoveFromFavoritesPaletteCommand(String key)
    {
        super(key);
    }

    /**
     * Removes the selected button from the Favorites palette
     */
    public void performAction(ActionEvent evt) throws NoReadAccessException,
            NoWriteAccessException
    {
        BasePalette favorites = getPalette();
        
        // Both conditions must hold; a button from another palette, or a cleared or collected
        // selection, leaves the palette unchanged.
        Object selected = getSelectedObject();
        
        if (favorites instanceof FavoritesPalette && (selected instanceof AbstractButton))
        {
            ((FavoritesPalette)favorites).removeButton(((AbstractButton)selected));
                // After removeButton rewrites the user's palette file, the palette is expanded and
                // collapsed again, ending collapsed, and then repainted.
                favorites.setCollapsed(false);
                favorites.setCollapsed(true);
                favorites.repaint();
        }
    }
    
    /**
     * Determines if we acts on the given target
     *
     * @param target
     */
    public boolean isEnabledFor(WmiView target) {
        BasePalette palette = getPalette();
        return palette instanceof FavoritesPalette;
    }

    /**
     * These setter/getters set the last selected object with a weak reference
     */
    public static void setSelectedObject(Object state)
    {
        // Passing null clears the selection instead of wrapping null in a reference.
        if (state != null)
        {
            selectedRef = new WeakReference(state);
        }
        else
        {
            selectedRef = null;
        }
    }

    protected static Object getSelectedObject()
    {
        // Returns null when nothing was set or the referenced object has been garbage collected.
        return selectedRef != null ? selectedRef.get() : null;
    }

}
