package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * Edit menu.
 */
public class EditMenu extends WmiMenu {

	/**
	 * Indicate if menu has initialized.
	 */
	private static boolean initialized = false;

	/**
	 * Construct the Edit menu. Load all menu from extension point
	 */
	public EditMenu() {
        WmiMenuBuilder extensionPointMenuContributor = getMenuBuilder("Edit");
        // Initialise resource bundle if no extension point
        if (extensionPointMenuContributor == null) {
            initialize("Edit", "com.tallezo.worksheet.controller.edit.resources.Edit");
        }

        // Initialise command list.
        if (!initialized) {
            if (extensionPointMenuContributor != null) {
                extensionPointMenuContributor.loadCommands();
            } else {
                WmiCommand.registerCommands(getMenuResourceBundle());
            }
            initialized = true;
        }
        buildMenu(extensionPointMenuContributor);
	}
}
