package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;

public class WmiWorksheetReaderViewMenu extends WmiMenu {

	/** Java serialVersionUID.*/
	private static final long serialVersionUID = -8990665521391129644L;
	
	/** static flag to indicate if commands have been initied or not */
	private static boolean commandsInitialized = false;
	
	/**
	 * <code>WmiWorksheetReaderViewMenu</code> is an extension of
	 * the <code>WmiMenu</code> class that represents the view menu for a Reader Window.
	 * 
	 */
	public  WmiWorksheetReaderViewMenu() {
		super("ReaderView", WmiWorksheetReaderWindowCommand.getResourcePathName()); //$NON-NLS-1$
		if (!commandsInitialized) {
			// Registration runs once per class, guarded by the static flag.
			WmiCommand.registerCommands(getMenuResourceBundle());
			commandsInitialized = true;
		}
		buildMenu();
	}
}
