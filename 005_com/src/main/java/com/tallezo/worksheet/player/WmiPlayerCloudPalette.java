/*
 * Player variant of the cloud palette. It differs from the base palette only in the collaboration
 * panel it creates, which is a player collaboration bound to this palette as its root.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.collaboration.WmiWorksheetCollaboration;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;

public class WmiPlayerCloudPalette extends WmiCloudPalette {

	private static final long serialVersionUID = 1L;
	
	public WmiPlayerCloudPalette(String id, String name, WmiWorksheetPaletteManager paletteManager, WmiWorksheetFrameWindow frameWindow) {
		super(id, name, paletteManager, frameWindow);
	}

    @Override
    protected WmiWorksheetCollaboration getCollaboration(WmiWorksheetFrameWindow frameWindow)
    {
        // The cast requires the frame window to be a WmiPlayerWorksheetFrameWindow; any other
        // frame type throws ClassCastException here.
        return new WmiPlayerCollaboration((WmiPlayerWorksheetFrameWindow)frameWindow, this);
    }
    
}
