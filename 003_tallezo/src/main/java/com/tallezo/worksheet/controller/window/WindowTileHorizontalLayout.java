package com.tallezo.worksheet.controller.window;

import java.util.Collection;

/**
 * Tile all windows horizontally (one column).
 */
public class WindowTileHorizontalLayout extends WindowTileLayout
{
    /**
     * Places the windows in a single column, top to bottom. No reordering
     * currently performed. [FIXME: possible improvement: order windows by title]
     * 
     * @see com.tallezo.worksheet.application.WmiWindowLayoutStrategy#layoutWindows()
     */
    public void layoutWindows()
    {
        Collection col = this.getWindowsToArrange();
        // Makes one column with one row per window. With fewer than two windows, tile moves
        // nothing.
        this.tile(col.size(), 1, col);
    }

}
