/*
 * Command "Edit.ComponentCode.OnStop" edits the code stored under the component's
 * "on_stop_handler" action, using the shared editor, save and run logic.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiWorksheetEditComponentCodeOnStop extends
	WmiWorksheetEditComponentCode {

	public static final String COMMAND_NAME = "Edit.ComponentCode.OnStop";
	
	private static final String EVENT = "on_stop_handler";

	public WmiWorksheetEditComponentCodeOnStop()
	{
        super(COMMAND_NAME);
	}

	@Override
	public String getAction() {
		return EVENT;
	}

}
