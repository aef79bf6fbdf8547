package com.tallezo.worksheet.controller.window;

import java.util.Collection;

/**
 * Tiles the windows as a single column: one row per window and one column.
 */
public class WmiHorizontalTileLayoutStrategy extends WmiTileLayoutStrategy {

	/**
	 * Tile the window horizontally across the available real estate.
	 * Horizontal tiling means that the windows are laid out in a 
	 * single column, with each window being tiled below its top neigbor.
	 * 
	 */
	public void layoutWindows() { 
		Collection windows = this.getWindowsToBeTiled();
        // When the list is empty, rows is 0 and the division in tileWindows is done in floating
        // point, so it does not throw.
        int rows = windows.size();
        int cols = 1;
        this.tileWindows(rows, cols, windows);
	}

}
