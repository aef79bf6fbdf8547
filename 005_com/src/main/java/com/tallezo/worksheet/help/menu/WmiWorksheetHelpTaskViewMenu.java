package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;

/**
 * Description: The worksheet "View" menu.
 * Usage: The "View" menu contains the standard "View" menu items found in a Maplet wizard.
 */
public class WmiWorksheetHelpTaskViewMenu extends WmiMenu {

    /**
     * Indicates if the menu commands have been initialized.
     */
    private static boolean commandsInitialized = false;

    /**
     * Constructor. Builds the menu.
     */
    public WmiWorksheetHelpTaskViewMenu() {
        // This static flag belongs to this class only, so its commands are registered once, apart
        // from the help View menu.
        super("TaskView", WmiWorksheetHelpTaskWindowCommand.getResourcePathName());

        // Add the commands to the menu.
        if (!commandsInitialized) {
	        // Register all the commands associated with the menu.
	        WmiCommand.registerCommands(this.getMenuResourceBundle());

	        // Ignore the instances of the command that are created. 
	        // The commands register themselves with the command manager when the invoke 
	        // their superclass constructor.
	        new WmiWorksheetHelpZoomCommand.WmiHelpZoom75();
	        // The zoom commands are created only so that they register themselves; the instances
	        // are discarded.
	        new WmiWorksheetHelpZoomCommand.WmiHelpZoom100();
	        new WmiWorksheetHelpZoomCommand.WmiHelpZoom150();
	        new WmiWorksheetHelpZoomCommand.WmiHelpZoom200();
	        new WmiWorksheetHelpZoomCommand.WmiHelpZoom300();
	        new WmiWorksheetHelpZoomCommand.WmiHelpZoom400();
            // The flag is set only after every registration above has run.
            commandsInitialized = true;
        }
        
        // Build the menu based on the menu resource bundle.
        this.buildMenu();
    }
}
