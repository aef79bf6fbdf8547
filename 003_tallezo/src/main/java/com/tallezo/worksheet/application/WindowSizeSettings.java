package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Calculates the initial appropriate screen size for new SDI windows
 */
public class WindowSizeSettings {
	
	// Resource descriptions
    private WmiResourcePackage resources = null;
    
    private String platformSuffix; // resource suffix is platform specific
    
    private Integer originX = null;
    private Integer originY = null;
    protected Integer defaultWidthPercent = null;  // percentage of available space
    protected Integer defaultHeightPercent = null; // percentage of available space
    
    private Double percentScale = null;
	private Integer offsetX = null;
	private Integer offsetY = null;
	private Dimension minimumSize = null;
	

    /**
     * Constructor
     */
    public WindowSizeSettings() {
        // Load string resources for window settings
        resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.application.resources.Worksheet");
        
        // Load platform-specific resource suffix
        if (RuntimePlatform.isUnix()) {
            platformSuffix = ".unix";
        } else if (RuntimePlatform.isMac()) {
            platformSuffix = ".mac";
        } else {
            platformSuffix = ".win";
        }
    }

    
    /**
     * Reads the integer resource for the given key
     * @param attr An attribute key
     * @return The integer resource
     */
    protected Integer readResourceInt(String attr) {
    	// Never null here; a subclass may return null to make the getters fall back to -1.
    	return new Integer(resources.getIntForKey(attr));
    }
    
    
    /**
     * Provides the x-coordinate where the next window should be
     * placed when maximized or auto-sized.
     * @return The window origin or -1 if not found.
     */
    public int getOriginX() {
        // Try to get origin
        if (originX == null) {
            // Get uncached resource
            originX = readResourceInt("SDI_WINDOW_ORIGIN_X");
        }
        // The value is cached after the first read; a null result is read again on the next call.
        int x = -1;
        // Check it
        if (originX != null) {
        	x = originX.intValue();
        }
        return x;
    }
    
    /**
     * Provides the y-coordinate where the next window should be
     * placed when maximized or auto-sized.
     * @return The window origin or -1 if not found.
     */
    public int getOriginY() {
        // Try to get origin
        if (originY == null) {
            // Get uncached resource
            originY = readResourceInt("SDI_WINDOW_ORIGIN_Y");
        }
        int y = -1;
        // Check it
        if (originY != null) {
        	y = originY.intValue();
        }
        return y;
    }
	
    /**
     * Provides the x offset used to place the next window
     * as it is being opened.
     * @return The x offset or -1 if not found.
     */
    public int getOffsetX() {
        // Try to get offset
        if (offsetX == null) {
            // Get uncached resource
            offsetX = readResourceInt("SDI_WINDOW_OFFSET_X");
        }
        int x = -1;
        // Check it
        if (offsetX != null) {
        	x = offsetX.intValue();
        }
        return x;
    }
    
    /**
     * Provides the y offset used to place the next window
     * as it is being opened.
     * @return The y offset or -1 if not found.
     */
    public int getOffsetY() {
        // Try to get offset
        if (offsetY == null) {
            // Get uncached resource
            offsetY = readResourceInt("SDI_WINDOW_OFFSET_Y");
        }
        int y = -1;
        // Check it
        if (offsetY != null) {
        	y = offsetY.intValue();
        }
        return y;
    }
    
    /**
     * Provides the width for new windows not otherwise specified
     * by the geometry manager.
     * @return The default width computed as a percentage of the
     * screen width starting at the window origin, at least the minimum width
     */
    public int getDefaultWidth() {
        // Try to get width
        if (defaultWidthPercent == null) {
            // Get uncached resource
            defaultWidthPercent = readResourceInt("SDI_WINDOW_DEFAULT_WIDTH");
        }
        int width = -1;
        // Check it
        if (defaultWidthPercent != null) {
            Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
            // The percentage applies to the screen width right of the origin, multiplied before
            // dividing. For example, 80 percent of a 1920 screen with origin 0 gives 1536.
            int screenWidth  = (int) (dimension.getWidth() - getOriginX());
            width = defaultWidthPercent.intValue() * screenWidth/100;
        }
        
        // Enforce minimum
        Dimension min = getMinimumSize();
        // The minimum also replaces the -1 returned when no percentage is available.
        if (width < min.width) width = min.width;
        
        return width;
    }
    
    
    /**
     * Provides the height for new windows not otherwise specified
     * by the geometry manager.
     * @return The default height computed as a percentage of the
     * screen height starting at the window origin, at least the minimum height
     */
    public int getDefaultHeight() {
        // Try to get height
        if (defaultHeightPercent == null) {
            // Get uncached resource
            defaultHeightPercent = readResourceInt("SDI_WINDOW_DEFAULT_HEIGHT");
        }
        int height = -1;
        // Check it
        if (defaultHeightPercent != null) {
            Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
            // Same rule as getDefaultWidth, applied to the screen height below the origin.
            int screenHeight = (int) (dimension.getHeight()-getOriginY());
            height = defaultHeightPercent.intValue() * screenHeight/100;
        }
        
     // Enforce minimum
        Dimension min = getMinimumSize();
        if (height < min.height) height = min.height;
        
        return height;
    }
    
    /**
     * Returns the minimum size desired for a window created using auto-size
     * @return a copy of the minimum size
     */
    public Dimension getMinimumSize()
    {
    	if (minimumSize == null)
    	{
    		//read the size from the resources
    		minimumSize = new Dimension(
    			resources.getIntForKey("MINIMUM_AUTO_WINDOW_WIDTH"), 
    			resources.getIntForKey("MINIMUM_AUTO_WINDOW_HEIGHT"));
    	}
    	
    	// A clone is returned so callers cannot change the cached size.
    	return (Dimension)minimumSize.clone();
    }
    
}
