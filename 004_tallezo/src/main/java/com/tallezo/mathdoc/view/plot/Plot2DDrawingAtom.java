/*
 * Defines the package-private contract for the drawable pieces a 2D plot component is built from,
 * such as the atoms Plot2DCurvesView collects into its array: each can draw itself, take paint,
 * expose its points and bounds, and measure nearness to a point.
 */
package com.tallezo.mathdoc.view.plot;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

interface Plot2DDrawingAtom {

    /**
     * Repeats four of Plot2DComponentView's methods, so an atom can draw using only the symbol,
     * plot style, diagonal and text-box settings it needs.
     */
    public static interface AtomDrawingInfo {

        public void drawSymbol(int cx, int cy, Graphics2D g2d, boolean filled);

        public int getPlotStyle();

        public boolean drawRectangleDiagonals();

        public Rectangle2D getTextBoundingBox();
    }


    public void draw(Graphics2D g, AtomDrawingInfo drawingInfo, boolean isPrint);

    public void draw(Graphics2D g, Graphics2D og, AtomDrawingInfo drawingInfo, boolean isPrint);

    public void drawWithoutPaintOverride(Graphics2D g, AtomDrawingInfo drawingInfo, boolean isPrint);

    public void drawOutlineWithoutPaintOverride(Graphics2D g, AtomDrawingInfo drawingInfo, boolean isPrint);

    public void setPaint(Paint paint);

    public void setPaintArray(Paint[] paint);

    public float distanceFrom(Point2D point, Plot2DComponentView owner);

    public boolean shouldBeConsideredNear(Point2D point, float threshold);

    public double getApproximateSize();

    public int getNumberOfPoints();

    public float getX(int position);

    public float getY(int position);

    public Rectangle2D getBoundingBox(Plot2DComponentView owner);

}
