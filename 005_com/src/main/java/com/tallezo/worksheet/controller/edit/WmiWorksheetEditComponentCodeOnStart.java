/*
 * Command "Edit.ComponentCode.OnStart" edits the code under the component's "on_start_handler"
 * action; its isEnabled override only returns the inherited result, so enabling follows the same
 * action-list check.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiView;

public class WmiWorksheetEditComponentCodeOnStart extends
	WmiWorksheetEditComponentCode {

	public static final String COMMAND_NAME = "Edit.ComponentCode.OnStart";
	
	private static final String EVENT = "on_start_handler";

	public WmiWorksheetEditComponentCodeOnStart()
	{
        super(COMMAND_NAME);
	}

	@Override
	public String getAction() {
		return EVENT;
	}

	public boolean isEnabled(WmiView view) {
		return super.isEnabled(view);
	}
	
}
