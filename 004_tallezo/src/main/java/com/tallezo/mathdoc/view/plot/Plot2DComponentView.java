package com.tallezo.mathdoc.view.plot;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A interface that all components that make up a plot must respond to.
 */

public interface Plot2DComponentView extends PlotView {

   /**
    * Find the first view that this view is associated with.
    */
    public Plot2DCanvasView findCanvasView();


    /**
     * Draw a data symbol in one of the Plot2DPlotStyles.
     * @see Plot2DPlotStyles
     *
     * @param cx - center x of the symbol
     * @param cy - center y of the symbol
     * @param g2d - graphics context to draw to
     * @param filled - is the symbol filled.
     */
    public void drawSymbol(int cx, int cy, Graphics2D g2d, boolean filled);


    /**
     * Retrieve the plot style specified by this plot component view
     *
     * @return the plot style.
     */
    public int getPlotStyle();


    /**
     * Retrieve the horizontal alignment for any text that components wish to draw.
     *
     * @return the horizontal alignment
     */
    public int getTextHorizontalAlignment();


    /**
     * Retrieve the vertical alignment for any text that components wish to draw.
     *
     * @return the vertical alignment
     */
    public int getTextVerticalAlignment();


    /**
    * This method calculates the bounding box for any text that this component draws.
    *
    * @return Rectangle2D - bounding box of the text.
    */
    public Rectangle2D getTextBoundingBox();


    /**
    * Tells whether or not the diagonals of the enclosing rectangle should be drawn.
    */
    public boolean drawRectangleDiagonals();
}
