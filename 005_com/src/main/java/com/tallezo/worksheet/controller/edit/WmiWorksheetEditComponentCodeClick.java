/*
 * Command "Edit.ComponentCode.Click" edits the selected component's "click-event-handler" code;
 * for plot components saving also sets their click action code.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiWorksheetEditComponentCodeClick extends
		WmiWorksheetEditComponentCode {

	public static final String COMMAND_NAME = "Edit.ComponentCode.Click";
	
	private static final String EVENT = "click-event-handler";

	
	public WmiWorksheetEditComponentCodeClick()
	{
        super(COMMAND_NAME);
	}

	@Override
	public String getAction() {
		return EVENT;
	}

}
