/*
 * Renders and edits a line or polyline primitive whose first and last points can be pinned to
 * other boundary views and whose ends can carry arrowheads. updateView reads the pin models and
 * arrowhead definitions from the model. layoutView then turns the pin models into views, and the
 * layout methods overwrite point 0 and the last point of pendingData with where each pin's
 * boundary meets the line. A single listener registered on each pin runs that layout again when a
 * pin moves or is deleted. commit writes the chosen pins back to the model, and arrowhead views
 * are moved to the end segments whenever the primitive is rebuilt.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadRef;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadStyle;
import com.tallezo.mathdoc.model.graphics2d.LineEndpoints;
import com.tallezo.mathdoc.model.graphics2d.PointSetShape;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;
import com.tallezo.mathdoc.model.graphics2d.PropertyKeys;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DDrawingPrimitive;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DPrimitiveFactory;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class G2DLineView extends G2DPrimitiveView {
    /**
     * Pin models are kept apart from the pin views: updateView sets the models and nulls the
     * views, and layoutView later looks up each model whose view is still null.
     */
    private Positionable startPinModel = null;
    private Positionable endPinModel = null;
    private G2DBoundaryView startPin = null;
    private G2DBoundaryView endPin = null;
    /**
     * One listener object serves both pins, which is why assignStartPin and assignEndPin avoid
     * removing it from a view that is still the other pin.
     */
    private G2DViewUpdateListener pinUpdateListener = new LinePinUpdateListener(this);
    private ArrowheadStyle startArrowStyle;
    private G2DPrimitiveView startArrowView;
    private ArrowheadStyle endArrowStyle;
    private G2DPrimitiveView endArrowView;
    /**
     * Bounds of the unpinned points only, built lazily by getBoundsWithoutPins and reset to null
     * by setPendingData, updateView and both setPending*Pin methods.
     */
    private transient Rectangle2D cachedBoundsWithoutPins = null;

    public G2DLineView(ModelNode model, WmiMathDocumentView documentView) {
        // Builds its own drawing primitive from the shared factory, with no parent view.
        this(model, documentView, G2DPrimitiveFactory.getInstance().createPrimitive(documentView, null, 4));
    }

    public G2DLineView(ModelNode model, WmiMathDocumentView documentView, G2DDrawingPrimitive prim) {
        super(model, documentView, prim);
    }

    /**
     * The line is drawn by the superclass, then each arrowhead on top. White is passed as the
     * paint for any arrowhead part whose style does not take the outline state.
     */
    public void drawContents(Graphics2D g2d, G2DGraphicsState graphicsState) {
        super.drawContents(g2d, graphicsState);
        if (startArrowView != null) {
            drawArrowView(g2d, startArrowView, startArrowStyle, graphicsState, Color.WHITE);
        }
        if (endArrowView != null) {
            drawArrowView(g2d, endArrowView, endArrowStyle, graphicsState, Color.WHITE);
        }
    }

    /**
     * pendingData is assigned before layoutEndpoints so the pins are laid out into pArray itself,
     * overwriting its first and last points. super.setPendingData then rebuilds the primitive, and
     * through the overridden updatePrimitive also the arrowheads.
     */
    public void setPendingData(WritableArray pArray) {
        pendingData = pArray;
        layoutEndpoints();
        super.setPendingData(pArray);
        cachedBoundsWithoutPins = null;
    }

    // Draw a view and save/restore the graphics' transform
    public static void drawArrowView(Graphics2D g2d, G2DPrimitiveView arrowView, ArrowheadStyle style,
                                     G2DGraphicsState graphicsState, Paint whiteFillPaint) {
        // The arrow's pending spatial state places it at the line end in the line's coordinates.
        // It is applied on top of the current transform, and the saved transform is restored at
        // the end so later drawing is unaffected.
        Transform2D arrowTransform = arrowView.getPendingSpatialState();

        AffineTransform savTrans = g2d.getTransform();

        if (arrowTransform != null) {
            g2d.transform(arrowTransform.getTransform());
        }

        // hasFlagOne turns on the fill, and hasFlagTwo then takes the paint from the view's
        // outline state instead of whiteFillPaint. Flags four and eight do the same for the
        // outline.
        if (style.hasFlagOne()) {
            if (style.hasFlagTwo()) {
                graphicsState.copyOutlineStateIntoGraphics(arrowView, g2d);
            } else {
                g2d.setPaint(whiteFillPaint);
            }
            arrowView.drawFill(g2d);
        }

        if (style.hasFlagFour()) {
            if (style.hasFlagEight()) {
                graphicsState.copyOutlineStateIntoGraphics(arrowView, g2d);
            } else {
                g2d.setPaint(whiteFillPaint);
            }
            arrowView.drawOutline(g2d);
        }

        g2d.setTransform(savTrans);
    }

    /**
     * Gets the spatial bounds (after spatial transform) without the associated pins
     */
    public Rectangle2D getTransformedBounds(AffineTransform parentTransform) {
        // Without rotation the untransformed bounds are returned and parentTransform is ignored.
        // getBounds rounds outward to whole numbers, so a 1 x 1 box at (0.5, 0.5) becomes (0, 0,
        // 2, 2).
        Shape shape = getBoundsWithoutPins();
        if (spatialState.getRotation() != 0) {
            AffineTransform at = spatialState.getTransform();
            if (parentTransform != null) {
                at = new AffineTransform(at);
                // After pre-concatenation a point is mapped by the spatial transform first, then
                // by parentTransform.
                at.preConcatenate(parentTransform);
            }
            shape = at.createTransformedShape(shape);
        }
        return shape.getBounds();
    }

    public void updateView() throws NoReadAccessException {
        super.updateView();

        // Pin views are nulled so that layoutView looks them up again from the models just read.
        // Arrowhead views are rebuilt with the current line thickness, or cleared together with
        // their style when the model has no arrowhead at that end.
        final LineEndpoints attributes = (LineEndpoints) ((PointSetShape) getModel()).getAttributes();
        startPinModel = attributes.getStartPin();
        startPin = null;
        endPinModel = attributes.getEndPin();
        endPin = null;

        final ArrowheadRef startArrow = attributes.getStartArrow();
        final CanvasSelectionController selector = getDocumentView().getDrawingContext();
        if (startArrow != null) {
            startArrowView = selector.createArrowheadView(startArrow, attributes.getLineThickness());
            startArrowStyle = startArrow.getStyle();
        } else {
            startArrowView = null;
            startArrowStyle = null;
        }

        final ArrowheadRef endArrow = attributes.getEndArrow();
        if (endArrow != null) {
            endArrowView = selector.createArrowheadView(endArrow, attributes.getLineThickness());
            endArrowStyle = endArrow.getStyle();
        } else {
            endArrowView = null;
            endArrowStyle = null;
        }

        // Places the new arrowhead views on the current pending points.
        updateArrows();
        cachedBoundsWithoutPins = null;
    }

    /**
     * Every rebuild of the primitive also moves the arrowheads, so paths that only call
     * updatePrimitive keep them in step.
     */
    protected void updatePrimitive() {
        super.updatePrimitive();
        updateArrows();
    }

    public void layoutView() throws NoReadAccessException {
        // Pin work runs only when layout is invalid and there is pending data. Pins are assigned
        // without highlighting, and the data is made writable because layoutEndpoints writes into
        // it.
        if (!isLayoutValid() && pendingData != null) {
            if (startPinModel != null && startPin == null) {
                G2DBoundaryView pin = (G2DBoundaryView) WmiViewUtil.modelToView(getDocumentView(), startPinModel, 0);
                assignStartPin(pin, false);
                if (!(pendingData instanceof WritableArray)) {
                    pendingData = GraphicsArrays.asMutable(pendingData);
                }
            }
            if (endPinModel != null && endPin == null) {
                G2DBoundaryView pin = (G2DBoundaryView) WmiViewUtil.modelToView(getDocumentView(), endPinModel, 0);
                assignEndPin(pin, false);
                if (!(pendingData instanceof WritableArray)) {
                    pendingData = GraphicsArrays.asMutable(pendingData);
                }
            }
            // Moves the pinned endpoints onto the pins, then rebuilds the primitive and arrowheads
            // before the superclass layout runs.
            layoutEndpoints();
            updatePrimitive();
        }
        super.layoutView();
    }

    public void commit() throws NoWriteAccessException {
        // After the superclass commit, the pin attributes are set to the pins' models, or to null
        // when unpinned. The highlight that assignStartPin and assignEndPin set during an
        // interactive pick is then cleared.
        super.commit();

        final PositionedObject mathLine = (PositionedObject) getModel();
        mathLine.setAttribute(PropertyKeys.START_PIN, startPin != null ? startPin.getModel() : null);
        mathLine.setAttribute(PropertyKeys.END_PIN, endPin != null ? endPin.getModel() : null);

        if (startPin != null) {
            startPin.clearHighlightState(2);
        }

        if (endPin != null) {
            endPin.clearHighlightState(2);
        }
    }

    private void updateArrows() {
        // Arrowheads stay where they are when there is no pending data.
        if (pendingData != null) {
            if (startArrowView != null) {
                updateStartArrowView();
            }

            if (endArrowView != null) {
                updateEndArrowView();
            }
        }
    }

    /**
     * Anchored at point 0 and aimed at point 1. Skipped with fewer than two points.
     */
    private void updateStartArrowView() {
        if (pendingData.getPointCount(0) > 1) {
            final float x1 = pendingData.getX(0);
            final float y1 = pendingData.getY(0);
            final float x2 = pendingData.getX(1);
            final float y2 = pendingData.getY(1);
            updateArrowView(startArrowView, startArrowStyle, x1, y1, x2, y2);
        }
    }

    /**
     * Mirror of updateStartArrowView: the arrow is anchored at the last point and aimed at the one
     * before it, so with 4 points it sits at index 3 and aims at index 2.
     */
    private void updateEndArrowView() {
        final int count = pendingData.getPointCount(0);
        if (count > 1) {
            final float x1 = pendingData.getX(count - 1);
            final float y1 = pendingData.getY(count - 1);
            final float x2 = pendingData.getX(count - 2);
            final float y2 = pendingData.getY(count - 2);
            updateArrowView(endArrowView, endArrowStyle, x1, y1, x2, y2);
        }
    }

    /**
     * Moves the arrowhead to (x1, y1). Only when style.isVisible() is true is it also rotated, by
     * the direction from (x1, y1) to (x2, y2) less a quarter turn. From (0, 0) to (0, 10) atan2
     * gives PI/2, so the rotation is 0; from (0, 0) to (10, 0) it is -PI/2.
     */
    private void updateArrowView(G2DAbstractMutableView arrowView, ArrowheadStyle style, float x1, float y1, float x2, float y2) {
        Transform2D arrowTransform = new Transform2D();
        arrowTransform.setTranslation(x1, y1);
        if (style.isVisible()) {
            double angle = Math.atan2(y2 - y1, x2 - x1) - Math.PI / 2;
            arrowTransform.setRotation(angle);
        }
        arrowView.setPendingSpatialState(arrowTransform);
    }

    private void assignStartPin(G2DBoundaryView pin, boolean selectPin) {
        // The old start pin loses the shared listener only if it is being replaced and is not also
        // the end pin, since removing it would stop end pin updates too. selectPin controls the
        // highlight: it is cleared on the old pin and set on the new one.
        if (startPin instanceof G2DMutableView && pin != startPin && endPin != startPin) {
            ((G2DMutableView) startPin).removeViewUpdateListener(pinUpdateListener);
            if (selectPin) {
                startPin.clearHighlightState(2);
            }
        }

        startPin = pin;
        if (startPin instanceof G2DMutableView) {
            ((G2DMutableView) startPin).addViewUpdateListener(pinUpdateListener);
            if (selectPin) {
                startPin.setHighlightState(2);
            }
        }
    }

    private void assignEndPin(G2DBoundaryView pin, boolean selectPin) {
        // A closed point set has no separate end, so no end pin is assigned.
        if (pendingData.isClosed()) {
            return;
        }

        if (endPin instanceof G2DMutableView && pin != endPin) {
            // The listener stays registered when the old end pin is also the start pin.
            if (endPin != startPin) {
                ((G2DMutableView) endPin).removeViewUpdateListener(pinUpdateListener);
            }

            if (selectPin) {
                endPin.clearHighlightState(2);
            }
        }
        endPin = pin;
        if (endPin instanceof G2DMutableView) {
            ((G2DMutableView) endPin).addViewUpdateListener(pinUpdateListener);
            if (selectPin) {
                endPin.setHighlightState(2);
            }
        }
    }

    private void layoutEndpoints() {
        layoutStartPin();
        layoutEndPin();
    }

    /**
     * Overwrites point 0 with the computed start position, first turning pendingData into a
     * writable array if it is not one already.
     */
    private void layoutStartPin() {
        if (startPin != null) {
            if (!(pendingData instanceof WritableArray)) {
                pendingData = GraphicsArrays.asMutable(pendingData);
            }
            WritableArray endpoints = (WritableArray) pendingData;
            Point2D startEndpoint = getPendingStartPinPosition();
            endpoints.setPoint(0, startEndpoint.getX(), startEndpoint.getY());
        }
    }

    /**
     * Skipped for closed data; otherwise the last point, at index count - 1, takes the end pin
     * position.
     */
    private void layoutEndPin() {
        if (endPin != null && !pendingData.isClosed()) {
            if (!(pendingData instanceof WritableArray)) {
                pendingData = GraphicsArrays.asMutable(pendingData);
            }
            final WritableArray data = (WritableArray) pendingData;
            Point2D endEndpoint = getPendingEndPinPosition();
            final int lastPointIndex = data.getPointCount(0) - 1;
            data.setPoint(lastPointIndex, endEndpoint.getX(), endEndpoint.getY());
        }
    }

    /**
     * Assigns and highlights the pin, moves point 0, rebuilds the primitive and arrowheads,
     * notifies listeners and drops the cached bounds. A null pin unpins the start and clears its
     * recorded model.
     */
    public void setPendingStartPin(G2DBoundaryView pin) {
        assignStartPin(pin, true);
        layoutStartPin();
        updatePrimitive();
        notifyViewUpdated();
        cachedBoundsWithoutPins = null;
        startPinModel = pin != null ? (Positionable) pin.getModel() : null;
    }

    public void setPendingEndPin(G2DBoundaryView pin) {
        assignEndPin(pin, true);
        layoutEndPin();
        updatePrimitive();
        notifyViewUpdated();
        cachedBoundsWithoutPins = null;
        endPinModel = pin != null ? (Positionable) pin.getModel() : null;
    }

    private Point2D getCenter(G2DView target) {
        final Rectangle2D bounds = target.getBounds2D();
        return new Point2D.Double(bounds.getCenterX(), bounds.getCenterY());
    }

    /**
     * Point 1, the neighbour of the pinned point, is mapped by the line's pending spatial state
     * and the pin is asked for its boundary point towards it. If the pin returns no point, or the
     * line has only one point, the centre of the pin's bounds is used. The result is mapped back
     * into the line's own coordinates. Without a pin, point 0 is returned unchanged.
     */
    public Point2D getPendingStartPinPosition() {
        Point2D startPinPosition = null;

        if (startPin != null) {
            Transform2D pinTx = getPendingSpatialState();
            if (pendingData.getPointCount(0) > 1) {
                // Find the intersection of the start pin and a line drawn between the first
                // two points defining the location of the primitive.
                // Use index 1 here (not 0) because index 0 is the start pin position being computed.
                Point2D.Float end = new Point2D.Float(pendingData.getX(1), pendingData.getY(1));
                pinTx.transform2(end, end);

                startPinPosition = startPin.findIntersection(end);
            }

            if (startPinPosition == null) {
                startPinPosition = getCenter(startPin);
            }

            if (startPinPosition != null) {
                try {
                    pinTx.inverseTransform2(startPinPosition, startPinPosition);
                } catch (NoninvertibleTransformException e) {
                    e.printStackTrace();
                }
            }
        } else {
            startPinPosition = new Point2D.Float(pendingData.getX(0), pendingData.getY(0));
        }

        return startPinPosition;
    }

    public Point2D getPendingEndPinPosition() {
        Point2D endPinPosition;
        // Same steps as getPendingStartPinPosition but with the end pin; unlike the start case,
        // the intersection is tried even for a single-point line.
        if (endPin != null) {
            int pointCount = pendingData.getPointCount(0);
            // The neighbour is the second-to-last point, index 3 of 5 for example; max keeps a
            // single-point line at index 0 instead of -1.
            int index = Math.max(0, pointCount - 2);
            Point2D.Float end = new Point2D.Float(pendingData.getX(index), pendingData.getY(index));
            Transform2D pinTx = getPendingSpatialState();
            pinTx.transform2(end, end);
            endPinPosition = endPin.findIntersection(end);

            if (endPinPosition == null) {
                endPinPosition = getCenter(endPin);
            }

            if (endPinPosition != null) {
                try {
                    pinTx.inverseTransform2(endPinPosition, endPinPosition);
                } catch (NoninvertibleTransformException e) {
                    e.printStackTrace();
                }
            }
        } else {
            int index = pendingData.getPointCount(0) - 1;
            endPinPosition = new Point2D.Float(pendingData.getX(index), pendingData.getY(index));
        }
        return endPinPosition;
    }

    public G2DView getPendingStartPin() {
        return startPin;
    }

    public G2DView getPendingEndPin() {
        return endPin;
    }

    /**
     * With no pins this is just the view bounds. Otherwise only points not owned by a pin count:
     * index 0 is skipped with a start pin and the last index with an end pin. With 3 points and
     * both pins only point 1 remains, and its zero width and height become 1, giving a 1 x 1 box
     * at that point. With 2 points and both pins nothing remains, so the else branch is taken.
     */
    public Rectangle2D getBoundsWithoutPins() {
        if (startPin == null && endPin == null) {
            return getBounds2D();
        }

        if (cachedBoundsWithoutPins == null) {
            int startIndex = getPendingStartPin() != null ? 1 : 0;
            int endIndex = pendingData.getPointCount(0);
            if (getPendingEndPin() != null) {
                endIndex -= 1;
            }

            if (endIndex - startIndex > 0) {
                // Starting the minimums at the largest int value and the maximums at its negative
                // lets the first point set all four extremes.
                float minX = Integer.MAX_VALUE;
                float minY = Integer.MAX_VALUE;
                float maxX = -Integer.MAX_VALUE;
                float maxY = -Integer.MAX_VALUE;

                for (int i = startIndex; i < endIndex; i++) {
                    float x = pendingData.getX(i);
                    float y = pendingData.getY(i);

                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);

                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }

                float w = maxX - minX;
                if (w == 0) {
                    w = 1;
                }

                float h = maxY - minY;
                if (h == 0) {
                    h = 1;
                }
                cachedBoundsWithoutPins = new Rectangle2D.Float(minX, minY, w, h);
            } else {
                Rectangle2D bounds = getBounds2D();

                // Only pins: use a unit-sized box at the center of the bounds
                cachedBoundsWithoutPins = new Rectangle2D.Double(bounds.getCenterX(), bounds.getCenterY(), 1.0, 1.0);
            }
        }
        return cachedBoundsWithoutPins;
    }

    /**
     * Static, so it reaches the line only through its own field; one instance per line is added to
     * each pin view.
     */
    private static class LinePinUpdateListener implements G2DViewUpdateListener {
        private final G2DLineView lineView;

        private LinePinUpdateListener(G2DLineView lineView) {
            this.lineView = lineView;
        }

        /**
         * The moved pin's end is laid out first, then the other end, because each end's contact
         * point is aimed at its neighbouring point. On a 2-point line that neighbour is the other
         * endpoint, so moving one pin shifts the other pin's contact point.
         */
        public void viewUpdated(G2DView updatedView) {
            if (updatedView == lineView.startPin) {
                lineView.layoutStartPin();
                lineView.layoutEndPin();
                lineView.updatePrimitive();
            } else if (updatedView == lineView.endPin) {
                lineView.layoutEndPin();
                lineView.layoutStartPin();
                lineView.updatePrimitive();
            }
        }

        public void viewDeleted(G2DView deletedView) throws NoWriteAccessException {
            // a pin has been deleted, need to update the model
            PointSetShape mathLine = (PointSetShape) lineView.getModel();
            if (deletedView == lineView.startPin) {
                lineView.startPin = null;
                mathLine.setAttribute(PropertyKeys.START_PIN, null);
                if (lineView.pendingData instanceof WritableArray) {
                    mathLine.setGraphic(((WritableArray) lineView.pendingData).snapshot());
                }
                lineView.layoutStartPin();
                lineView.layoutEndPin();
                lineView.updatePrimitive();
            } else if (deletedView == lineView.endPin) {
                lineView.endPin = null;
                mathLine.setAttribute(PropertyKeys.END_PIN, null);
                if (lineView.pendingData instanceof WritableArray) {
                    mathLine.setGraphic(((WritableArray) lineView.pendingData).snapshot());
                }
                lineView.layoutEndPin();
                lineView.layoutStartPin();
                lineView.updatePrimitive();
            }
        }
    }
}
