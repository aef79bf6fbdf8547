package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiCommand;

public class WindowPlotController extends WmiMenu
{
    /**
     * Static, so command loading happens once for all instances, whatever window name they are
     * built with.
     */
    private static boolean initialized = false;
    private String windowName = "";

    public WindowPlotController(String windowName)
    {
        super("WindowPlot_" + windowName, "com.tallezo.worksheet.controller.plot.resources.Plot");
        this.windowName = "WindowPlot_" + windowName;
        WmiMenuBuilder menuExt = this.getMenuBuilder(this.windowName);
        this.initialize(this.windowName, "com.tallezo.worksheet.controller.plot.resources.Plot");

        // Only the first construction loads commands. With a menu extension present, nothing is
        // loaded from the bundle and the loadCommands result is discarded.
        if (!WindowPlotController.initialized)
        {
            if (menuExt != null)
            {
                menuExt.loadCommands();
            }
            else
            {
                WmiCommand.registerCommands(this.getMenuResourceBundle());
            }
            WindowPlotController.initialized = true;
        }
        // Runs on every construction, unlike the loading above.
        this.buildMenu();
    }

}
