package com.tallezo.worksheet.command.window;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleAppWin;
import com.tallezo.worksheet.WorksheetWindow;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.JInternalFrame;

public class TileWindows extends WindowCommand {

	private static final int RIGHT_BORDER = 100;
	private static final int BOTTOM_BORDER = 100;

	public TileWindows() {
		super("Window.Tile All", null);
	}

	public void doCommand(ActionEvent e) {
		if (this.isEnabled()) {
			// first find out how many windows
			int totWorksheets = MapleApp.getInstance().getWorksheetCount(true);
			// number of rows in the grid
			int maxNumRows = (int) Math.sqrt(totWorksheets);
			// number of columns in the grid, enough to hold every window
			int maxNumCols = totWorksheets / maxNumRows;
			if (maxNumRows * maxNumCols < totWorksheets) {
				maxNumCols++;
			}
			tile(maxNumRows, maxNumCols);
		}
	}

    /**
     * Outside Windows, 100 pixels are left free at the right and bottom of the screen.
     */
    protected static int getRightMargin() {
        if (RuntimePlatform.isWindows()) {
            return 0;
        } else {
            return RIGHT_BORDER;
        }
    }

    protected static int getBottomMargin() {
        if (RuntimePlatform.isWindows()) {
            return 0;
        } else {
            return BOTTOM_BORDER;
        }
    }
	/**
	 * numRows and numCols must both be positive, because the target area is divided by them.
	 */
	public static void tile(int numRows, int numCols) {
		java.awt.Rectangle targetRect = null;
		int toolBarOffset = 0;

		MapleApp app = MapleApp.getInstance();
		if (app.hasMultiDocumentInterface()) {
			// set target rectangle to client area
			targetRect = new java.awt.Rectangle(MapleAppWin.getInstance().getClientArea());
		} else {
			// get the screen size (as a rectangle)
			java.awt.Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			// set the target rectangle to take the whole screen.
			targetRect = new Rectangle(0, 0, (int) screen.getWidth() - getRightMargin(),
			                           (int) (screen.getHeight() - getBottomMargin()));
			toolBarOffset = 0;
		}

		// width and height of each WorksheetWindow
		java.awt.Dimension worksheetDimension = new Dimension((int) (targetRect.getWidth() / numCols),
		                             (int) (targetRect.getHeight() / numRows));
		// temporary variables used to keep track of column, row, and number of remaining tiles
		int row = 0;
		int col = 0;
		int num_tiles = (numRows * numCols);

	    // unless we are running out of room, un-maximize and tile each window
	    Iterator allWorksheets = app.getAllWorksheets(2, true);
		// hasNext is tested first, so a tile is used up only when a window exists. Windows beyond
		// numRows * numCols keep their bounds.
		while (allWorksheets.hasNext() && --num_tiles >= 0)  {// loop through and re-position all of the worksheetwindows

			WorksheetWindow worksheet = (WorksheetWindow) allWorksheets.next();
	        if (MapleApp.getInstance().hasMultiDocumentInterface()) {
		        JInternalFrame jif = (JInternalFrame)worksheet.getComponent();

	            try {
	                // A maximized frame ignores new bounds, so it is restored first. A veto is
	                // ignored, and the window is still repositioned.
	                jif.setMaximum(false);
	            } catch (Exception ignored) {
	            }
	        } else {
                // State 0 is Frame.NORMAL, which clears both maximized and iconified.
                worksheet.getFrameWindow().setExtendedState(0);
	        }

			worksheet.setBounds((int) (col * worksheetDimension.getWidth()),// x
			                    (int) (row *  worksheetDimension.getHeight() + toolBarOffset),// y
			                    (int) worksheetDimension.getWidth(), // width
			                    (int) worksheetDimension.getHeight() // height
			);

			// increment column index
			col++;

			// if the index reached its max number move down 1 row and reset column index to 0
			if (col == numCols) {
				col = 0;
				row++;
			}

		}

		// Ensure that all the windows are forced to the front.
		Iterator allOtherWorksheets = app.getAllWorksheets(1, true);
		while (allOtherWorksheets.hasNext()) {
		    WorksheetWindow window = (WorksheetWindow) allOtherWorksheets.next();
		    window.toFront();
		}

	}

	public boolean isEnabled() {
		return MapleWindowMenu.isTileEnabled();
	}

}
