package com.tallezo.worksheet.controller.window;

import java.util.Collection;

/**
 * Tiles the windows as a single row: one column per window and one row.
 */
public class WmiVerticalTileLayoutStrategy extends WmiTileLayoutStrategy {
	
	/**
	 * Tile the window vertically across the available real estate.
	 * Vertical tiling means that the windows are laid out in a 
	 * single row, with each window being tiled to the right of 
	 * its left neigbor.
	 * 
	 */
	public void layoutWindows() {
		Collection windows = this.getWindowsToBeTiled();
        int rows = 1;
        // When the list is empty, cols is 0. The width division in tileWindows is done in floating
        // point, so it does not throw.
        int cols = windows.size();
        this.tileWindows(rows, cols, windows);
	}

}
