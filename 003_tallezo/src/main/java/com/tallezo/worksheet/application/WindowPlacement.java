package com.tallezo.worksheet.application;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * Cascading placement: every fitToScreen call hands out the current position and then shifts it by
 * the metric offsets.
 */
public class WindowPlacement
{

    protected WindowSizeSettings metrics = null;
    protected int x = 0;
    protected int y = 0;
    protected int width = 0;
    protected int height = 0;
    protected boolean maximized = false;

    public WindowPlacement()
    {
        this.initMetrics();

        WmiWorksheetProperties preferences = WmiWorksheet.getInstance().getProperties();
        
        // Try to set the bounds according to the stored
        // preferences
        if(preferences != null){
            // Each missing preference falls back to the corresponding WindowSizeSettings value.
            this.x = preferences.getPropertyAsInt("Size-Position", "WksPosX", false, this.metrics.getOriginX());
            this.y = preferences.getPropertyAsInt("Size-Position", "WksPosY", false, this.metrics.getOriginY());
            this.width = preferences.getPropertyAsInt("Size-Position", "WksWidth", false, this.metrics.getDefaultWidth());
            this.height = preferences.getPropertyAsInt("Size-Position", "WksHeight", false, this.metrics.getDefaultHeight());
            this.maximized = preferences.getPropertyAsBoolean("Size-Position", "WksMaximizedState", true, false);
        } else {
            this.x = this.metrics.getOriginX();
            this.y = this.metrics.getOriginY();
            this.width = this.metrics.getDefaultWidth();
            this.height = this.metrics.getDefaultHeight();
        }
    }


    /**
     * Create a {@link WindowSizeSettings} object to
     * contain the metric information for the current view
     */
    protected void initMetrics()
    {
        this.metrics = new WindowSizeSettings();
    }


    /**
     * Set the initial coordinates (before a call to 'fitToScreen'
     * and the width and height ot use for this worksheet layout
     */
    public void setBounds(int xcoord, int ycoord, int width, int height)
    {
        this.x = xcoord;
        this.y = ycoord;
        this.width = width;
        this.height = height;
    }


    /**
     * Set whether a new worksheet window started with this layout
     * should start maximized
     */
    public void setMaximized(boolean maximized)
    {
        this.maximized = maximized;
    }


    /**
     * Place the current worksheet so that it fits
     * on the screen. If the current size
     * settings place the worksheet off screen, we will reposition
     * it accordingly.
     */
    public Rectangle fitToScreen(Rectangle bounds)
    {
        Rectangle screenBounds = bounds;
        if (screenBounds == null) {
            screenBounds = new Rectangle();
        }
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();

        // correct the position so that the window will be visible
        if (this.x + this.width > screenSize.width) {
            this.x = this.metrics.getOriginX() + this.metrics.getOffsetX();
            this.y = this.metrics.getOffsetY();
        }

        // Bottom overflow moves one offset right and returns y to the origin row.
        if (this.y + this.height > screenSize.height) {
            this.x += this.metrics.getOffsetX();
            this.y = this.metrics.getOriginY();
        }

        screenBounds.x = this.x;
        screenBounds.y = this.y;
        screenBounds.width = this.width;
        screenBounds.height = this.height;

        // adjust our position for the next window
        this.x += this.metrics.getOffsetX();
        this.y += this.metrics.getOffsetY();
        return screenBounds;
    }


    /**
     * Return a Rectangle containing the bounds we should put
     * a new window at, and ensure that they will always select
     * new positions that will make the current window visible
     */
    public Rectangle getDefaultBounds()
    {
        // Moves the stored position each call, so repeated calls give different bounds.
        return this.fitToScreen(null);
    }


    public boolean isMaximized()
    {
        return this.maximized;
    }

}
