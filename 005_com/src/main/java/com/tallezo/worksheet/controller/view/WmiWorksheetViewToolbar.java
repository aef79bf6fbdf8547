/*
 * Shows or hides a frame window's toolbar through its toolbar manager, recording the new state in
 * the inherited isGlobalVisible flag. The protected constructor lets subclasses reuse this
 * behaviour under another command name.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetToolBarManager;

public class WmiWorksheetViewToolbar extends WmiWorksheetToggleVisualComponentCommand {
	
    private static final long serialVersionUID = 0L;
    
    /*
     *************** Class Variables *****************************
    */

	public static final String COMMAND_NAME = "View.ToolBar";

	protected WmiWorksheetViewToolbar(String commandName) {
		super(commandName);
	}

	public WmiWorksheetViewToolbar() {
		super(COMMAND_NAME);
	}
	
	protected String getPropertiesString() {
		return "ToolBar";
	}
	
	protected boolean isComponentVisible(WmiWorksheetFrameWindow frame) {
		// When the frame has no toolbar manager, the last recorded global state is reported
		// instead.
		boolean visible = this.isGlobalVisible;
		WmiWorksheetToolBarManager toolbarManager = frame.getToolBarManager();
		if (toolbarManager != null) {
			visible = toolbarManager.isToolbarVisible();
		}
		return visible;
	}
	
	protected void toggleComponentVisibility(WmiWorksheetFrameWindow frame) {
		WmiWorksheetToolBarManager toolbarManager = frame.getToolBarManager();
		if (toolbarManager != null) {
			// The new state is the inverse of what the manager currently reports. Without a
			// manager, nothing changes, including isGlobalVisible.
			this.isGlobalVisible = !toolbarManager.isToolbarVisible();
			toolbarManager.setToolbarVisible(this.isGlobalVisible);
		}
	}	
}
