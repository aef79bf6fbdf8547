package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;

import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A delegate class which provides generic bounds handling. Client classes must specify the bounds
 * of the shape to update, any priot bounds/spatial state which must be updated to reflect shape
 * movement, the transformations to use, and the array data. This delegate will update the
 * data array to reflect the bounds moving from their prior state to the specified state using the
 * transformations provided.
 */
public class G2DGeneralBoundsUpdateDelegate {

    /**
     * The highlighter that this delegate helps
     */
    private G2DViewHighlighter highlighter;

    /**
     * The snapshot of the bounds from the last commit
     */
    private Rectangle2D containerBounds;

    /**
     * The underlying view's array data
     */
    private ArrayView dataArray;

    /**
     * The current origin and rotation of the highlighter
     */
    private Transform2D spatialState;

    /**
     * The spatial state may only be rotated by the difference in angle - if
     * this flag is set, the relative angle will be used. If it is not set,
     * the absolute rotation angle will be used.
     */
    private boolean usesRelativeAngle;


    /**
     * refresh() runs here, so the highlighter must already return its data, bounds and spatial
     * state.
     */
    public G2DGeneralBoundsUpdateDelegate(G2DViewHighlighter highlighter, boolean usesRelativeAngle) {
        this.highlighter = highlighter;
        this.usesRelativeAngle = usesRelativeAngle;
        this.refresh();
    }

    public void refresh() {
        this.refreshDataArray();
        // Cloned so later changes to the highlighter's bounds leave the reference untouched.
        this.containerBounds = (Rectangle2D) this.highlighter.getBounds2D().clone();
        if (this.spatialState != null) {
            this.spatialState.copyFrom(this.highlighter.getSpatialState());
        } else {
            // Only the first refresh allocates. Later refreshes overwrite the same Transform2D.
            this.spatialState = new Transform2D(this.highlighter.getSpatialState());
        }
    }

    public void refreshDataArray() {
        this.dataArray = this.highlighter.getData();
        if (this.dataArray instanceof WritableArray) {
            // Updates read from dataArray and write to a separate out array. dataArray stays fixed
            // until the next refresh.
            this.dataArray = ((WritableArray) this.dataArray).snapshot();
        }
    }

    public void setContainerBounds(Rectangle2D bounds) {
        this.containerBounds = (Rectangle2D) bounds.clone();
    }

    /**
     * Calculate the scale factor that must be applied for bounds to go from size
     * oldDim to size newDim. A size of 0 is treated as 1.
     */
    private double getScaleFactor(double newDim, double oldDim) {
        // For example, new 100 and old 0 give 100. A negative size passes through and yields a
        // negative, mirroring scale.
        if (newDim == 0) {
            newDim = 1;
        }
        if (oldDim == 0) {
            oldDim = 1;
        }
        return newDim / oldDim;
    }


    public void handleBoundsUpdate(Rectangle2D newBounds, WritableArray out) {
        this.handleBoundsUpdate(newBounds, out, 0, this.dataArray.getPointCount(0));
    }


    public void handleBoundsUpdate(Rectangle2D newBounds, WritableArray out, int start, int spanLength) {
        // Scales relative to the bounds at the last refresh, not the previous drag step. For
        // example, 50 to 100 gives 2.
        double scaleX = this.getScaleFactor(newBounds.getWidth(), this.containerBounds.getWidth());
        double scaleY = this.getScaleFactor(newBounds.getHeight(), this.containerBounds.getHeight());
        this.applyTransformToBounds(start, spanLength, this.containerBounds, newBounds, null,
                scaleX, scaleY, out);
    }


    public void setSpatialState(Transform2D newSpatialState, WritableArray out) {
        Transform2D angChange = this.calculateSpatialAngleDifference(newSpatialState);
        // Size is unchanged, so only the rotation moves points.
        this.applyTransformToBounds(0, this.dataArray.getPointCount(0), this.containerBounds,
                this.containerBounds, angChange, 1, 1, out);
    }


