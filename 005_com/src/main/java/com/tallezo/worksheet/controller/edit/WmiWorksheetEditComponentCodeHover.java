/*
 * Command "Edit.ComponentCode.Hover" edits the code stored under the component's "hover-handler"
 * action, which must appear in its action list for the command to be enabled.
 */
package com.tallezo.worksheet.controller.edit;

public class WmiWorksheetEditComponentCodeHover extends
        WmiWorksheetEditComponentCode {

	public static final String COMMAND_NAME = "Edit.ComponentCode.Hover";
	
	private static final String EVENT = "hover-handler";
	
	
	public WmiWorksheetEditComponentCodeHover()
	{
        super(COMMAND_NAME);
	}

	@Override
	public String getAction() {
		return EVENT;
	}

}
