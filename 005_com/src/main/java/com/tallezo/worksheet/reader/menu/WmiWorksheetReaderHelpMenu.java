package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;

/**
 * <code>WmiWorksheetReaderHelpMenu</code> is an extension of the
 * <code>WmiMenu</code> class that represents the Help menu for the Reader
 * window.
 */
public class WmiWorksheetReaderHelpMenu extends WmiMenu {

	/** Java serialVersionUID.*/
	private static final long serialVersionUID = -5821199929848639993L;
	
	/** static flag to indicate if commands have been initied or not */
	private static boolean commandsInitialized = false;
	
	public  WmiWorksheetReaderHelpMenu() {
		super("ReaderHelp", WmiWorksheetReaderWindowCommand.getResourcePathName()); //$NON-NLS-1$
		// The static flag makes bundle registration happen once per class, not once per menu.
		if (!commandsInitialized) {
			WmiCommand.registerCommands(getMenuResourceBundle());
			
			commandsInitialized = true;
		}
		
		// Built on every construction, using the already registered commands.
		buildMenu();
	}
}
