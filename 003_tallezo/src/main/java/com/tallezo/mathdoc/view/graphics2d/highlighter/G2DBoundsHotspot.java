/*
 * Models one of eight handles around a rectangle. Each handle has a fixed index and four flags.
 * Top and left handles move the origin on their axis and use -1 for the size sign. Bottom and
 * right handles leave the origin alone and use +1. Center handles use 0 on the axis they do not
 * touch. For example, top left (7) holds 1, 1, -1, -1.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Point2D;

public class G2DBoundsHotspot extends G2DHotspot {

    /**
     * Lists the valid handle indices in order. G2DBoundsHotspotDelegate sizes its array from this
     * and builds one handle per entry.
     */
    public static final int[] indices = new int[]{0, 1, 2, 3, 4, 5, 6, 7};

    private int index;
    private int deltaX;
    private int deltaY;
    private int deltaWidth;
    private int deltaHeight;

    //
    //	Instantiation
    //

    private G2DBoundsHotspot(int hotspotIndex, int dx, int dy, int dw, int dh) {
        super();
        index = hotspotIndex;
        deltaX = dx;
        deltaY = dy;
        deltaWidth = dw;
        deltaHeight = dh;
    }

    /**
     * The constructor is private, so this factory is the only way to create a handle. Any index
     * outside 0 to 7 throws IllegalArgumentException before a location is set.
     */
    public static G2DBoundsHotspot createBoundsHotspot(int hotspotIndex, Point2D location) {
        G2DBoundsHotspot hotspot = null;

        switch (hotspotIndex) {
            case 0:	// top center
                hotspot = new G2DBoundsHotspot(0, 0, 1, 0, -1);
                break;
            case 1:	// top right
                hotspot = new G2DBoundsHotspot(1, 0, 1, 1, -1);
                break;
            case 2:	// middle right
                hotspot = new G2DBoundsHotspot(2, 0, 0, 1, 0);
                break;
            case 3:	// bottom right
                hotspot = new G2DBoundsHotspot(3, 0, 0, 1, 1);
                break;
            case 4:	// bottom center
                hotspot = new G2DBoundsHotspot(4, 0, 0, 0, 1);
                break;
            case 5:	// bottom left
                hotspot = new G2DBoundsHotspot(5, 1, 0, -1, 1);
                break;
            case 6:	// middle left
                hotspot = new G2DBoundsHotspot(6, 1, 0, -1, 0);
                break;
            case 7:	// top left
                hotspot = new G2DBoundsHotspot(7, 1, 1, -1, -1);
                break;

            default:
                throw new IllegalArgumentException("invalid hotspot:" + hotspotIndex);
        }

        hotspot.setLocation(location);

        return hotspot;
    }


    //
    //	Implementation of Hotspot
    //

    public int getDeltaX() {
        return deltaX;
    }

    public int getDeltaY() {
        return deltaY;
    }

    public int getDeltaWidth() {
        return deltaWidth;
    }

    public int getDeltaHeight() {
        return deltaHeight;
    }

    public int ordinal() {
        return this.index;
    }

    public void paint(Graphics g) {
        Point2D drawLocation = getDrawLocation();

        // Subtracting 2 centers the square on the draw location. A location of (10,10) fills
        // pixels 8 to 12. drawRect spans one pixel more, so the outline reaches 13. The int cast
        // truncates toward zero.
        int x = (int) drawLocation.getX() - 2;
        int y = (int) drawLocation.getY() - 2;

        g.setColor(Color.WHITE);
        g.fillRect(x, y, 5, 5);

        g.setColor(Color.BLACK);
        g.drawRect(x, y, 5, 5);
    }

}
