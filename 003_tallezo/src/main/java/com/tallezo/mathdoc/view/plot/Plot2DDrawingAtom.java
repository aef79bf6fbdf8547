package com.tallezo.mathdoc.view.plot;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * This interface provides common functionality between generic 2 dimensional
 * atoms.
 *
 * <p>Requirements of the Plot2DComponentView that owns the atom (e.g. plotStyle)
 * are passed in as drawing info, without maintaining the reverse mapping.
 */
interface Plot2DDrawingAtom {

    /**
     * Settings of the owning view arrive through drawingInfo, since an atom keeps no reference to
     * its owner.
     */
    public void draw(Graphics2D g2d, Plot2DDrawingAtom$AtomDrawingInfo drawingInfo, boolean transparency);

    public void drawWithoutPaintOverride(Graphics2D g2d, Plot2DDrawingAtom$AtomDrawingInfo drawingInfo, boolean transparency);

    public void drawOutlineWithoutPaintOverride(Graphics2D g2d, Plot2DDrawingAtom$AtomDrawingInfo drawingInfo, boolean transparency);

    /**
     * A variant that is also given a second graphics context.
     */
    public void draw(Graphics2D g2d, Graphics2D gBack, Plot2DDrawingAtom$AtomDrawingInfo drawingInfo, boolean transparency);

    // Simplistic way specification of paint for atoms.
    public void setPaint(Paint paintSpec);

    public void setPaintArray(Paint[] paintSpecs);

    /**
     * The owning view is passed in because atoms do not store it.
     */
    public float distanceFrom(Point2D pixel, Plot2DComponentView plot2DPlot);

    public boolean shouldBeConsideredNear(Point2D nearPlotCoords, float mouseScale);

    public int getNumberOfPoints();

    public float getX(int i);

    public float getY(int i);

    public double getApproximateSize();

    public Rectangle2D getBoundingBox(Plot2DComponentView owner);
}
