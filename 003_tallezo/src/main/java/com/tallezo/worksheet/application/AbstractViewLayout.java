/*
 * Base for window layouts: the constructor takes the worksheet manager from the WmiWorksheet
 * singleton and creates fresh size settings, and subclasses supply configure. Screen bounds are
 * the default toolkit's full screen size placed at origin (0,0).
 */
package com.tallezo.worksheet.application;

import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * Subclasses need WmiWorksheet and its worksheet manager to be initialised before construction.
 */
public abstract class AbstractViewLayout
{

    protected WmiWorksheetManager worksheetManager = null;
    protected WindowSizeSettings layoutMetrics = null;

    public AbstractViewLayout()
    {
        this.worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
        this.layoutMetrics = new WindowSizeSettings();
    }

    public abstract void configure();


    /**
     * Reuses the given rectangle when non-null and overwrites all four fields, or allocates one
     * when null; the window argument is not consulted.
     */
    protected Rectangle fillScreenBounds(WmiWorksheetWindow window, Rectangle bounds)
    {
        Rectangle screenBounds = bounds;
        if (screenBounds == null) {
            screenBounds = new Rectangle();
        }
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();

        screenBounds.x = 0;
        screenBounds.y = 0;
        screenBounds.width = screenSize.width;
        screenBounds.height = screenSize.height;

        return screenBounds;
    }

    protected Rectangle getScreenBounds(WmiWorksheetWindow window)
    {
        return this.fillScreenBounds(window, null);
    }


}
