package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpZoomCommand;

public class WmiWorksheetReaderHelpViewMenu extends WmiMenu {

	/** Java serialVersionUID. */
	private static final long serialVersionUID = -6322672737203012475L;

	/** static flag to indicate if commands have been initied or not */
	private static boolean commandsInitialized = false;
	
	/** Location where the menu items are located */
	private static final String RESOURCES = "com.tallezo.worksheet.reader.menu.resources.HelpWindowMenus"; //$NON-NLS-1$

	
	public  WmiWorksheetReaderHelpViewMenu() {
		super("HelpView", RESOURCES); //$NON-NLS-1$
		if (!commandsInitialized) {
			// Registration runs once per class, guarded by the static flag.
			WmiCommand.registerCommands(getMenuResourceBundle());
			//Zooming has to be done separately
			new WmiWorksheetHelpZoomCommand.WmiHelpZoom50();
			new WmiWorksheetHelpZoomCommand.WmiHelpZoom75();
			new WmiWorksheetHelpZoomCommand.WmiHelpZoom100();
			new WmiWorksheetHelpZoomCommand.WmiHelpZoom150();
			new WmiWorksheetHelpZoomCommand.WmiHelpZoom200();
			new WmiWorksheetHelpZoomCommand.WmiHelpZoom300();
			new WmiWorksheetHelpZoomCommand.WmiHelpZoom400();
			commandsInitialized = true;
		}
		
		buildMenu();
	}
}
