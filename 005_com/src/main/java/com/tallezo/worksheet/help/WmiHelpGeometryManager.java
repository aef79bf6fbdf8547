/*
 * Sets where the next help window opens and how large it is, using saved "Size-Position"
 * properties and falling back to the help geometry defaults. WmiHelpGeometry computes those
 * defaults as a percentage of the screen area past the window origin. For example, 80 percent of a
 * 1920-pixel screen with origin 0 gives a width of 1536.
 */
package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetGeometryManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

public class WmiHelpGeometryManager extends WmiWorksheetGeometryManager
{

    /**
     * Constructor
     */
    public WmiHelpGeometryManager()
    {
        super();
        // The geometry constants must be replaced before the defaults below are read, so that the
        // help-specific sizes are used rather than the general worksheet ones.
        this.createConstants();
        WmiWorksheet app = WmiWorksheet.getInstance();
        WmiWorksheetProperties properties = app.getProperties();
        // When no properties exist, the next-window fields keep the values the superclass
        // constructor gave them.
        if (properties != null)
        {
            this.nextWindowX = properties.getPropertyAsInt(
                "Size-Position",
                "HelpPosX",
                false,
                geomConstants.getSdiWindowOriginX());
            this.nextWindowY = properties.getPropertyAsInt(
                "Size-Position",
                "HelpPosY",
                false,
                geomConstants.getSdiWindowOriginY());

            this.nextWindowWidth = properties.getPropertyAsInt(
                "Size-Position",
                "HelpWidth",
                false,
                geomConstants.getSdiWindowDefaultWidth());
            this.nextWindowHeight = properties.getPropertyAsInt(
                "Size-Position",
                "HelpHeight",
                false,
                geomConstants.getSdiWindowDefaultHeight());

            this.nextWindowMaximized = properties.getPropertyAsBoolean(
                "Size-Position",
                "HelpMaximizedState",
                true,
                false);
        }
    }

    /**
     * Create the appropriate geometry constants.
     */
    protected void createConstants()
    {
        this.geomConstants = new WmiHelpGeometry();
    }
}
