package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.PopupMenuContributor;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;

public class TableCommandRegistrar extends ResourceMenu
{
    private static boolean initialized = false;

    public TableCommandRegistrar()
    {
        PopupMenuContributor menuExtension = this.loadMenuExtension("Table");
        // When a menu extension exists, the built-in Table resource bundle is not registered.
        if (menuExtension == null)
        {
            this.registerResources("Table", "com.tallezo.worksheet.controller.table.resources.Table");
        }
        // The static flag keeps command registration to once per JVM, however many registrars are
        // built.
        if (!TableCommandRegistrar.initialized)
        {
            if (menuExtension != null)
            {
                menuExtension.isMenuEnabled();
            }
            else
            {
                WmiCommand.registerCommands(this.getResourceBundle());
            }
            TableCommandRegistrar.initialized = true;
        }
        this.applyExtension(menuExtension);
        this.setEnabled(false);
    }

}
