/*
 * Maps a point inside a bounds rectangle to one of eight resize hotspots, and draws square handles
 * at those places. selectedHotspot returns 0 for a point outside the rectangle or away from every
 * handle. Otherwise it returns 1 to 3 along the top (left, middle, right), 4 and 5 for the left
 * and right sides at mid-height, and 6 to 8 along the bottom. drawBounds calls the inherited
 * drawing first and then adds the eight handle squares.
 */
package com.tallezo.mathdoc.view;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The <CODE>WmiThickResizer</CODE> class is a resize decorator with thick
 * hotspot borders and square handles at the corners and edge midpoints.
 */
public class WmiThickResizer extends WmiResizeDecorator
{
    /**
     * Width in pixels of the band along each edge in which a point selects a corner or side
     * handle.
     */
    public static final int BORDER_THICKNESS = 8;

    public WmiThickResizer(WmiMathDocumentView parentView)
    {
        super(parentView);
    }

    protected int selectedHotspot(int x, int y, Rectangle bounds)
    {
        // 0 means no hotspot is selected
        int hotspot = 0;
        int width = bounds.width;
        int height = bounds.height;

        // Points on or beyond an edge give 0, so x and y are taken relative to the rectangle's
        // top-left corner.
        if (x <= 0 || y <= 0 || x >= width || y >= height) {
            hotspot = 0;
        } else {
            if (y < BORDER_THICKNESS) {
                // top
                if (x < BORDER_THICKNESS) {
                    // left
                    hotspot = 1;
                } else if (x > width - BORDER_THICKNESS) {
                    // right
                    hotspot = 3;
                } else if (x > width / 2 - BORDER_THICKNESS / 2 && x < width / 2 + BORDER_THICKNESS / 2) {
                    // For a width of 100, the middle handle takes x from 47 to 53, because both
                    // 100/2 - 4 = 46 and 100/2 + 4 = 54 are excluded.
                    hotspot = 2;
                } else {
                    hotspot = 0;
                }
            } else if (y > height - BORDER_THICKNESS) {
                // bottom
                if (x < BORDER_THICKNESS) {
                    // left
                    hotspot = 6;
                } else if (x > width - BORDER_THICKNESS) {
                    // right
                    hotspot = 8;
                } else if (x > width / 2 - BORDER_THICKNESS / 2 && x < width / 2 + BORDER_THICKNESS / 2) {
                    hotspot = 7;
                } else {
                    hotspot = 0;
                }
            } else if (y > height / 2 - BORDER_THICKNESS / 2 && y < height / 2 + BORDER_THICKNESS / 2) {
                // Within the mid-height band, only the left and right edges give a hotspot.
                if (x < BORDER_THICKNESS) {
                    hotspot = 4;
                } else if (x > width - BORDER_THICKNESS) {
                    hotspot = 5;
                } else{
                    hotspot = 0;
                }
            } else {
                hotspot = 0;
            }
        }
        return hotspot;
    }

    public void drawBounds(Graphics g, int x, int y, int w, int h)
    {
        super.drawBounds(g, x, y, w, h);

        g.translate(x - 1, y - 1);
        g.drawRect(1, 1, 7, 7);
        g.drawRect(w / 2 - 3, 1, 7, 7);
        g.drawRect(w - 7, 1, 7, 7);

        g.drawRect(1, h / 2 - 3, 7, 7);
        g.drawRect(w - 7, h / 2 - 3, 7, 7);

        g.drawRect(1, h - 7, 7, 7);
        g.drawRect(w / 2 - 3, h - 7, 7, 7);
        g.drawRect(w - 7, h - 7, 7, 7);
        // Undoes the earlier translate so that later painting with g uses the caller's origin.
        g.translate(-x + 1, -y + 1);
    }
}
