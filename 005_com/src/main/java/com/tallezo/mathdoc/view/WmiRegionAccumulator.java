package com.tallezo.mathdoc.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the background rectangles that the views of a row hand to the render context while
 * the background layer is drawn, so that they are painted together under the text once the row
 * is done. Mutable rectangles that touch or overlap a rectangle of the same colour are merged
 * into one, which keeps the background of a math expression free of seams between its glyphs;
 * immutable rectangles are painted as given.
 */
public class WmiRegionAccumulator
{
    private final List<Rectangle> mutableRegions = new ArrayList<Rectangle>();
    private final List<Color> mutableColors = new ArrayList<Color>();
    private final List<Rectangle> immutableRegions = new ArrayList<Rectangle>();
    private final List<Color> immutableColors = new ArrayList<Color>();

    public WmiRegionAccumulator() {
    }

    /**
     * Adds a rectangle to paint in the given colour.
     *
     * @param rectangle the region, in the coordinates of the graphics it will be painted on
     * @param color the colour to fill it with
     * @param mutable true if it may be merged with touching rectangles of the same colour
     */
    public void addRectangle(Rectangle rectangle, Color color, boolean mutable) {
        if (mutable) {
            Rectangle merged = new Rectangle(rectangle);
            // Merging can make the grown rectangle touch ones that it did not touch before, so
            // the search starts again after each merge.
            boolean found = true;
            while (found) {
                found = false;
                for (int i = 0; i < this.mutableRegions.size(); i++) {
                    Rectangle other = this.mutableRegions.get(i);
                    if (color.equals(this.mutableColors.get(i)) && touches(merged, other)) {
                        merged = merged.union(other);
                        this.mutableRegions.remove(i);
                        this.mutableColors.remove(i);
                        found = true;
                        break;
                    }
                }
            }
            this.mutableRegions.add(merged);
            this.mutableColors.add(color);
        } else {
            this.immutableRegions.add(new Rectangle(rectangle));
            this.immutableColors.add(color);
        }
    }

    private static boolean touches(Rectangle a, Rectangle b) {
        return a.x <= b.x + b.width && b.x <= a.x + a.width
                && a.y <= b.y + b.height && b.y <= a.y + a.height;
    }

    /**
     * Paints the merged rectangles and forgets them.
     *
     * @param docView the document being drawn
     * @param g the graphics to paint on
     */
    public void drawAccumulatedRectangles(WmiMathDocumentView docView, Graphics g) {
        fill(g, this.mutableRegions, this.mutableColors);
    }

    /**
     * Paints the rectangles that were added as immutable and forgets them.
     */
    public void drawImmutableRectangles(Graphics g) {
        fill(g, this.immutableRegions, this.immutableColors);
    }

    private static void fill(Graphics g, List<Rectangle> regions, List<Color> colors) {
        Color original = g.getColor();
        for (int i = 0; i < regions.size(); i++) {
            Rectangle r = regions.get(i);
            g.setColor(colors.get(i));
            g.fillRect(r.x, r.y, r.width, r.height);
        }
        g.setColor(original);
        regions.clear();
        colors.clear();
    }
}
