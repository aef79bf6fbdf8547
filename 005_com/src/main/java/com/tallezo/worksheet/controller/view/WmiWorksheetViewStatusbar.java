/*
 * Shows or hides a frame window's status bar, recording the new state in the inherited
 * isGlobalVisible flag.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetStatusBar;

public class WmiWorksheetViewStatusbar extends WmiWorksheetToggleVisualComponentCommand 
{
	private static final long serialVersionUID = 0L;

	public static final String COMMAND_NAME = "View.StatusBar";

	/**
	 * Constructor.  
	 */
	public WmiWorksheetViewStatusbar() {
		super(COMMAND_NAME);
	}

	protected String getPropertiesString() {
		return "StatusBar";
	}	
		
	
	protected boolean isComponentVisible(WmiWorksheetFrameWindow frame) {
		// When the frame has no status bar, the last recorded global state is reported instead.
		boolean visible = this.isGlobalVisible;
		WmiWorksheetStatusBar statusBar = frame.getStatusBar();
		if (statusBar != null) {
			visible = statusBar.isVisible();
		}
		return visible;
	}
	
	protected void toggleComponentVisibility(WmiWorksheetFrameWindow frame) {
		WmiWorksheetStatusBar statusBar = frame.getStatusBar();
		if (statusBar != null) {
			// The new state is derived from the bar itself rather than from isGlobalVisible. A
			// frame without a status bar leaves both the bar and the flag unchanged.
			this.isGlobalVisible = !statusBar.isVisible();
			statusBar.setVisible(this.isGlobalVisible);
		}
	}	
	
}
