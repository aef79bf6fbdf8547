package com.tallezo.mathdoc.view.graphics2d.highlighter;

import java.awt.Graphics;
import java.awt.geom.Point2D;

/**
 * Hotspots that are added to the canvas. The
 * responsibiliaty of this class is to return its
 * position in the canvas space.
 */
public abstract class G2DHotspot {

    /**
     * Stored by reference; a caller must not reuse the Point2D it passes in.
     */
    private Point2D location;

    /**
     * Stays null until setDrawLocation is called.
     */
    private Point2D drawLocation;


    public Point2D getLocation() {
        return location;
    }

    public void setLocation(Point2D location) {
        this.location = location;
    }

    public abstract void paint(Graphics partialGraphics2D);

    public Point2D getDrawLocation() {
        return this.drawLocation;
    }


    public void setDrawLocation(Point2D drawLocation) {
        this.drawLocation = drawLocation;
    }
}
