/*
 * Builds a plot menu named "WindowPlot_" plus the given name from the Plot resource bundle,
 * loading the plot commands the first time any such menu is created.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

public class WmiWindowPlotMenu extends WmiMenu
{
    private static final String NAME = "WindowPlot_";
    /**
     * Static, so the command load runs once across all instances. It uses the menu builder if one
     * exists for this name; otherwise it registers commands from the resource bundle.
     */
    private static boolean commandsInitialized = false;
    private String menuName = "";

    public WmiWindowPlotMenu(String name)
    {
        super(NAME + name, "com.tallezo.worksheet.controller.plot.resources.Plot");
        this.menuName = NAME + name;
        WmiMenuBuilder menuBuilder = this.getMenuBuilder(menuName);
        this.initialize(this.menuName, "com.tallezo.worksheet.controller.plot.resources.Plot");
        if (!commandsInitialized)
        {
            if (menuBuilder != null)
            {
                menuBuilder.loadCommands();
            }
            else
            {
                WmiCommand.registerCommands(this.getMenuResourceBundle());
            }
            commandsInitialized = true;
        }
        this.buildMenu();
    }   
}
