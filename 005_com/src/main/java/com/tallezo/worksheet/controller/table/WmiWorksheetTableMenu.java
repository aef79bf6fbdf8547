/*
 * Builds the "Table" menu, setting up its builder from a resource bundle when none is registered
 * yet, loading the menu's commands once for all instances, and leaving the new menu disabled.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

public class WmiWorksheetTableMenu extends WmiMenu {

    /**
     * Static, so it is shared by every instance; commands load on the first construction only.
     */
    private static boolean commandsInitialized = false;

    public WmiWorksheetTableMenu() {
        WmiMenuBuilder menuBuilder = getMenuBuilder("Table");

        // create the menu builder if necessary
        if (menuBuilder == null) {
            initialize("Table",
                    "com.tallezo.worksheet.controller.table.resources.Table");
        }

        // load up the command (only once)
        if (!commandsInitialized) {
            if (menuBuilder != null) {
                menuBuilder.loadCommands();
            } else {
                // Taken when no builder existed at lookup, so commands come straight from the
                // resource bundle.
                WmiCommand.registerCommands(getMenuResourceBundle());
            }
            commandsInitialized = true;
        }

        // build the menu
        buildMenu(menuBuilder);
        setEnabled(false);
    }
}
