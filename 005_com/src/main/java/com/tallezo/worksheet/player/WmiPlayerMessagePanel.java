package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.worksheet.collaboration.WmiWorksheetMessagePanel;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;

/**
 * The player's cloud message panel: the worksheet message panel on the default cloud host.
 */
public class WmiPlayerMessagePanel extends WmiWorksheetMessagePanel {

	private static final long serialVersionUID = 1L;

	public WmiPlayerMessagePanel(WmiWorksheetFrameWindow documentFrame, WmiPalette palette) {
		super(documentFrame, palette);
	}
}
