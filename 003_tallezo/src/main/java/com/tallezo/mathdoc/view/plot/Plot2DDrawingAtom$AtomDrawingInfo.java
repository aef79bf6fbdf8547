/*
 * Handed to every draw method of Plot2DDrawingAtom, so an atom can ask for plot style, symbol
 * drawing and text bounds without a back reference.
 */
package com.tallezo.mathdoc.view.plot;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public interface Plot2DDrawingAtom$AtomDrawingInfo
{
  public abstract int getPlotStyle();

  public abstract boolean drawRectangleDiagonals();

  public abstract void drawSymbol(int x, int y, Graphics2D g2d, boolean resetXform);

  public abstract Rectangle2D getTextBoundingBox();
}
