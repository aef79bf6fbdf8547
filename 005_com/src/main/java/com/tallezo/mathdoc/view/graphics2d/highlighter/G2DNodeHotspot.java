package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

// supports resizing/reshaping the ellipse/rectangle/line shapes.
public class G2DNodeHotspot extends G2DHotspot {
    // the size s of a (square) HOTSPOT is measured from the upper left corner
    // of the (half-pixel width) border on the top left to the lower right corner
    // of the bottom right border
    // ++
    // +B+    <--- s = 3
    // ++
    public static final int HOTSPOT_SIZE = 3;
    /**
     * Integer half of HOTSPOT_SIZE, rounded down, used to centre the square on the draw location.
     */
    public static final int HOTSPOT_HALF_SIZE = 1;

    // the view to which this is a hotspot for
    private G2DMutableView view;
    // the array to which this is a hotspot for
    private GfxMutableArray array;
    /**
     * Index of the data pair in array that this node moves.
     */
    private int index;
    private AffineTransform cToP; // current canvas coordinates to parent coordinates

    /**
     *
     * @param view   The normal view
     * @param arr    The data array
     * @param cToP   The canvas to parent coordinate transform
     * @param index  The data pair index
     */
    public G2DNodeHotspot(G2DMutableView view, GfxMutableArray arr, AffineTransform cToP, int index) {
        this.view = view;
        this.array = arr;
        this.cToP = cToP;
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean isStartPinNode() {
        return this.index == 0;
    }

    public boolean isEndPinNode() {
        // A closed array has no end pin, so only the last point of an open array qualifies.
        return this.array != null && this.index == this.array.getValueCount(0) - 1 && !this.array.isClosed(); // not looped.
    }

    /**
     * Moves this node and updates the pending data of the invoking view.
     *
     * @param newPt The new location of this node point
     */
    public void handleMove(Point2D newPt) {
        // The offset must be taken before setLocation overwrites the old location; the same offset
        // then shifts the draw location.
        Point2D location = getLocation();
        double dx = newPt.getX() - location.getX();
        double dy = newPt.getY() - location.getY();
        AffineTransform adjustment = new AffineTransform();
        adjustment.setToTranslation(dx, dy);
        setLocation(newPt);
        Point2D drawLocation = getDrawLocation();
        if (drawLocation != null) {
            adjustment.transform(drawLocation, drawLocation);
            setDrawLocation(drawLocation);
        }

        // modify the pending data directly
        Point2D pt = new Point2D.Float();
        G2DSpatialState spatialState = this.view.getPendingSpatialState();
        try {
            // newPt is in canvas coordinates: undo cToP to get parent coordinates, then undo the
            // pending spatial state to get data coordinates. The order matters. If either
            // transform can't be inverted, the point is not written, but the pending data is still
            // set below.
            this.cToP.inverseTransform(newPt, pt);
            spatialState.inverseTransform(pt, pt);
            this.array.setValue2D(this.index, pt.getX(), pt.getY());
        }
        catch (NoninvertibleTransformException e) {
            WmiErrorLog.log(e);
        }

        // store the new data locally.
        this.view.setPendingData(this.array);
    }

    @Override
    public void paint(Graphics g) {
        Point2D drawLocation = getDrawLocation();
        // The casts truncate, e.g. a draw location of (10.7, 5.2) gives sx = 9, sy = 4. The border
        // is drawn after the fill so it stays on top.
        int sx = (int) drawLocation.getX() - HOTSPOT_HALF_SIZE;
        int sy = (int) drawLocation.getY() - HOTSPOT_HALF_SIZE;
        g.setColor(Color.WHITE);
        g.fillRect(sx, sy, HOTSPOT_SIZE, HOTSPOT_SIZE);
        g.setColor(Color.BLACK);
        g.drawRect(sx, sy, HOTSPOT_SIZE, HOTSPOT_SIZE);
    }
}
