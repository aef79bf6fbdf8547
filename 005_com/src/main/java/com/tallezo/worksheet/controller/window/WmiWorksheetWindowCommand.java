/*
 * Base for window-menu commands. Each instance fetches the worksheet manager from the application
 * singleton when it is constructed and keeps it in wMgr for subclasses. The class also exposes the
 * window resource path.
 */
package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;

public abstract class WmiWorksheetWindowCommand extends WmiCommand {
    
    public static final String RESOURCES = "com.tallezo.worksheet.controller.window.resources.Window";
	protected WmiWorksheetManager wMgr = null;

	public WmiWorksheetWindowCommand(String commandName) {
		super(commandName);
		wMgr = WmiWorksheet.getInstance().getWorksheetManager();
	}

    protected String getResourcePath() {
        return WmiWorksheetWindowCommand.RESOURCES;
    }
}
