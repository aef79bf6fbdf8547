package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

public class WmiWorksheetEditMenu extends WmiMenu
{
    private static final long serialVersionUID = 0L;
    /**
     * Static, so command registration happens once for all menu instances, while each instance
     * still builds its own items.
     */
    private static boolean commandsInitialized = false;
    
    public WmiWorksheetEditMenu()
    {
        WmiMenuBuilder edit = getMenuBuilder("Edit");
        if (edit == null)
        {
            // The menu is not loaded, so load it and get the menu builder.
            initialize("Edit", "com.tallezo.worksheet.controller.edit.resources.Edit");
        }
        
        // Check to see if we have registered the commands to the resource bundle.
        if (!WmiWorksheetEditMenu.commandsInitialized)
        {
            // edit still holds the value fetched before initialize, so on first load it is null
            // and the commands are registered from the resource bundle instead.
            if (edit != null)
            {
                // Register the commands associated with this menu using the
                // menu's built in method.
                edit.loadCommands();
            }
            else
            {
                WmiCommand.registerCommands(getMenuResourceBundle());
            }
            WmiWorksheetEditMenu.commandsInitialized = true;
        }
        
        this.buildMenu(edit);
    }
    
    
    /**
     * Rebuilds the current menu.
     */
    public void rebuild()
    {
        // Existing items are removed first so a rebuild does not duplicate them.
        this.removeAll(); 
        WmiMenuBuilder edit = getMenuBuilder("Edit");
        this.buildMenu(edit);
    }
}
