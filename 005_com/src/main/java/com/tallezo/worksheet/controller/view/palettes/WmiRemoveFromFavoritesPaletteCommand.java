/*
 * Removes a right-clicked button from the Favorites palette through the palette button context
 * menu. WmiPaletteButtonPopupManager stores the component the menu was shown on through
 * setParentInvoker before showing the menu. doCommand later reads it back with getParentInvoker.
 * Removal happens only when that component is a button and the active palette is a
 * WmiFavoritesPalette.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.lang.ref.WeakReference;

import javax.swing.AbstractButton;

public class WmiRemoveFromFavoritesPaletteCommand extends WmiViewPalettesCommand
{
    
    private static final String COMMAND_NAME = "View.Palettes.Favorites.Remove";
    private static final String FAVORITES_PALETTE_NAME = "Favorites";
   
    private static boolean commandsLoaded = false;
    private String palette = null;
    private String display = null;

    /**
     * Held weakly so a stored button is not kept reachable by this class; once it is collected,
     * get returns null and doCommand does nothing.
     */
    private static WeakReference parentInvoker = null;
    
    public WmiRemoveFromFavoritesPaletteCommand()
    {
        this(COMMAND_NAME);
    }
    
    public WmiRemoveFromFavoritesPaletteCommand(String name)
    {
        super(name);
    }
    
    public void doCommand(ActionEvent e)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        
        WmiWorksheetPalette clickedPalette = getActivePalette();
        Object parentButton = getParentInvoker();
        
        if (clickedPalette instanceof WmiFavoritesPalette && parentButton instanceof AbstractButton)
        {

            WmiFavoritesPalette palette = (WmiFavoritesPalette) clickedPalette;
            palette.removeItem((AbstractButton) parentButton);
            // Collapses and re-expands the palette after the removal, as addButton does after an
            // addition.
            palette.setExpanded(false);
            palette.setExpanded(true);
            palette.repaint();
        }

    }

    /**
     * Checks only the palette type, so the item stays enabled even when no button invoker is
     * stored.
     */
    public boolean isEnabled(WmiView view)
    {
        if (getActivePalette() instanceof WmiFavoritesPalette)
        {
            return true;
        } 
        else
        {
            return false;
        }
    }
    
    public static void setParentInvoker(Object parent)
    {
    	if (parent != null)
    		parentInvoker = new WeakReference(parent);
    	else
    		parentInvoker = null;
    }
    
    protected static Object getParentInvoker()
    {
    	Object invoker = null;
    	if (parentInvoker != null)
    	{
    		invoker = parentInvoker.get();
    	}
    	return invoker;
    }
}
