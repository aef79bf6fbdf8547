package com.tallezo.mathdoc.view.plot;

import java.awt.Graphics2D;

/**
 * An interface which all symbol sprites implement.
 */
public interface PlotSymbolSprite {

    /**
     * Draw the given sprite on the given graphics.
     * @param xc The x coordinate of the center of this sprite
     * @param yc The y coordinate of the center of this sprite
     * @param g The graphics on which to draw this sprite
     * @param useColor If we should draw with color attributes
     */
    void draw(int xc, int yc,Graphics2D g, boolean useColor);

}
