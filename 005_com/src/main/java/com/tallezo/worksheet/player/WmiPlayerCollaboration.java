/*
 * Player collaboration panel connected to the cloud host returned by WmiCloudHostGetter. The
 * no-argument addComponents adds nothing. The two-argument form builds a player message panel for
 * the given frame and root palette and adds it as the only child component.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.collaboration.WmiWorksheetCollaboration;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;

public class WmiPlayerCollaboration extends WmiWorksheetCollaboration {

	private static final long serialVersionUID = 1L;

	public WmiPlayerCollaboration(WmiPlayerWorksheetFrameWindow frameWindow,
			WmiPalette rootPalette) {
		super(frameWindow, rootPalette, WmiCloudHostGetter.getHost());
	}

	@Override
	protected void addComponents() {
		
	}
	
    protected void addComponents(WmiWorksheetFrameWindow frameWindow, WmiPalette rootPalette)
    {
        // Assigns the inherited messagePanel field before adding it, so other code that uses the
        // field sees the player panel.
        messagePanel = new WmiPlayerMessagePanel(frameWindow, rootPalette);
        
        add(messagePanel);
    }	
}
