package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.controller.CommandLoader;
import com.tallezo.mathdoc.controller.PopupMenuContributor;
import com.tallezo.mathdoc.controller.ResourceMenu;

/**
 * Root class for common spreadsheet commands
 */
public class SpreadsheetController extends ResourceMenu
{
    /**
	 * True once the spreadsheet commands have been initialized.
	 */
	private static boolean initialized = false;

    /**
     * Registers the menu resources on every construction, but loads commands only on the first.
     */
    public SpreadsheetController()
    {
        // check to see if there are any extension commands
        PopupMenuContributor contributor = loadMenuExtension("Spreadsheet");

        // The default bundle is registered only when no extension supplies the menu.
        if (contributor == null) {
            // default menu commands
            registerResource("Spreadsheet", "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet");
        }

        // This static flag is set after the first construction, so commands are loaded once per
        // class load.
        if (!initialized) {
            if (contributor != null) {
                contributor.isMenuEnabled();
            } else {

                // This runs only on the path without an extension, after the default bundle was
                // registered above.
                CommandLoader.loadCommands(super.getResourceBundle());
            }

            initialized = true;
        }
        // apply any menu extensions
        applyExtension(contributor);
    }
}
