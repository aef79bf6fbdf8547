package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.PopupMenuContributor;
import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.controller.WmiCommand;

public class WindowPlotController extends ResourceMenu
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
        PopupMenuContributor menuExt = this.loadMenuExtension(this.windowName);
        this.setMenuResources(this.windowName, "com.tallezo.worksheet.controller.plot.resources.Plot");

        // Only the first construction loads commands. With a menu extension present, nothing is
        // loaded from the bundle and the isMenuEnabled result is discarded.
        if (!WindowPlotController.initialized)
        {
            if (menuExt != null)
            {
                menuExt.isMenuEnabled();
            }
            else
            {
                WmiCommand.loadCommands(this.getResourceBundle());
            }
            WindowPlotController.initialized = true;
        }
        // Runs on every construction, unlike the loading above.
        this.populate();
    }

}
