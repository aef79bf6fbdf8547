package com.tallezo.mathdoc.view.plot;

import java.awt.Graphics2D;

/*
 * Drawing info used for highlighting a particular plot component by drawing a filled
 * square over each symbol.
 */
public class AbstractPlot2DComponentView$ComponentHighlightDrawingInfo
  extends AbstractPlot2DComponentView$DefaultAtomDrawingInfo {

  protected AbstractPlot2DComponentView$ComponentHighlightDrawingInfo(AbstractPlot2DComponentView view) {
    this.view = view;
  }

  // Draws a filled square slightly larger than the symbol
  public void drawSymbol(final int x0, final int y0, Graphics2D g2, final boolean temp) {
    // Truncated scaled symbol size plus 2, so the square overhangs the symbol by about 1 pixel on
    // each side. A scaled size of 6.4 gives 8.
    int symbolSize = (int)(view.getSymbolSize() * AbstractPlot2DComponentView._access$000(view))+2;
    // Symbol is centered at position x0, y0
    g2.fillRect(x0-symbolSize/2, y0-symbolSize/2, symbolSize, symbolSize);
  }

  private AbstractPlot2DComponentView view;

}
