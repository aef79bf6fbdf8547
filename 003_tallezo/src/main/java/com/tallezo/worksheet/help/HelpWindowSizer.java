/*
 * Computes default help window height and width in pixels as a percentage of the screen extent
 * beyond the window origin. Each percentage is read first from a help-specific resource key,
 * falling back to the SDI key when that key gives nothing or -1, and is cached in the inherited
 * field after it is read.
 */
package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WindowSizeSettings;

import java.awt.Toolkit;

/**
 *  Window size settings for help windows. The help window defaults are used,
 *  falling back to the SDI window defaults.
 */
public class HelpWindowSizer extends WindowSizeSettings {

    public HelpWindowSizer(){
    }

    public int getDefaultHeight() {
        // The cached percentage is reused, so the resources are read only until a value is stored.
        if (this.defaultHeightPercent == null) {
            this.defaultHeightPercent = readResourceInt("HELP_WINDOW_DEFAULT_HEIGHT");
        }

        if (this.defaultHeightPercent == null || this.defaultHeightPercent.intValue() == -1) {
            this.defaultHeightPercent = readResourceInt("SDI_WINDOW_DEFAULT_HEIGHT");
        }

        // Stays -1 when neither key yields a percentage.
        int defaultHeight = -1;
        if (this.defaultHeightPercent != null) {
            // Example: screen height 1080, origin y 80, percentage 75: 75*1000/100 gives 750;
            // multiplying before dividing avoids losing the fraction.
            int screenSize = (int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight() - this.getOriginY());
            defaultHeight = this.defaultHeightPercent.intValue()*screenSize/100;
        }
        return defaultHeight;
    }

    public int getDefaultWidth() {
        if (this.defaultWidthPercent == null) {
            this.defaultWidthPercent = readResourceInt("HELP_WINDOW_DEFAULT_WIDTH");
        }

        if (this.defaultWidthPercent == null || this.defaultWidthPercent.intValue() == -1) {
            this.defaultWidthPercent = readResourceInt("SDI_WINDOW_DEFAULT_WIDTH");
        }

        int defaultWidth = -1;
        if (this.defaultWidthPercent != null) {
            // Same as the height: screen width 1920, origin x 120, percentage 50 gives 900.
            int screenSize = (int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth() - this.getOriginX());
            defaultWidth = this.defaultWidthPercent.intValue()*screenSize/100;
        }
        return defaultWidth;
    }

}
