/*
 * Defines the eight handles placed around a bounding box, each carrying fixed position and size
 * factors, and paints each one as a small white square outlined in black. The constructor is
 * private, so createBoundsHotspot is the only way to build one: it picks the factors for a
 * direction constant and places the handle at the given point.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Point2D;

public class G2DBoundsHotspot extends G2DHotspot {

    public static final int NORTH = 0;

    public static final int NORTHEAST = 1;

    public static final int EAST = 2;

    public static final int SOUTHEAST = 3;

    public static final int SOUTH = 4;

    public static final int SOUTHWEST = 5;

    public static final int WEST = 6;

    public static final int NORTHWEST = 7;

    /**
     * Listed in ordinal order, so VALUES[i] equals i.
     */
    public static final int[] VALUES = new int[]{
            NORTH,
            NORTHEAST,
            EAST,
            SOUTHEAST,
            SOUTH,
            SOUTHWEST,
            WEST,
            NORTHWEST};

    public static final int HOTSPOT_SIZE = 5;

    /**
     * Integer division gives 2, the half-width used here to centre the square and by
     * inHotspotRange to accept points within 2 units on each axis.
     */
    public static final int HOTSPOT_HALF_SIZE = HOTSPOT_SIZE / 2;

    private int ord;

    private int dx;

    private int dy;

    private int dw;

    private int dh;


    private G2DBoundsHotspot(int ordinal, int deltaX, int deltaY, int deltaWidth, int deltaHeight) {

        this.ord = ordinal;

        this.dx = deltaX;
        this.dy = deltaY;
        this.dw = deltaWidth;
        this.dh = deltaHeight;
    }


    public static G2DBoundsHotspot createBoundsHotspot(int type, Point2D center) {

        G2DBoundsHotspot h = null;
        // Each factor is 0, 1 or -1: north-side handles pair deltaY 1 with deltaHeight -1,
        // west-side handles pair deltaX 1 with deltaWidth -1, and east or south sides add only a
        // size factor of 1; any other type throws.
        switch (type) {
            case NORTH:
                h = new G2DBoundsHotspot(NORTH, 0, 1, 0, -1);
                break;
            case NORTHEAST:
                h = new G2DBoundsHotspot(NORTHEAST, 0, 1, 1, -1);
                break;
            case EAST:
                h = new G2DBoundsHotspot(EAST, 0, 0, 1, 0);
                break;
            case SOUTHEAST:
                h = new G2DBoundsHotspot(SOUTHEAST, 0, 0, 1, 1);
                break;
            case SOUTH:
                h = new G2DBoundsHotspot(SOUTH, 0, 0, 0, 1);
                break;
            case SOUTHWEST:
                h = new G2DBoundsHotspot(SOUTHWEST, 1, 0, -1, 1);
                break;
            case WEST:
                h = new G2DBoundsHotspot(WEST, 1, 0, -1, 0);
                break;
            case NORTHWEST:
                h = new G2DBoundsHotspot(NORTHWEST, 1, 1, -1, -1);
                break;
            default:
                throw new IllegalArgumentException("invalid hotspot:" + type);
        }

        h.setLocation(center);
        return h;
    }

    public int getDeltaX() {
        return dx;
    }

    public int getDeltaY() {
        return dy;
    }

    public int getDeltaWidth() {
        return dw;
    }

    public int getDeltaHeight() {
        return dh;
    }

    public int ordinal() {
        return ord;
    }


    public void paint(Graphics g) {
        Point2D p = getDrawLocation();
        // The cast truncates before centring, so a draw location of (10.7, 4) gives a top-left
        // corner of (8, 2).
        int x = (int) p.getX() - HOTSPOT_HALF_SIZE;
        int y = (int) p.getY() - HOTSPOT_HALF_SIZE;

        g.setColor(Color.WHITE);
        g.fillRect(x, y, G2DBoundsHotspot.HOTSPOT_SIZE, G2DBoundsHotspot.HOTSPOT_SIZE);
        g.setColor(Color.BLACK);
        // drawRect spans the width plus one pixel, so the outline encloses the 5-pixel fill in a
        // 6-pixel square.
        g.drawRect(x, y, G2DBoundsHotspot.HOTSPOT_SIZE, G2DBoundsHotspot.HOTSPOT_SIZE);
    }
}
