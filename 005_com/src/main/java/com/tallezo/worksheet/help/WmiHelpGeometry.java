package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WmiWorksheetGeometry;

import java.awt.Toolkit;

/**
 * Help window geometry: help-specific size properties first, the general SDI ones as fallback.
 */
public class WmiHelpGeometry extends WmiWorksheetGeometry
{
    /**
     * The default sdi height, computed from a percentage of the screen height
     * below the window origin. This value is the height of the container
     * window.
     * 
     * @return the current default window height
     */
    public int getSdiWindowDefaultHeight()
    {

        // Once resolved, the value is kept and not read from properties again.
        if (sdiWindowDefaultHeight == null)
        {
            sdiWindowDefaultHeight = getIntegerProperty(
                "HELP_WINDOW_DEFAULT_HEIGHT");
        }

        // A help value of -1 means "use the general SDI setting".
        if (sdiWindowDefaultHeight == null
            || (sdiWindowDefaultHeight.intValue() == -1))
        {
            sdiWindowDefaultHeight = getIntegerProperty(
                "SDI_WINDOW_DEFAULT_HEIGHT");
        }

        // -1 is returned when neither property is defined.
        int sdiHeight = -1;
        if (sdiWindowDefaultHeight != null)
        {
            int availableHeight =
                (int) (Toolkit.getDefaultToolkit().getScreenSize().getHeight() - getSdiWindowOriginY());
            // The property is a percentage of the height below the origin. For example, 80 on a
            // 1080-pixel screen with origin 40 gives 80 * 1040 / 100 = 832. Multiplying first
            // keeps integer division from dropping the fraction early.
            sdiHeight =
                (sdiWindowDefaultHeight.intValue() * availableHeight) / 100;
        }

        return sdiHeight;
    }

    /**
     * The default sdi width, computed from a percentage of the screen width
     * right of the window origin. This value is the width of the container
     * window.
     * 
     * @return the current default window width
     */
    public int getSdiWindowDefaultWidth()
    {
        if (sdiWindowDefaultWidth == null)
        {
            sdiWindowDefaultWidth = getIntegerProperty(
                "HELP_WINDOW_DEFAULT_WIDTH");
        }

        if (sdiWindowDefaultWidth == null
            || (sdiWindowDefaultWidth.intValue() == -1))
        {
            sdiWindowDefaultWidth = getIntegerProperty(
                "SDI_WINDOW_DEFAULT_WIDTH");
        }

        // -1 is returned when neither width property is defined.
        int sdiWidth = -1;
        if (sdiWindowDefaultWidth != null)
        {
            int availableWidth =
                (int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth() - getSdiWindowOriginX());
            // For example, 60 on a 1920-pixel screen with origin 120 gives 60 * 1800 / 100 = 1080.
            sdiWidth =
                (sdiWindowDefaultWidth.intValue() * availableWidth) / 100;
        }

        return sdiWidth;
    }
}
