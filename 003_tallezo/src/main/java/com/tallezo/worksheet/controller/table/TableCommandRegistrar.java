/*
 * Builds the Table menu on every construction but registers the Table commands only once; each
 * menu then starts disabled.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;

public class TableCommandRegistrar extends WmiMenu
{
    private static boolean initialized = false;

    public TableCommandRegistrar()
    {
        WmiMenuBuilder menuExtension = this.getMenuBuilder("Table");
        if (menuExtension == null)
        {
            this.initialize("Table", "com.tallezo.worksheet.controller.table.resources.Table");
        }
        // The static flag is shared by all instances; commands come from the menu builder if one
        // exists, else from the resource bundle set by initialize.
        if (!TableCommandRegistrar.initialized)
        {
            if (menuExtension != null)
            {
                menuExtension.loadCommands();
            }
            else
            {
                WmiCommand.registerCommands(this.getMenuResourceBundle());
            }
            TableCommandRegistrar.initialized = true;
        }
        this.buildMenu(menuExtension);
        this.setEnabled(false);
    }

}
