package com.tallezo.mathdoc.view.plot;

import java.awt.geom.Rectangle2D;

/**
 * 2D child components are visual elements that are displayed inside 2D Plots.
 */
public interface Plot2DComponentView extends PlotView {
    
    int getTextHorizontalAlignment();
    int getTextVerticalAlignment();
    /**
     * Matches AbstractPlotView.findCanvasView, so subclasses of it already satisfy this.
     */
    PlotCanvasView findCanvasView();
    Rectangle2D getTextBoundingBox();
    int getPixelSymbolSize();
    
    public int getPlotStyle();
}
