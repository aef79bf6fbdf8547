/*
 * Shows or hides worksheet markers in a frame window by installing or removing a marker layout
 * decorator. The overridden hooks supply the properties key, read the frame's marker state and
 * flip it, recording the new state in the inherited isGlobalVisible flag.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.view.WmiMarkerLayoutDecorator;

public class WmiWorksheetViewMarkers extends WmiWorksheetToggleVisualComponentCommand {
	private static final long serialVersionUID = 0L;

	public static final String COMMAND_NAME = "View.Markers";

	/**
	 * Constructor.  
	 */
	public WmiWorksheetViewMarkers() {
		super(COMMAND_NAME);
	}

	protected String getPropertiesString() {
		return "Markers";
	}
	
	protected boolean isComponentVisible(WmiWorksheetFrameWindow frame) {
		return frame.areMarkersVisible();		
	}
	
	protected void toggleComponentVisibility(WmiWorksheetFrameWindow frame) {
		this.isGlobalVisible = !isComponentVisible(frame);
		WmiMarkerLayoutDecorator decorator = null;
		if (isGlobalVisible){
			decorator = new WmiMarkerLayoutDecorator(frame.getWorksheetView());
		}
		// When hiding, the decorator stays null and null is handed to the frame.
		frame.setMarkerDecorator(decorator);
	}

}