    public void update(Rectangle2D newBounds, Transform2D newSpatialState, WritableArray out,
                       G2DCompoundShapeIterator it) {

        double eoWidth = this.containerBounds.getWidth();
        double eoHeight = this.containerBounds.getHeight();
        double wDelta = newBounds.getWidth() - this.containerBounds.getWidth();
        double hDelta = newBounds.getHeight() - this.containerBounds.getHeight();

        Transform2D angChange = this.calculateSpatialAngleDifference(newSpatialState);
        double scaleX = 1;
        double scaleY = 1;
        Point2D pt = new Point2D.Double();


        while (it.hasNext()) {
            it.next();

            // pt stays (0, 0) when the size is unchanged, giving a scale of 1.
            if (wDelta != 0 || hDelta != 0) {
                pt.setLocation(wDelta, hDelta);
            }
            // Scale each shape by the change in size of the container.
            scaleX = this.getScaleFactor(eoWidth + pt.getX(), eoWidth);
            // Every shape gets the same factor. For example, a container width of 200 resized to
            // 300 gives 1.5.
            scaleY = this.getScaleFactor(eoHeight + pt.getY(), eoHeight);

            // The shape's own bounds set the center that is rotated, while the point offsets are
            // still measured from containerBounds.
            this.applyTransformToBounds(it.getStartIndex(), it.getSpan(), it.getBounds(), newBounds,
                    angChange, scaleX, scaleY, out);

        }
    }


    /**
     * Relative mode returns the change since the snapshot; absolute mode returns the new rotation
     * as is. The result keeps the new state's other fields.
     */
    private Transform2D calculateSpatialAngleDifference(Transform2D newSpatialState) {
        // We only need to figure out how much to rotate the objects by. Create a transform with that angle
        // and return it.
        double angChange = 0;
        if (this.usesRelativeAngle) {
            angChange = newSpatialState.getRotation() - this.spatialState.getRotation();
        } else {
            angChange = newSpatialState.getRotation();
        }

        Transform2D angChangeTrans = new Transform2D(newSpatialState);
        angChangeTrans.setRotation(angChange);
        return angChangeTrans;
    }


    /**
     * Each point maps to actualBounds.x + scaleX * (x - containerBounds.x), and likewise for y.
     * For example, container x 10, actual x 20, scale 2 and point x 15 give 30.
     */
    private void applyTransformToBounds(int startIndex, int spanLength, Rectangle2D transformedBounds,
                                        Rectangle2D actualBounds, Transform2D zeroStateTransform,
                                        double scaleX, double scaleY, WritableArray out) {

        // Calculate the expected center position of the bounds. If a rotation has been
        // applied, this may not be correct. We'll correct for that as well.
        double centerX = transformedBounds.getCenterX();
        double centerY = transformedBounds.getCenterY();
        Point2D pt = null;
        // When the existing spatial state is rotated and the size changes, the center moves in
        // the unrotated space; compute the offset that corrects for this.
        if (this.usesRelativeAngle && this.spatialState != null && this.spatialState.getRotation() != 0) {
            if (actualBounds.getWidth() != this.containerBounds.getWidth()
                    || actualBounds.getHeight() != this.containerBounds.getHeight()) {
                pt = new Point2D.Double(centerX, centerY);
                try {
                    this.spatialState.inverseTransform2(pt, pt);
                } catch (NoninvertibleTransformException ex) {
                    // On failure the center stays untransformed and the computation continues.
                    ex.printStackTrace();
                }
                double tempX = actualBounds.getX() + (pt.getX() - this.containerBounds.getX()) * scaleX;
                double tempY = actualBounds.getY() + (pt.getY() - this.containerBounds.getY()) * scaleY;
                pt = new Point2D.Double(tempX, tempY);
                this.spatialState.transform2(pt, pt);

                tempX = actualBounds.getX() + (centerX - this.containerBounds.getX()) * scaleX;
                tempY = actualBounds.getY() + (centerY - this.containerBounds.getY()) * scaleY;

                // pt now holds the gap between the center mapped through the rotated frame and the
                // center mapped directly.
                pt.setLocation(pt.getX() - tempX, pt.getY() - tempY);
            }
        }

        for (int i = startIndex; i < startIndex + spanLength; i++) {
            double oldX = this.dataArray.getXDouble(i) - this.containerBounds.getX();
            double oldY = this.dataArray.getYDouble(i) - this.containerBounds.getY();
            double newX = actualBounds.getX() + scaleX * oldX;
            double newY = actualBounds.getY() + scaleY * oldY;

            // When rotating, the points are only translated by the displacement of the center; the
            // center correction pt is ignored.
            if (zeroStateTransform != null && zeroStateTransform.getRotation() != 0) {
                // Calculate the rotation of this contained shape around the center of the compound shape
                Point2D tmp = new Point2D.Double(centerX, centerY);
                zeroStateTransform.transform2(tmp, tmp);
                double rotatedX = tmp.getX();
                double rotatedY = tmp.getY();

                newX += rotatedX - centerX;
                newY += rotatedY - centerY;
            } else if (pt != null) {
                newX += pt.getX();
                newY += pt.getY();
            }

            // Written at the same index it was read from.
            out.setPoint(i, newX, newY);
        }
    }

}
