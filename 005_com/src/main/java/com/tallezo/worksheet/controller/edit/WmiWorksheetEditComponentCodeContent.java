/*
 * Command "Edit.ComponentCode.Content" opens, saves and runs the selected component's code stored
 * under the "content-event-handler" action key.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiWorksheetEditComponentCodeContent extends
		WmiWorksheetEditComponentCode {

	public static final String COMMAND_NAME = "Edit.ComponentCode.Content";
	
	private static final String EVENT = "content-event-handler";

	
	public WmiWorksheetEditComponentCodeContent()
	{
        super(COMMAND_NAME);
	}

	@Override
	public String getAction() {
		return EVENT;
	}

}
