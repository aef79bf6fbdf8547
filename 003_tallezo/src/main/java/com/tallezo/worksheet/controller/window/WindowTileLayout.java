package com.tallezo.worksheet.controller.window;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWindowLayoutStrategy;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Tile all the windows into a square grid.
 */
public class WindowTileLayout extends WmiWindowLayoutStrategy
{
    /**
     * Tiles the windows into a grid of about sqrt(n) rows, filled from
     * left to right, top to bottom. No reordering currently performed.
     * [FIXME: possible improvement: order windows by title]
     * 
     * @see com.tallezo.worksheet.application.WmiWindowLayoutStrategy#layoutWindows()
     */
    public void layoutWindows()
    {
        Collection windowsToArrange = this.getWindowsToArrange();
        int count = windowsToArrange.size();
        // Example: 5 windows give rows = max(1, 2) = 2 and columns = 5 / 2 = 2. Since 2*2 < 5,
        // columns becomes 3, leaving one empty cell. The max(1, ...) keeps rows nonzero when no
        // windows are found.
        int numRows = Math.max( 1, (int) Math.sqrt( count ) );
        int numColumns = count / numRows;

        /* Add a column so that no window is left off */
        if (numRows * numColumns < count)
        {
            numColumns++;
        }
        this.tile( numRows, numColumns, windowsToArrange );
    }

    /*
     * A screen width margin; zero on Windows.
     */
    protected static int getMarginWidth()
    {
        return RuntimePlatform.isWindows() ?
               0 : 100;
    }

    /*
     * A screen height margin; zero on Windows.
     */    
    protected static int getMarginHeight()
    {
        return RuntimePlatform.isWindows() ?
               0 : 100;
    }

    /**
     * Tiles the windows in some optimal configuration, where the configuration
     * is passed as a pair of integers (row, col) of how many windows tall the
     * tiling should be, and how many windows wide the tiling should be. Note
     * that there may be an incomplete row in the grid as a result.
     * 
     * @param row
     * @param col
     */
    protected void tile(int row, int col, Collection windowsToArrange)
    {
        final Rectangle screenBounds = this.getBoundingRectangle(null);

        // Off Windows, 100 pixels are taken off each dimension. A 1280x1024 screen becomes
        // 1180x924, so a 2x3 grid gives 393x462 cells.
        screenBounds.width -= getMarginWidth();
        screenBounds.height -= getMarginHeight();
        
        
        // This always evaluates to 0, so the first row starts at the top of the screen bounds.
        int y = (int) ((0 * screenBounds.getHeight()) - (0 * col - 0));
        int j;
        int i;
        // Caps how many windows are placed at row*col. Windows beyond that keep their current
        // bounds.
        int r2x = row * col;
        Dimension dim = new Dimension((int) (screenBounds.getWidth() / col),
                (int) (screenBounds.getHeight() / row));

        Iterator windows = null;
        // With zero or one window nothing is resized.
        if (windowsToArrange.size() > 1)
        {
            windows = windowsToArrange.iterator();
            i = 0;
            j = 0;
            while (windows.hasNext() && --r2x >= 0)
            {
                WmiWorksheetWindow window = (WmiWorksheetWindow) windows.next();
                JFrame frame = window.getFrameWindow();
                // The frame is restored to normal first so that a maximized frame takes the new
                // bounds.
                frame.setExtendedState(Frame.NORMAL);
                frame.setBounds((int) (i * dim.getWidth()), (int) (j * dim.getHeight() + y),
                        (int) (dim.getWidth()) , (int) (dim.getHeight()));
                i++;
                // After col windows, wrap to the first column of the next row.
                if (i == col)
                {
                    i = 0;
                    j++;
                }
            }
        }

        /*
         * Bring every window that is neither iconified nor a help window
         * to the front.
         */
        java.util.Iterator it = wMgr.getOpenWindowList( 2 ).iterator();

        for (; it.hasNext();)
        {
            WmiWorksheetFrameWindow frame = (WmiWorksheetFrameWindow) it.next();
            if (!((frame.getExtendedState() & Frame.ICONIFIED) == Frame.ICONIFIED)
                    && !frame.isHelpWindow())
            {
                frame.toFront();
            }
        }
    }

    protected Collection getWindowsToArrange()
    {
        /*
         * Collect the windows, leaving out the iconified ones and the ones
         * that are help windows
         */
        Collection windows = wMgr.getOpenWindowList( 0 );
        Vector discardedWindows = new Vector();

        for (Iterator it = windows.iterator(); it.hasNext();)
        {
            WmiWorksheetFrameWindow window = (WmiWorksheetFrameWindow) it.next();

            if ((window.getExtendedState() & Frame.ICONIFIED) == Frame.ICONIFIED || window.isHelpWindow())
            {
                /*
                 * This window is either iconified or a help window
                 */
                discardedWindows.add( window );
            }
        }
        // Removal happens after the loop, because removing from the collection while iterating
        // over it would fail.
        windows.removeAll( discardedWindows );
        return windows;
    }
}
