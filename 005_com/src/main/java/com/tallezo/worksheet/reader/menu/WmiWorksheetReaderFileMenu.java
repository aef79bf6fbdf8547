/*
 * Builds the Reader's File menu from the Reader window command resource bundle. The bundle's
 * commands are registered only when the first File menu is created, tracked by a static flag
 * separate from the Edit menu's.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;

public class WmiWorksheetReaderFileMenu extends WmiMenu {

	private static final long serialVersionUID = -7178272277332650502L;
	private static boolean commandsInitialized = false; 
	
	public WmiWorksheetReaderFileMenu(){
		super("ReaderFile", WmiWorksheetReaderWindowCommand.getResourcePathName());
		if (!commandsInitialized) {		
			WmiCommand.registerCommands(this.getMenuResourceBundle());
			commandsInitialized = true;
		}
		buildMenu();
	}

}
