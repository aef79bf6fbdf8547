/*
 * Command "Edit.ComponentCode.DragEnd" edits the code the selected component keeps under
 * "drag-end-event-handler", using the shared editor, save and run logic.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiWorksheetEditComponentCodeDragEnd extends
		WmiWorksheetEditComponentCode {
	
	public static final String COMMAND_NAME = "Edit.ComponentCode.DragEnd";
	
	private static final String EVENT = "drag-end-event-handler";


	public WmiWorksheetEditComponentCodeDragEnd()
	{
        super(COMMAND_NAME);
	}

	@Override
	public String getAction() {
		return EVENT;
	}

}
