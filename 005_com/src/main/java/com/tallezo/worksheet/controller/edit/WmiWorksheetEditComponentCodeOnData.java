/*
 * Command "Edit.ComponentCode.OnData" edits the code stored under the component's
 * "on_data_handler" action, using the shared editor, save and run logic.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiWorksheetEditComponentCodeOnData extends
        WmiWorksheetEditComponentCode
{

	public static final String COMMAND_NAME = "Edit.ComponentCode.OnData";
	
	private static final String EVENT = "on_data_handler";

	public WmiWorksheetEditComponentCodeOnData()
	{
        super(COMMAND_NAME);
	}

	@Override
	public String getAction() {
		return EVENT;
	}

	
}
