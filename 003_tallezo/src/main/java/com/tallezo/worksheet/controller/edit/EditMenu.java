package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.PopupMenuContributor;
import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * Edit menu.
 */
public class EditMenu extends ResourceMenu {

	/**
	 * Indicate if menu has initialized.
	 */
	private static boolean initialized = false;

	/**
	 * Construct the Edit menu. Load all menu from extension point
	 */
	public EditMenu() {
        PopupMenuContributor extensionPointMenuContributor = loadMenuExtension("Edit");
        // Initialise resource bundle if no extension point
        if (extensionPointMenuContributor == null) {
            addExtensionBundle("Edit", "com.tallezo.worksheet.controller.edit.resources.Edit");
        }

        // Initialise command list.
        if (!initialized) {
            if (extensionPointMenuContributor != null) {
                extensionPointMenuContributor.isMenuEnabled();
            } else {
                WmiCommand.loadCommands(getResourceBundle());
            }
            initialized = true;
        }
        applyExtension(extensionPointMenuContributor);
	}
}
