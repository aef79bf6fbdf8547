package com.tallezo.worksheet.collaboration;

import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCollaboration;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;

public class WmiWorksheetCollaboration extends WmiCollaboration {

	private static final long serialVersionUID = 1L;
	
	public WmiWorksheetCollaboration(WmiWorksheetFrameWindow documentFrame, WmiPalette palette, String collaborationURL) {
		super(documentFrame, palette, collaborationURL);
		// The superclass constructor's own addComponents call does nothing here. The panel is
		// added at this point, once the frame and palette are available.
		addComponents(documentFrame, palette);
		
	}

	protected void addComponents() {
		//Need this because it's called in the constructor but we need access the worksheet frame window in the constructor
		//so we have a slightly different implementation of addComponents
	}
	
	protected void addComponents(WmiWorksheetFrameWindow documentFrame, WmiPalette palette) {
		messagePanel = new WmiWorksheetMessagePanel(documentFrame, palette, url);
		add(messagePanel);
	}

}
