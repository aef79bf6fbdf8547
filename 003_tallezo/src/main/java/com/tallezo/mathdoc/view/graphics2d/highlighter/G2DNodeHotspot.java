package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

/**
 * This implementation of <code>G2DHotspot</code> modifies a single
 * control point of a path model when moved.
 *
 */
public class G2DNodeHotspot extends G2DHotspot {
    private G2DMutableView view;
    private WritableArray pathModel;
    private int index;


    /**
     * Creates a <code>G2DNodeHotspot</code>
     *
     * @param view a G2DMutableView that uses a path model
     * @param pathModel the WritableArray of path control points
     * @param index the offset into the control point buffer
     */
    public G2DNodeHotspot(G2DMutableView view, WritableArray pathModel, int index) {
        this.view = view;
        this.pathModel = pathModel;
        this.index = index;
    }

    /**
     * Returns the offset into the control point buffer represented
     * by this <code>G2DNodeHotspot</code>
     *
     * @return the index offset
     */
    public int getIndex() {
        return index;
    }

    /**
     * Check if this hotspot represents the absolute start of the path.
     *
     * @return true if the hotspot represents the start of the path, false otherwise
     */
    public boolean isStartPinNode() {
        return (index == 0);
    }

    /**
     * Check if this hotspot represents the absolute end of the path
     *
     * @return true if the hotspot represents the end of the path, false otherwise
     */
    public boolean isEndPinNode() {
        // Only an open path has an end pin, since on a closed path the last point joins the start;
        // false when there is no path model.
        return (pathModel != null && index == pathModel.getPointCount(0) - 1 && pathModel.isClosed() == false);
    }

    /**
     * Set the world coordinates of this hotspot.
     *
     * @param location the world coordinates to set
     */
    public void setLocation(Point2D location) {
        super.setLocation(location);
    }

    /**
     * The hotspot's location is updated first and the view is always given the pending data, even
     * if the model point could not be written.
     */
    public void handleMove(Point2D location) {
        setLocation(location);
        Point2D modelPoint = new Point2D.Float();
        Transform2D spatialState = view.getPendingSpatialState();
        try {
            // Maps the world location back into model coordinates through the pending spatial
            // state; a non-invertible state is reported and leaves the model point unchanged.
            spatialState.inverseTransform2(location, modelPoint);
            pathModel.setPoint(index, modelPoint.getX(), modelPoint.getY());
        } catch (NoninvertibleTransformException e) {
            ExceptionDialog.report(e);
        }
        // Be sure to update the view, too, no matter what
        view.setPendingData(pathModel);
    }

    public void paint(Graphics g) {
        Point2D location = getLocation();
        // Handle is centred on the location: for (10,10) the fill covers pixels 9 to 11, and
        // drawRect's 3x3 outline spans 9 to 12.
        int x = (int) location.getX() - 1;
        int y = (int) location.getY() - 1;
        g.setColor(Color.WHITE);
        g.fillRect(x, y, 3, 3);
        g.setColor(Color.BLACK);
        g.drawRect(x, y, 3, 3);
    }

}
