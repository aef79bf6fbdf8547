/*
 * Command "Edit.ComponentCode.Dragged" edits the code the selected component keeps under
 * "drag-event-handler", using the shared editor, save and run logic.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiWorksheetEditComponentCodeDragged extends
		WmiWorksheetEditComponentCode {

	public static final String COMMAND_NAME = "Edit.ComponentCode.Dragged";
	
	private static final String EVENT = "drag-event-handler";
	
	
	public WmiWorksheetEditComponentCodeDragged()
	{
        super(COMMAND_NAME);
	}

	@Override
	public String getAction() {
		return EVENT;
	}

}
