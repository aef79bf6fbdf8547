/*
 * Limits which palettes the player restores and how their layout is saved. Only palettes whose
 * internal name occurs within the allowed string are restored, task palette properties are never
 * loaded, and the arrangement is written to the west dock palette list in the shared worksheet
 * properties.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

/**
 * A player specific palette manager.
 */
public class WmiPlayerPaletteManager extends WmiWorksheetPaletteManager
{
    
    private static final String PALETTESALLOWED = "Explorer";

    public WmiPlayerPaletteManager()
    {
        super();
    }

    /**
     * Creates a new WmiPlayerPaletteManager.
     */
    public WmiPlayerPaletteManager(String context, String title)
    {
        super(context, title);
    }

    public boolean shouldRestore(String internalName)
    {
        boolean shouldRestore = super.shouldRestore(internalName);
        // String.contains does a substring test, so "Explorer" passes and so does any part of it,
        // such as "Expl". A restore the parent allows is still vetoed for any other name.
        if (PALETTESALLOWED != null && PALETTESALLOWED.contains(internalName))
        {
            return shouldRestore;
        }
        return false;
    }
    public void loadTaskPaletteProperties(WmiWorksheetDockPanel dockPanel)
    {
        // do nothing for the player
    }
    
    public void savePaletteArrangement(WmiDockingHost dockingFrame)
    {
        savePaletteList(dockingFrame, "dock.west.palettelist", 3, 
        		        0, WmiWorksheetPropertiesManager.getInstance().getProperties());
    }
}
