package com.tallezo.worksheet.controller.window;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWindowLayoutStrategy;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * The base class for tiling the active windows.   Calculates
 * the conversion of row and column data into screen coordinates.
 *
 */
public class WmiTileLayoutStrategy extends WmiWindowLayoutStrategy {

	/**
	 * The amount of free space to leave on the right when
	 * tiling on platforms other than Windows.
	 */
	private static final int RIGHT_BORDER = 100;
	
	/**
	 * The amount of free space to leave on the bottom of the
	 * screen when tiling on platforms other than Windows.
	 */
	private static final int BOTTOM_BORDER = 100;

	/**
	 * Tile the window across the available real estate.
	 * Tiling means that the windows are laid out in a 
	 * grid, with each row beginning below its top neigbor row.
	 * 
	 */
	public void layoutWindows() { 
		Collection windows = this.getWindowsToBeTiled();
        // The grid is near square: rows is the floor of the square root of the count, and columns
        // is the count divided by rows, rounded up. For example, 5 windows give 2×3 and 10 windows
        // give 3×4. An empty list gives 1 row and 0 columns.
        int rows = Math.max(1, (int)Math.sqrt(windows.size()));
        int cols = windows.size()/rows;
        if (rows * cols < windows.size()) {
            cols++;
        }
        this.tileWindows(rows, cols, windows);
	}
    
    /**
     * Windows uses no margin. Other platforms keep 100 pixels free on the right and at the bottom.
     */
    protected static int getRightMargin() {
        if (RuntimePlatform.isWindows()) {
            return 0;
        }

        return RIGHT_BORDER;
    }
    
    protected static int getBottomMargin() {
        if (RuntimePlatform.isWindows()) {
            return 0;
        }

        return BOTTOM_BORDER;
    }

    protected void tileWindows(int rows, int cols, Collection windows) {
    	// Get our current max bounding rectangle
    	Rectangle maxRect = getBoundingRectangle(null);
    	
        // The margins shrink the area that the grid divides, so the cells shrink and empty space
        // is left at the right and bottom.
        maxRect.width -= getRightMargin();
        maxRect.height -= getBottomMargin();
    	int windowOriginY = 0;
        

		//Compute the initial window size
        Dimension windowDim = new Dimension(
			(int)(maxRect.getWidth()/cols),
			(int)(maxRect.getHeight()/rows));

        //Place the current window in the appropriate position
        int r = 0, c = 0, remainder = rows * cols;
        
        // No sense in tiling if they only have one document
        if (windows.size() > 1) {
        	
	        Iterator iter = windows.iterator();
	        // The countdown stops placing windows once every grid cell is used.
	        while (iter.hasNext() && --remainder >= 0) {
	            WmiWorksheetWindow window = (WmiWorksheetWindow)iter.next();
                JFrame frame = window.getFrameWindow();
                // The frame is set to normal state first, so a maximized frame takes the new
                // bounds.
                frame.setExtendedState(JFrame.NORMAL);
	            
	            frame.setBounds(
	                (int)(c*windowDim.getWidth()),
	                (int)(r*windowDim.getHeight() + windowOriginY),
	                (int)windowDim.getWidth(),
	                (int)windowDim.getHeight());
	
	            c++;
	            if (c == cols) {
	                c = 0;
	                r++;
	            }
	
	        }
        }
	
	    //Activate all non iconic windows
	    Collection activeWindows = wMgr.getOpenWindowList(2);
	    // Every open non-iconified, non-help window is raised, even when nothing was tiled.
	    Iterator iter = activeWindows.iterator();
	    while (iter.hasNext()) {
	        WmiWorksheetFrameWindow w = (WmiWorksheetFrameWindow)iter.next();
			if ((w.getExtendedState() & JFrame.ICONIFIED) != JFrame.ICONIFIED
		 			&& !w.isHelpWindow())
				w.toFront();
	    }
    }
    
    /**
     * Get the windows that needs to be tiled.  If a window is
     * minimized or is a help window, it's dropped from the 
     * list of windows to be tiled.
     * @return the windows to be tiled
     */
    protected Collection getWindowsToBeTiled() {
        // Windows that are iconified or are help windows are removed. They are collected first and
        // then removed, so the collection is not changed while it is being iterated.
        Collection allWindows = wMgr.getOpenWindowList(0);
        Vector tmpWindows = new Vector();
	    
	    Iterator iter = allWindows.iterator();
	    
	    // Collect all windows that are minimized or are help windows
	    while (iter.hasNext()) {
		    WmiWorksheetFrameWindow w = (WmiWorksheetFrameWindow)iter.next();
		    if ((w.getExtendedState() & JFrame.ICONIFIED) == JFrame.ICONIFIED || w.isHelpWindow())
			    tmpWindows.add(w);
	    }
	    
	    allWindows.removeAll(tmpWindows);
	    
	    return allWindows;
    }

}
