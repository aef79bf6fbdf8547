/*
 * Serves as the base for window-arrangement policies. The constructor takes the manager from the
 * WmiWorksheet instance and builds a new geometry object for subclasses to use. Subclasses
 * implement layoutWindows, and a helper returns a rectangle that covers the whole screen.
 */
package com.tallezo.worksheet.application;

import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

public abstract class WmiWindowLayoutStrategy
{

    protected WmiWorksheetManager wMgr = null;
    protected WmiWorksheetGeometry geometry = null;

    public WmiWindowLayoutStrategy(){
	wMgr = WmiWorksheet.getInstance().getWorksheetManager();
	geometry = new WmiWorksheetGeometry();
    }
    protected Rectangle getBoundingRectangle(WmiWorksheetWindow window){
	return getBoundingRectangle(window,null);
    }


    protected Rectangle getBoundingRectangle(WmiWorksheetWindow window, Rectangle rectangle)
    {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Rectangle dimensions;
        
        // When a rectangle is passed in, its fields are overwritten and that same object is
        // returned instead of allocating a new one.
        if (rectangle != null)
            dimensions = rectangle;
        else
            dimensions = new Rectangle();

        // For example, a 1920x1080 screen yields the bounds (0, 0, 1920, 1080).
        dimensions.x = 0;
        dimensions.y = 0;
        dimensions.width = screenSize.width;
        dimensions.height = screenSize.height;
	       
	return dimensions;
    }

	 public abstract void layoutWindows();

}
