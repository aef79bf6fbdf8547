package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.CollapsiblePanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;
import com.tallezo.worksheet.components.dockingtools.PaletteDock;

import java.util.Iterator;

/**
 * A number of static methods for locating palettes and docks within docking hosts already
 * in the system
 */
public final class PaletteDockingUtil
{

    private PaletteDockingUtil()
    {
    }

    /**
     * Finds the dock that holds a palette with the given name
     */
    public static WmiWorksheetPaletteStackPanel findPalette(PaletteDock docks, String paletteName)
    {
        WmiWorksheetPaletteStackPanel result = null;
        // Location 3 (west) is searched before location 2 (east), so a palette present in both is
        // reported as being in the west dock.
        WmiWorksheetPaletteStackPanel d =  (WmiWorksheetPaletteStackPanel)docks.getFromLocation(3);
        boolean found = PaletteDockingUtil.containsItem(d, paletteName);
        if (!found)
        {
            d =  (WmiWorksheetPaletteStackPanel)docks.getFromLocation(2);
            found = PaletteDockingUtil.containsItem(d, paletteName);
        }
        // Returns null when neither dock holds a palette with that title.
        if (found)
        {
            result = d;
        }

        return result;
    }
    
    /**
     * Checks a dock handle for the existence of a "Palette" with the given name.  Note: the "title" of a palette, and its name,
     * are the same thing.
     */
    public static boolean containsItem(WmiWorksheetPaletteStackPanel dock, String paletteName)
    {
        boolean result = false;
        
        // Every panel is cast to CollapsiblePanel. Titles are compared exactly, and a null name
        // throws NullPointerException.
        Iterator panels = dock.getPaletteIterator();
        
        while (panels.hasNext())
        {
            // We use the titles of the palettes as their key.
            if (paletteName.equals(((CollapsiblePanel) panels.next()).getTitle()))
            {
                result = true;
                break;
            }
        }
        
        return result;
    }
    
    /**
     * Checks the western and eastern docks for the existence of a "Palette" with the given name.
     */
    public static boolean containsPaletteNamed(PaletteDock docks, String paletteName)
    {
        boolean result = false;
        // Same order as findPalette: west first, then east only if the west has no match.
        WmiWorksheetPaletteStackPanel d =  (WmiWorksheetPaletteStackPanel)docks.getFromLocation(3);
        
        result = containsItem(d, paletteName);
        
        if (!result)
        {
            d =  (WmiWorksheetPaletteStackPanel)docks.getFromLocation(2);
        
            result = containsItem(d, paletteName);
        }
        
        return result;
    }
    
    /**
     * Given a palette stack panel and a name, searches it for a palette with the given name
     */
    public static WmiWorksheetPalette findItem(WmiWorksheetPaletteStackPanel dock, String name)
    {
        WmiWorksheetPalette result = null;
        
        // A null dock yields null here, whereas containsItem needs a non-null dock.
        if (dock != null)
        {
            Iterator it = dock.getPaletteIterator();
            
            while (it.hasNext())
            {
                // Every panel is cast to WmiWorksheetPalette, so a panel of any other type in the dock
                // throws ClassCastException.
                WmiWorksheetPalette palette = (WmiWorksheetPalette)it.next();
                if (name.equals(palette.getTitle()))
                {
                    result = palette;
                    break;
                }
            }
        }
        
        return result;
        
    }
    
    /**
     * Searches all docks, western and eastern, for a palette with the given name
     */
    public static WmiWorksheetPalette findItemInDocks(PaletteDock docks, String paletteName)
    {
        WmiWorksheetPalette result = null;
        
        // The first match wins: west first, then east.
        result = PaletteDockingUtil.findItem( (WmiWorksheetPaletteStackPanel)docks.getFromLocation(3), paletteName);
        
        if (result == null)
        {
            result = PaletteDockingUtil.findItem( (WmiWorksheetPaletteStackPanel)docks.getFromLocation(2), paletteName);
        }
        
        return result;
    }   
}
