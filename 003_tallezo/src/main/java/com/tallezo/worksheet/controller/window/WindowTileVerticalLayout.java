package com.tallezo.worksheet.controller.window;

import java.util.Collection;

/**
 * Tile all windows vertically (one row).
 */
public class WindowTileVerticalLayout extends WindowTileLayout
{

    /**
     * Places the windows in a single row, left to right. No reordering
     * currently performed. [FIXME: possible improvement: order windows by title]
     * 
     * @see com.tallezo.worksheet.application.WmiWindowLayoutStrategy#layoutWindows()
     */
    public void layoutWindows()
    {
        Collection col = this.getWindowsToArrange();
        // Makes one row with one column per window. With fewer than two windows, tile moves
        // nothing.
        this.tile(1, col.size(), col);
    }

}
