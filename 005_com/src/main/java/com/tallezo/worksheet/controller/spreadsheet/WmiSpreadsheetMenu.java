/*
 * Builds the spreadsheet menu and registers its commands once per class load through a static flag
 * shared by every instance, using the named builder when one exists and the resource bundle
 * otherwise.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

public class WmiSpreadsheetMenu extends WmiMenu {

    private static boolean commandsInitialized = false;

    public WmiSpreadsheetMenu() {

        WmiMenuBuilder builder = getMenuBuilder("Spreadsheet");

        // The bundle is loaded only when no builder exists, since the fallback registration below
        // reads it.
        if (builder == null) {
            initialize("Spreadsheet",
                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet");
        }
        // register the menu commands only once
        if (!commandsInitialized) {
            if (builder != null) {
                builder.loadCommands();
            } else {
                WmiCommand.registerCommands(getMenuResourceBundle());
            }
            commandsInitialized = true;
        }
        // Runs on every construction, even when commands were registered earlier or builder is
        // null.
        buildMenu(builder);
    }
}
