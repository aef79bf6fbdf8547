/*
 * Command "Edit.ComponentCode.Position" edits the code stored under the component's
 * "position-event-handler" action, enabled only when the component lists that action.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiWorksheetEditComponentCodePosition extends
        WmiWorksheetEditComponentCode {

	public static final String COMMAND_NAME = "Edit.ComponentCode.Position";
	
	private static final String EVENT = "position-event-handler";

	public WmiWorksheetEditComponentCodePosition()
	{
        super(COMMAND_NAME);
	}

	@Override
	public String getAction() {
		return EVENT;
	}
	
}
