/*
 * Builds the Evaluate menu, using a registered menu builder when one exists and otherwise
 * initializing from the Evaluate resource bundle. Commands are registered only by the first
 * construction, guarded by a static flag, while the menu itself is built on every construction.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

public class WmiWorksheetEvaluateMenu extends WmiMenu {

    /**
     * Static, so the first constructed menu registers the commands and later instances skip that
     * step.
     */
    private static boolean commandsInitialized = false;

    /**
     * Default constructor. Loads the resource bundles and builds all the
     * menu objects
     *
     */
    public WmiWorksheetEvaluateMenu() {
        WmiMenuBuilder menuBuilder = getMenuBuilder("Evaluate");
        
        if (menuBuilder == null) {
            initialize("Evaluate", "com.tallezo.worksheet.controller.evaluate.resources.Evaluate");
        } 
        
        if (!commandsInitialized) {
            if (menuBuilder != null) {
                menuBuilder.loadCommands();
            } else {
                WmiCommand.registerCommands(getMenuResourceBundle());
            }

            commandsInitialized = true;
        }

        // When no builder was found, buildMenu is passed null after the bundle-based initialize.
        buildMenu(menuBuilder);
    }
}
