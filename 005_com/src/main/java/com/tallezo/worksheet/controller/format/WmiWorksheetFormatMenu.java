package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

/**
 * The Format menu.
 */
public class WmiWorksheetFormatMenu extends WmiMenu {

    public final static String MENU_NAME = "Format"; //$NON-NLS-1$

    public final static String METADATA_MENU_NAME = ".Metadata"; //$NON-NLS-1$

    /**
     * These fields are static, so commands are registered and the metadata commands created once,
     * shared by all Format menu instances.
     */
    private static boolean commandsInitialized = false;

    private static WmiWorksheetFormatApplyMetatag mtApplyCmd = null;

    private static WmiWorksheetFormatEditMetatag mtEditCmd = null;

    private static WmiWorksheetFormatDeleteMetatag mtDeleteCmd = null;

    public WmiWorksheetFormatMenu() {
        WmiMenuBuilder builder = getMenuBuilder(MENU_NAME);
        // Without a builder, the menu is initialized from the Format resource bundle, and
        // buildMenu is later passed null.
        if (builder == null) {
            initialize(MENU_NAME, "com.tallezo.worksheet.controller.format.resources.Format"); //$NON-NLS-1$
        }

        if (!commandsInitialized) {
            // Load the commands through the menu builder, or register them
            // from this menu's resource bundle when no builder is available.
            if (builder != null) {
                builder.loadCommands();
            } else {
                WmiCommand.registerCommands(this.getMenuResourceBundle());
            }

            // The metadata commands are only created when metadata is
            // available on this platform.
            if (WmiWorksheet.getInstance().isMetadataAvailable()) {
                mtApplyCmd = new WmiWorksheetFormatApplyMetatag();
                mtEditCmd = new WmiWorksheetFormatEditMetatag();
                mtDeleteCmd = new WmiWorksheetFormatDeleteMetatag();
            }

            commandsInitialized = true;
        }

        buildMenu(builder);

        // NOTE: If not rendering metadata on this platform, the following
        // menu
        // items will not be available.
        if (WmiWorksheet.getInstance().isMetadataAvailable() && (commandsInitialized == true)) {
            WmiMenu mtMenu = new WmiMenu(menuKey + METADATA_MENU_NAME,
                "com.tallezo.worksheet.controller.format.resources.Format"); //$NON-NLS-1$

            addSeparator();
            add(mtMenu);

            // The commands are shared statics, so each new menu adds items for the same command
            // instances.
            if (mtApplyCmd != null) {
                mtApplyCmd.createMenuItem(mtMenu);
            }
            if (mtEditCmd != null) {
                mtEditCmd.createMenuItem(mtMenu);
            }
            if (mtDeleteCmd != null) {
                mtDeleteCmd.createMenuItem(mtMenu);
            }
        }
    }

}
