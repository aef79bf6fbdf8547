/*
 * Dock panel for player windows. It installs a player palette manager, puts one normal palette
 * stack with a context-menu listener at location 3, and adjusts how palettes are restored there.
 * At that location, palette type 1 is never restored, and for type 0 the Cloud and Explorer
 * palettes are added to the saved names.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;
import com.tallezo.worksheet.controller.view.palettes.WmiPalettePopupManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Dimension;
import java.awt.event.MouseListener;

public class WmiPlayerDockPanel extends WmiWorksheetDockPanel {

    private static final long serialVersionUID = 1L;

    public WmiPlayerDockPanel(WmiWorksheetFrameWindow frameWindow,
            WmiWorksheetView worksheetView, boolean htmlLightweightPanel) {
        super(frameWindow, worksheetView, htmlLightweightPanel);
    }

    public WmiPlayerDockPanel(WmiWorksheetFrameWindow frameWindow,
            WmiWorksheetView worksheetView) {
        super(frameWindow, worksheetView);
    }

    protected void initialize(WmiWorksheetFrameWindow frameWindow, WmiWorksheetView worksheetView)
    {
        // Assigned before super.initialize runs, so whatever the base initialization does with
        // paletteManager uses the player manager.
        paletteManager = new WmiPlayerPaletteManager();
        super.initialize(frameWindow, worksheetView);
    }

    protected void configureWorkbookPanel()
    {
        left = new WmiWorksheetPaletteStackPanel(WmiWorksheetPaletteStackPanel.Type.NORMAL, this);
        MouseListener popupListener = WmiPalettePopupManager.createContextMenuInvocationListener(
            left);
        left.addPopupListener(popupListener);
        addAtLocation(3, left);
    }
    
    /**
     * Returns the size of the container that holds the left stack, or null until that stack has
     * been created and added to a parent.
     */
    public Dimension getLeftDimension()
    {
        Dimension leftSize = null;
        if (left != null && left.getParent() != null)
        {
            leftSize = left.getParent().getSize();
        }

        return leftSize;
    }
    
    /**
     * Names are matched as substrings, so a saved name that only contains "Cloud" also counts.
     * Example: a null list becomes "", then " Cloud", then " Cloud Explorer" before it is handed
     * to the base class. Other locations and palette types pass through unchanged.
     */
    protected void restorePalettes(int location, int paletteType, String allNames, WmiWorksheetProperties worksheetProperties)
    {
    	if (location == 3 && paletteType == 1 ) {
    		return;
    	}
    	
    	if (location == 3 && paletteType == 0 ) {
    		if (allNames == null) {
    			allNames = "";
    		}
    		
    		// Force Cloud and Explorer palettes to be visible.
    		if (!allNames.contains("Cloud") )
    			allNames = allNames+" Cloud";
    		
    		if (!allNames.contains("Explorer") )
    			allNames = allNames+" Explorer";
    	}
    	
    	super.restorePalettes(location, paletteType, allNames, worksheetProperties);
    }
}
