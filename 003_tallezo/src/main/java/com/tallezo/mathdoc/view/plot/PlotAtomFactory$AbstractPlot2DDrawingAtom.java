package com.tallezo.mathdoc.view.plot;

import java.awt.Graphics2D;
import java.awt.Paint;

/**
 * Holds either one paint for the whole atom or one paint per point. Each constructor sets one of
 * the two and leaves the other null.
 */
abstract class PlotAtomFactory$AbstractPlot2DDrawingAtom
    implements Plot2DDrawingAtom
{
    protected Paint paint;
    protected Paint paints[];

    /**
     * Basic constructor
     *
     * @param paint The paint of the drawing atom.
     */
    public PlotAtomFactory$AbstractPlot2DDrawingAtom(Paint paint)
    {
        this.paint = paint;
        this.paints = null;
    }

    /**
     * Basic constructor
     *
     * @param paints The paints of the drawing atom.
     */
    public PlotAtomFactory$AbstractPlot2DDrawingAtom(Paint paints[])
    {
        this.paints = paints;
        this.paint = null;
    }

    /**
     * Implement the draw method
     */
    public void draw(Graphics2D g, Graphics2D markerGraphics, Plot2DDrawingAtom$AtomDrawingInfo displayInformation, boolean doubleBuffer)
    {
        // markerGraphics is ignored here; drawing goes only to g.
        this.draw(g, displayInformation, doubleBuffer);

    }

    public void setPaint(Paint p)
    {
        // Does not clear paints, so after a setter both fields can be non-null.
        this.paint = p;
    }

    public void setPaintArray(Paint[] p)
    {
        this.paints = p;
    }

}
