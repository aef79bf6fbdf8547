package com.tallezo.worksheet.application;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

/*
@keywords
worksheet application

@description
This calss provides basic geometry management for the windows in the 
-- worksheet appliction. 

@see

    com.tallezo.worksheet.application.WmiWorksheetGeometry
*/

	public class WmiWorksheetGeometryManager
	{
	/**
    	@instvars

    	@instvar com.tallezo.worksheet.application.WmiWorksheetGeometry geomConstants     
    	ws
	*/
	
    protected WmiWorksheetGeometry geomConstants = null;
    
    /**
    	@instvar  int nextWindowX
    	parameters of the next ws

    	@instvar  int nextWindowY
    	parameters of the next ws

    	@instvar  int nextWindowWidth
    	parameters of the next ws

    	@instvar  int nextWindowHeight
    	parameters of the next ws

    	@instvar  boolean nextWindowMaximized
    	parameters of the next ws
	*/
    protected int nextWindowX = 0, nextWindowY = 0;
    protected int nextWindowWidth = 0, nextWindowHeight = 0;
    
    protected boolean nextWindowMaximized = false;
    
    /**
    *   GUI testing
    */
    
    private static final String GUI_TESTING = System.getProperty("maple.startup.guitesting");
    
	public WmiWorksheetGeometryManager()
	{
		// Must run first, since every default below reads geomConstants.
		createConstants();		
		

		// get restored values from persistable data, if defined
		WmiWorksheetProperties ps = WmiWorksheet.getInstance().getProperties();

        if (ps != null) {
            // Boolean.valueOf is true only for "true", ignoring case. The fixed 30,30 1250x950
            // geometry then replaces the stored size and position, but the maximized state is
            // still read.
            if (Boolean.valueOf(GUI_TESTING).booleanValue())  {

                nextWindowX = 30;
                nextWindowY = 30;
                nextWindowWidth = 1250;
                nextWindowHeight = 950;

            } else {
                nextWindowX = ps.getPropertyAsInt("Size-Position", "WksPosX", false, geomConstants.getSdiWindowOriginX());
                nextWindowY = ps.getPropertyAsInt("Size-Position", "WksPosY", false, geomConstants.getSdiWindowOriginY());
                nextWindowWidth = ps.getPropertyAsInt("Size-Position", "WksWidth", false, geomConstants.getSdiWindowDefaultWidth());
                nextWindowHeight = ps.getPropertyAsInt("Size-Position", "WksHeight", false, geomConstants.getSdiWindowDefaultHeight());
            }
			
            nextWindowMaximized = ps.getPropertyAsBoolean("Size-Position", "WksMaximizedState", true, false);
		} else {
			// Without stored properties the defaults are used and nextWindowMaximized stays false.
			nextWindowX = geomConstants.getSdiWindowOriginX();
			nextWindowY = geomConstants.getSdiWindowOriginY();
			nextWindowWidth = geomConstants.getSdiWindowDefaultWidth();
			nextWindowHeight = geomConstants.getSdiWindowDefaultHeight();
		}
	}
	
	
	
	protected void createConstants()
	{
		geomConstants = new WmiWorksheetGeometry();
	}
	
	
	
	/**
		Sets the geometry for the next ws.  Modifies subsequent geometry
		-- calculations.
	*/
	
	public void setNextWindowGeometry(int nextWindowX, int nextWindowY, 
		int nextWindowWidth, int nextWindowHeight) 
	{	
		// There is no bounds check here; values are brought back on screen only when
		// getNextWindowGeometry is called.
		this.nextWindowX = nextWindowX;
		this.nextWindowY = nextWindowY;
		this.nextWindowWidth = nextWindowWidth;
		this.nextWindowHeight = nextWindowHeight;
	}
	
	
	
	/**
		Sets whether the next window should be maximized
	*/
	
	public void setNextWindowMaximized(boolean maximized) {
		nextWindowMaximized = maximized;
	}
	
	
	
	/**
		Sets the next window geometry using a Rectangle
	*/
	
	public void setNextWindowGeometry(Rectangle rect) {
		setNextWindowGeometry(rect.x, rect.y, rect.width, rect.height);
	}
	
	
	
	/**
		Returns the position and size of the next window that should be 
		-- opened, keeping it within the screen dimensions
	*/
	
	public Rectangle getNextWindowGeometry(Rectangle rect)
	{		
		// A rectangle supplied by the caller is overwritten and returned; null gets a new one.
		if(rect == null)
		{
			rect = new Rectangle();
		}
		
		Dimension screenDims = Toolkit.getDefaultToolkit().getScreenSize();
		
		// if no room horizontally, bounce to far left
		if(this.nextWindowX + this.nextWindowWidth > screenDims.width)
		{
			// Runs when the right edge would pass the screen width. x restarts one offset in from
			// the origin, and y restarts at one offset rather than at the origin.
			this.nextWindowX = geomConstants.getSdiWindowOriginX() + 
				geomConstants.getSdiWindowOffsetX();
			this.nextWindowY = geomConstants.getSdiWindowOffsetY();
		}
			
		// if no room vertically, bounce up to the top
		if(this.nextWindowY + this.nextWindowHeight > screenDims.height)
		{
			// Checked after the horizontal reset, so both can fire in one call. x still shifts
			// right by one offset while y returns to the origin.
			this.nextWindowX += geomConstants.getSdiWindowOffsetX();
			this.nextWindowY = geomConstants.getSdiWindowOriginY();
		}
		
		rect.x = this.nextWindowX;
		rect.y = this.nextWindowY;
		rect.width = this.nextWindowWidth;
		rect.height = this.nextWindowHeight;
		
		// After a position is handed out, the stored origin moves by one offset so the next window
		// cascades below and to the right. With offsets of 20 and 20, 100,100 becomes 120,120.
		this.nextWindowX += geomConstants.getSdiWindowOffsetX(); 
		this.nextWindowY += geomConstants.getSdiWindowOffsetY();
		
		return rect;
	}
	
	
	
	/**
		Wraps the Rectangle version of the method.
	*/
	
	public Rectangle getNextWindowGeometry()
	{
		return getNextWindowGeometry(null);
	}
	
	
	
	public boolean isNextWindowMaximized() {
		return nextWindowMaximized;
	}
	
	
}
