/*
 * Builds the Help menu and fills its training submenu only when the menu is first selected. The
 * constructor uses the "Help" menu builder when one exists, or else initializes from the help
 * command resources. A static flag makes the command loading or registration happen only once,
 * shared by every HelpMenu instance. Each instance builds its own items. On first selection,
 * initialize() adds one item per training command from TrainingHelpProvider, and removes the
 * training entry if none could be added.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.JMenuItem;

public class HelpMenu extends WmiMenu {
    // true once any help menu has been initialized
    private static boolean helpMenuInitialized = false;

    // true if the training menu is initialized for this menu
    private boolean trainingMenuPopulated = false;

    public HelpMenu() {
        // ext is null when no builder exists for "Help"; that case falls back to initialize and
        // later registers commands from this menu's resource bundle.
        WmiMenuBuilder ext = getMenuBuilder("Help");
        if (ext == null) {
            initialize("Help", WmiWorksheetHelpCommand.getResourcePathName());
        }

        // The menu commands are only loaded once for all help menus.
        if (!helpMenuInitialized) {
            if (ext != null) {
                ext.loadCommands();
            }
            else {
                WmiCommand.registerCommands(getMenuResourceBundle());
            }

            // Static, so a later HelpMenu skips loading but still runs buildMenu for its own
            // items.
            helpMenuInitialized = true;
        }

        buildMenu(ext);
    }

    private void initialize() {
        // Looks up the entry by key first, then by the localized label from the Help resources; if
        // both fail, no training items are added.
        JMenuItem trainingMenu = getMenuItemForKey("Help.Training");
        if (trainingMenu == null) {
            trainingMenu = null;
            WmiResourcePackage strings = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.help.resources.Help");
            if (strings != null) {
                String menuLabel = strings.getStringForKey("Help.Training.menuitem");
                if (menuLabel != null) {
                    trainingMenu = getMenuItemForName(menuLabel);
                }
            }
        }

        if (trainingMenu != null) {
            Collection trainingCommands = TrainingHelpProvider.getTrainingCommands();
            int count = 0;

            // Only elements that are WmiCommand instances and yield a non-null menu item are
            // counted; a null or empty collection leaves count at 0.
            if (trainingCommands != null && trainingCommands.size() > 0) {
                Iterator iter = trainingCommands.iterator();
                WmiCommand command;

                while(iter.hasNext()) {
                    Object next = iter.next();
                    command = (next instanceof WmiCommand) ? (WmiCommand) next : null;

                    if (command != null) {
                        JMenuItem item = command.createMenuItem();
                        if (item != null) {
                            trainingMenu.add(item);
                            ++count;
                        }
                    }
                }
            }

            // A training entry with no added items is removed from this menu rather than shown
            // empty.
            if (count == 0) {
                remove(trainingMenu);
            }
        }

        // Set even when no training entry was found, so a completed pass is not repeated on later
        // selections.
        trainingMenuPopulated = true;
    }

    protected void fireMenuSelected() {
        super.fireMenuSelected();

        if (!trainingMenuPopulated) {
            initialize();
        }
    }
}
