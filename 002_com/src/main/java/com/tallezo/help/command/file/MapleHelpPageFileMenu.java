/*
 * Builds the help window's File menu from a list chosen by platform. On Unix the list has no
 * "File.Print Setup" entry; on other platforms it does. The constructor builds the items from the
 * resource bundle, switches on the close item, and adds this menu as a worksheet change listener.
 * The listener method is empty, so change events have no effect. loadCommands gives the command
 * loader the three command classes in this package that back the items.
 */
package com.tallezo.help.command.file;

import com.tallezo.help.command.MapleHelpWinMenu;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetChangeEvent;
import com.tallezo.worksheet.WorksheetChangeListener;
import com.tallezo.worksheet.command.MapleMenu;

public class MapleHelpPageFileMenu extends MapleHelpWinMenu implements WorksheetChangeListener {

    // Tell the system that there are commands associated with each menu item.
    private static final String[] FILE_MENU_ITEMS_NON_UNIX = {
        "File.Print Help Topic",
            "File.Print Help Topic Preview",
        "File.Print Setup",
            "-",
            "File.Close Help"
    };

    /**
     * The same as the non-Unix list except that "File.Print Setup" is left out.
     */
    private static final String[] FILE_MENU_ITEMS_UNIX = {
        "File.Print Help Topic",
            "File.Print Help Topic Preview",
            "-",
            "File.Close Help"
    };

    // The name of the file containing the resource strings for this menu
    private static final String RESOURCES = "com.tallezo.help.command.file.resources.File";

    public MapleHelpPageFileMenu() {

        super("File", RESOURCES);

        if( RuntimePlatform.isUnix() ) {
            buildMenu(FILE_MENU_ITEMS_UNIX, RESOURCES);
        } else {
            buildMenu(FILE_MENU_ITEMS_NON_UNIX, RESOURCES);
        }

        // Only the close item is switched on here; this constructor does not enable the print
        // items.
        enableMenuItem("File.Close Help", true);
        
        MapleApp app = MapleApp.getInstance();
        app.addWorksheetListener(this);
    }

    public void worksheetPropertyChange(WorksheetChangeEvent ev) {
    }

    /**
     * Passes the package prefix and simple class names to MapleMenu.loadCommands, so a renamed or
     * moved command class must also be renamed in this list.
     */
    public static void loadCommands() {
        MapleMenu.loadCommands("com.tallezo.help.command.file.", new String[]{
            "CloseHelp",
            "PrintHelpTopic",
            "PrintHelpTopicPreview"
        });
    }
}
