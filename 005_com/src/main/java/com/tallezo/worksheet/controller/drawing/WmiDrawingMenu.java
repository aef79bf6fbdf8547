/*
 * Builds the Drawing menu from a registered menu builder when one exists, or else from the Drawing
 * resource bundle, and registers the commands only once.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

public class WmiDrawingMenu extends WmiMenu {

	private static final long serialVersionUID = 1L;
	
	private static boolean commandsInitialized = false;

	public WmiDrawingMenu() {
    	String menuName = "Drawing";      								
        WmiMenuBuilder menuBuilder = getMenuBuilder(menuName);
        if (menuBuilder == null) {
        	super.initialize(menuName, "com.tallezo.worksheet.controller.drawing.resources.Drawing");
        }
        // The static flag is shared by all instances, so commands are loaded or registered only by
        // the first menu built; later menus only build.
        if (commandsInitialized == false) {
	        if (menuBuilder != null) {
	        	menuBuilder.loadCommands();
	        } else {
	        	WmiCommand.registerCommands(getMenuResourceBundle());
	        }
	        commandsInitialized = true;
        }
        buildMenu(menuBuilder);
    }	
}
