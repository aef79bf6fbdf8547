package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;

/**
 *
 * Description: The help worksheet "View" menu.
 *              The "View" menu contains the standard "View" menu items found in a database worksheet.
 *
 */
public class WmiWorksheetHelpViewMenu extends WmiMenu {

    /**
     * If the menu commands have been initialized.
     */
    private static boolean commandsInitialized = false;

    /**
     * Constructor.
     */
    public WmiWorksheetHelpViewMenu() {
        // This flag is static and separate from the task View menu's, so each class registers its
        // own commands once.
        super("HelpView", WmiWorksheetHelpWindowCommand.getResourcePathName());

        // Register all the commands associated with the menu once.
        if (!commandsInitialized) {
        
	        // Register all the commands associated with the menu.
	        WmiCommand.registerCommands(this.getMenuResourceBundle());

	        // Ignore the instances of the command that are created. 
	        // The commands register themselves with the command manager when the invoke 
	        // their superclass constructor.
	        new WmiWorksheetHelpZoomCommand.WmiHelpZoom75();
	        // The zoom commands are created only so that they register themselves; this set
	        // includes WmiHelpZoom125.
	        new WmiWorksheetHelpZoomCommand.WmiHelpZoom100();
	        new WmiWorksheetHelpZoomCommand.WmiHelpZoom125();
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
