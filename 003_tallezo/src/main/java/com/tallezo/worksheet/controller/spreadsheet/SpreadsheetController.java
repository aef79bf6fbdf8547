package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.controller.WmiMenu;

/**
 * Root class for common spreadsheet commands
 */
public class SpreadsheetController extends WmiMenu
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
        WmiMenuBuilder contributor = getMenuBuilder("Spreadsheet");

        // The default bundle is registered only when no extension supplies the menu.
        if (contributor == null) {
            // default menu commands
            initialize("Spreadsheet", "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet");
        }

        // This static flag is set after the first construction, so commands are loaded once per
        // class load.
        if (!initialized) {
            if (contributor != null) {
                contributor.loadCommands();
            } else {

                // This runs only on the path without an extension, after the default bundle was
                // registered above.
                WmiCommand.registerCommands(super.getMenuResourceBundle());
            }

            initialized = true;
        }
        // apply any menu extensions
        buildMenu(contributor);
    }
}
