/*
 * Renders a line or polyline whose endpoints can be pinned to other boundary views and optionally
 * capped with arrowheads. updateView reads the pin models and arrowheads from the model
 * attributes. layoutView then resolves the pin models to views, moves the first and last data
 * points onto the pinned views' boundaries, and refreshes the primitive and the arrow positions.
 * One private listener registered on the pinned views reruns this endpoint layout when a pin
 * changes, and unpins and commits the data when a pin is deleted. The data array is swapped for a
 * mutable copy whenever an endpoint must be moved, and the cached pin-free bounds are reset
 * whenever the data or the pins change.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowhead;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadAttributes;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;
import com.tallezo.mathdoc.model.graphics2d.G2DLineAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DLineModel;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DDrawingPrimitive;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DPrimitiveFactory;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class G2DLineView extends G2DPrimitiveView
{
    /**
     * Draws a single arrow primitive and uses the arrowhead
     * <code>attrs</code> to determine how to draw the arrow.
     *
     * @param g The graphics object in which to draw the primitive
     * @param attrs The attributes for the arrowhead
     * @param state The graphics state whose <code>outline</code>
     * settings are used for the arrow.
     */
    public static void drawArrowView (Graphics2D g, G2DPrimitiveView primitiveView,
                                      G2DArrowheadAttributes attrs,
                                      G2DGraphicsState state,
                                      Paint antibleed)
    {
        // The arrowhead's position and angle exist only as the pending spatial state set by
        // updateArrowView, so it is applied on top of the current transform here and the saved
        // transform is restored at the end.
        G2DSpatialState spatial = primitiveView.getPendingSpatialState();

        AffineTransform oldTX = g.getTransform();
        if (spatial != null) {
            g.transform(spatial.getTransform());
        }

        // Construct a stroke for the arrows from the stroke of the line that the arrows are
        // attached to. The joins and end caps should all be the same, to make the arrows
        // look more like they are consistent with the line.
        BasicStroke strk = null;
        // Only a BasicStroke can be copied; for any other stroke strk stays null and the graphics
        // keeps whatever stroke it already has.
        Stroke stroke = state.getOutlineStroke();
        if (stroke instanceof BasicStroke) {
            BasicStroke basicStroke = (BasicStroke)stroke;
            // The copy takes width, cap, join and miter limit but no dash array, so the arrowheads
            // of a dashed line are drawn solid.
            strk = new BasicStroke(basicStroke.getLineWidth(),
                                   basicStroke.getEndCap(),
                                   basicStroke.getLineJoin(),
                                   basicStroke.getMiterLimit());
        }

        // Fill and outline are decided separately; when the attributes do not ask for colour, the
        // antibleed paint (white from drawContents) is used instead of the line's outline colour.
        if (attrs.shouldFill()) {
            if (attrs.shouldFillUsingColor()) {
                state.copyOutlineStateIntoGraphics(primitiveView, g);
            }
            else {
                g.setPaint(antibleed);
            }
            if (strk != null) {
                g.setStroke(strk);
            }
            primitiveView.drawFill(g);
        }

        if (attrs.shouldOutline()) {
            if (attrs.shouldOutlineUsingColor()) {
                state.copyOutlineStateIntoGraphics(primitiveView, g);
            }
            else {
                g.setPaint(antibleed);
            }
            if (strk != null) {
                g.setStroke(strk);
            }
            primitiveView.drawOutline(g);
        }

        g.setTransform(oldTX);
    }

    /**
     * Bounds of the points from start (inclusive) to end (exclusive); an empty or reversed range
     * gives an empty rectangle at the origin. A zero width or height is widened to 1, e.g. points
     * (2,5) and (2,9) give the frame (2,5,1,4).
     */
    protected static Rectangle2D getBoundsForDataRange(GfxArray gdata, int start, int end){
        Rectangle2D bounds = new Rectangle2D.Float();
        if((end - start) >  0){
            float left = Integer.MAX_VALUE;
            float right = -left;
            float top = left;
            float bottom = right;
            for(int i = start; i < end; i++){
                float xi = gdata.getXValueF(i);
                float yi = gdata.getYValueF(i);
                left = Math.min(left,xi);
                right = Math.max(right,xi);
                top = Math.min(top,yi);
                bottom = Math.max(bottom,yi);
            }
            float width = right - left;
            width = width == 0 ? 1 : width;
            float height = bottom - top;
            height = height == 0 ? 1 : height;
            bounds.setFrame(left,top,width,height);
        }
        return bounds;
    }

    /**
     * Pin models come from the line's attributes; a non-null model with a null view means
     * layoutPins has not yet resolved that pin.
     */
    private G2DModel startPinModel = null;
    private G2DModel endPinModel = null;

    private G2DBoundaryView startPinView = null;
    private G2DBoundaryView endPinView = null;
    /**
     * One listener serves both pins and tells them apart by comparing the updated view with
     * startPinView and endPinView.
     */
    private G2DViewUpdateListener listener = new LinePinUpdateListener();

    protected G2DArrowheadAttributes startArrowAttrs;
    protected G2DPrimitiveView startArrowView;

    protected G2DArrowheadAttributes endArrowAttrs;
    protected G2DPrimitiveView endArrowView;
    /**
     * Bounds of the data without pinned endpoints; null means getBoundsWithoutPins must recompute
     * them.
     */
    protected transient Rectangle2D cachedNoPinBounds = null;

    public G2DLineView(WmiModel model, WmiMathDocumentView documentView){
        // Without an explicit primitive, the line is drawn as a polyline.
        this(model, documentView, G2DPrimitiveFactory.getInstance().createPrimitive(documentView, null,G2DPrimitiveFactory.PrimitiveType.POLYLINE));
    }


    public G2DLineView(WmiModel model, 
            WmiMathDocumentView documentView,
            G2DDrawingPrimitive primitive)
    {
        super(model, documentView, primitive);
    }

    public void drawContents(Graphics2D g, G2DGraphicsState painter)
    {
    	super.drawContents(g, painter);

        // Draw any optional arrows.
        if (startArrowView != null) {
            // The arrowheads are drawn after the line so they cover its ends; white is the paint
            // for parts that are not drawn in colour.
            this.drawArrowView(g, startArrowView, startArrowAttrs, painter, Color.WHITE);
        }
        if (endArrowView != null) {
            this.drawArrowView(g, endArrowView, endArrowAttrs, painter, Color.WHITE);
        }    
    }

    public void setPendingData(GfxMutableArray gdata)
    {
        // The field is set before layoutEndpoints so pinned endpoints are written into the new
        // array before the superclass sees it; because the argument is already mutable, no copy
        // replaces it.
        this.gdata = gdata;

        layoutEndpoints();

        // this should be called whenever the gdata array changes
        super.setPendingData(gdata);
        cachedNoPinBounds = null;
    }

    protected Shape getBoundaryShape()
    {
        return getBoundsWithoutPins();
    }

    public void updateView() throws WmiNoReadAccessException
    {
		// update the primitive
		super.updateView();

        // The pin views are reset to null so the next layoutPins resolves them again from the
        // freshly read pin models.
        G2DLineAttributeSet attribs = (G2DLineAttributeSet)((G2DLineModel)getModel()).getAttributesForRead();
        startPinModel = attribs.getStartPin();
        startPinView = null;
        endPinModel = attribs.getEndPin();
        endPinView = null;

        G2DArrowhead arrow = attribs.getStartArrowhead();
        G2DDrawingContext context = this.getDocumentView().getDrawingContext();
        if (arrow != null) {
            // Arrowhead views are sized from the line thickness.
            startArrowView = context.createArrowheadView(arrow, attribs.getLineThickness());
            startArrowAttrs = arrow.getAttributes();
        }
        else {
            startArrowView = null;
            startArrowAttrs = null;
        }

        arrow = attribs.getEndArrowhead();
        if (arrow != null) {
            endArrowView = context.createArrowheadView(arrow, attribs.getLineThickness());
            endArrowAttrs = arrow.getAttributes();
        }
        else {
            endArrowView = null;
            endArrowAttrs = null;
        }


        // Places the new arrowhead views at the current endpoints.
        updateArrows();
        cachedNoPinBounds = null;
    }

	/**
	 * Any primitive refresh also repositions the arrows so they keep following the endpoints.
	 */
	protected void updatePrimitive() {
		super.updatePrimitive();
        updateArrows();
	}

	/**
	 * Ensures that the pins and control points for the view are laid out properly
	 */
	public void layoutView() throws WmiNoReadAccessException {
        // Pins are laid out first because endpoint layout reads the pin views' bounds; nothing
        // happens while layout is valid or there is no data.
        if(!isLayoutValid() && gdata != null) {
            // layout the pins
            layoutPins();

            // lay out the line to fit the pins
            layoutEndpoints();

            // make sure the view's shape gets updated
            updatePrimitive();
        }

        super.layoutView();
	}
	
    /**
     * Performs the actual work of laying out the pins for the line. If any pin is NULL, the
     * line will retain the current position of its endpoint
     * 
     * @throws WmiNoReadAccessException If the pin models' attributes cannot be read
     */
    protected void layoutPins() throws WmiNoReadAccessException {
        // layout the pins, if need be
        if (startPinModel != null && startPinView == null) {
            // The pin view is laid out before use so its bounds are current when the line
            // intersects it; if no view is found, assigning null leaves the start point unpinned,
            // and false means no highlight is set.
            G2DBoundaryView pinView = (G2DBoundaryView)WmiViewUtil.modelToView(getDocumentView(), startPinModel, 0);
            if (pinView != null) {
                pinView.layoutView();
            }
            this.assignStartPin(pinView, false);

            // set the gdata into a mutable array
            if (!(gdata instanceof GfxMutableArray)) {
                // A mutable copy is needed so that layoutStartPin can later overwrite the first
                // point.
                gdata = GfxArrayFactory.createMutableInstance(gdata);
            }
        }

        // Same resolution as for the start pin, but for the last point.
        if (endPinModel != null && endPinView == null) {
            G2DBoundaryView pinView = (G2DBoundaryView)WmiViewUtil.modelToView(getDocumentView(), endPinModel, 0);
            if (pinView != null) {
                pinView.layoutView();
            }
            this.assignEndPin(pinView, false);

            // set the gdata into a mutable array
            if (!(gdata instanceof GfxMutableArray)) {
                gdata = GfxArrayFactory.createMutableInstance(gdata);
            }
        }
    }

    /**
     * Pin changes are written after the primitive's own attributes.
     */
    public void commit() throws WmiNoWriteAccessException
    {
		// commit all of the primitive element attributes
		super.commit();
		
		// commit the changes to the pins too
        this.updatePins();
    }

    /**
     * A null pin view writes null, which clears that pin in the model; highlight level 2 is the
     * one set while pinning interactively.
     */
    protected void updatePins() throws WmiNoWriteAccessException {
        G2DDataModel model = (G2DDataModel)getModel();
        model.addAttribute(G2DAttributeKeys.LINE_START_PIN_KEY, startPinView != null ? startPinView.getModel() : null);
        model.addAttribute(G2DAttributeKeys.LINE_END_PIN_KEY, endPinView != null ? endPinView.getModel() : null);

        if (this.startPinView != null) {
            startPinView.clearHighlightState(2);
        }
        if(this.endPinView != null) {
            endPinView.clearHighlightState(2);
        }
    }

    /**
     * Arrows are only repositioned when there is data to anchor them to.
     */
    protected void updateArrows() {
        if (gdata != null) {
            if (startArrowView != null) {
                updateStartArrowView();
            }
            if (endArrowView != null) {
                updateEndArrowView();
            }
        }
    }

    /**
     * Needs at least two points: the arrow sits on point 0 and points toward point 1.
     */
    protected void updateStartArrowView() {
        if (gdata.getValueCount(0) > 1) {
            float xi = gdata.getXValueF(0);
            float yi = gdata.getYValueF(0);
            float xii = gdata.getXValueF(1);
            float yii = gdata.getYValueF(1);
            this.updateArrowView(startArrowView, startArrowAttrs, xi, yi, xii, yii);
        }
    }

    /**
     * The arrow sits on the last point and faces the one before it; with 4 points, the anchor is
     * index 3 and the neighbour is index 2.
     */
    protected void updateEndArrowView() {
        int i = gdata.getValueCount(0);
        if (i > 1) {
            float xi = gdata.getXValueF(i - 1);
            float yi = gdata.getYValueF(i - 1);
            float xii = gdata.getXValueF(i - 2);
            float yii = gdata.getYValueF(i - 2);
            this.updateArrowView(endArrowView, endArrowAttrs, xi, yi, xii, yii);
        }
    }

    /**
     * The translation puts the arrowhead on the endpoint. The rotation is the angle toward the
     * neighbour minus a quarter turn, so a neighbour straight along +y, e.g. (0,0) to (0,10),
     * gives atan2(10,0) − π/2 = 0.
     */
    protected void updateArrowView(G2DAbstractMutableView view, G2DArrowheadAttributes attrs,
                                   float xi, float yi, float xii, float yii)
    {
        G2DSpatialState newSpatial = new G2DSpatialState();
        newSpatial.setTranslation(xi, yi);
        if (attrs.shouldRotate()) {
            newSpatial.setRotationRadians(Math.atan2(yii - yi, xii - xi) - Math.PI/2);
        }
        view.setPendingSpatialState(newSpatial);
    }

    /**
     * Both pins share one listener, so it is removed from the old start view only when that view
     * is being replaced and is not also the end pin. handleMouse toggles highlight level 2 on the
     * old and new views.
     */
    private void assignStartPin(G2DBoundaryView pinView, boolean handleMouse) {
        // remove previous listeners
        if (startPinView instanceof G2DMutableView &&
            pinView != startPinView &&
            endPinView != startPinView)
        {
            ((G2DMutableView)startPinView).removeViewUpdateListener(listener);
            if (handleMouse) {
                startPinView.clearHighlightState(2);
            }
        }
        startPinView = pinView;
        if (startPinView instanceof G2DMutableView) {
            ((G2DMutableView)startPinView).addViewUpdateListener(listener);
            if (handleMouse) {
                startPinView.setHighlightState(2);
            }
        }
    }

    private void assignEndPin(G2DBoundaryView pinView, boolean handleMouse) {
        // For closed data, the end pin is never assigned and endPinView keeps its previous value.
        if (!gdata.isClosed()) {
            if (endPinView instanceof G2DMutableView &&
                pinView != endPinView)
            {
                // The listener stays attached when the old end view is still the start pin.
                if (endPinView != startPinView) {
                    ((G2DMutableView) endPinView).removeViewUpdateListener(listener);
                }
                if (handleMouse) {
                    endPinView.clearHighlightState(2);
                }
            }
            endPinView = pinView;
            if (endPinView instanceof G2DMutableView) {
                ((G2DMutableView) endPinView).addViewUpdateListener(listener);
                if (handleMouse) {
                    endPinView.setHighlightState(2);
                }
            }
        }
    }

    /**
     * Order matters: for a two-point line, the end position is computed from point 0, so the start
     * point is placed first and the end sees its new value.
     */
    private void layoutEndpoints()
    {
        this.layoutStartPin();
        this.layoutEndPin();
    }

    private void layoutStartPin()
    {
        if (startPinView != null) {
            if (!(gdata instanceof GfxMutableArray)) {
                gdata = GfxArrayFactory.createMutableInstance(gdata);
            }
            GfxMutableArray mutable = (GfxMutableArray)gdata;
            Point2D startPt = this.getPendingStartPinPosition();
            // The start pin always owns index 0.
            mutable.setValue2D(0, startPt.getX(), startPt.getY());
        }
    }

    private void layoutEndPin()
    {
        // Closed data leaves the last point alone even when an end pin exists.
        if (endPinView != null && !gdata.isClosed()) {
            if (!(gdata instanceof GfxMutableArray)) {
                gdata = GfxArrayFactory.createMutableInstance(gdata);
            }
            GfxMutableArray mutable = (GfxMutableArray)gdata;
            Point2D endPt = this.getPendingEndPinPosition();
            // The end pin always owns the last index.
            mutable.setValue2D(mutable.getValueCount(0) - 1, endPt.getX(), endPt.getY());
        }
    }

    /**
     * Used for interactive pinning: highlights the pin, moves the start point, refreshes shape and
     * arrows, and notifies listeners. The model is recorded last so a later layoutPins sees a
     * non-null view and does not resolve it again.
     */
    public void setPendingStartPin(G2DBoundaryView pinView)
    {
        assignStartPin(pinView, true);
        this.layoutStartPin();
        updatePrimitive();
        notifyViewUpdated();
        cachedNoPinBounds = null;
        startPinModel = pinView != null ? (G2DModel)pinView.getModel() : null;
    }

    public void setPendingEndPin(G2DBoundaryView pinView)
    {
        assignEndPin(pinView, true);
        this.layoutEndPin();
        updatePrimitive();
        notifyViewUpdated();
        cachedNoPinBounds = null;
        endPinModel = pinView != null ? (G2DModel)pinView.getModel() : null;
    }

    /**
     * Fallback anchor when the line toward a pin does not meet its boundary.
     */
    private Point2D getCenter(G2DView view){
        Rectangle2D bounds = view.getBounds2D();
        return new Point2D.Double(bounds.getCenterX(), bounds.getCenterY());
    }

    /**
     * Point 1 is moved into the space where pin views live, and the pin's boundary is intersected
     * toward it. The result, or the pin's centre as a fallback, is mapped back into data
     * coordinates. Without a pin, the current first point is returned unchanged.
     */
    public Point2D getPendingStartPinPosition() {
        Point2D pt = null;
        if (startPinView != null) {
            G2DSpatialState spatial = this.getPendingSpatialState();
            if (gdata.getValueCount(0) > 1) {
                Point2D.Float neighbor = new Point2D.Float(gdata.getXValueF(1), gdata.getYValueF(1));
                spatial.transform(neighbor, neighbor);
                pt = startPinView.findIntersection(neighbor);
            }
            if(pt == null){
                pt = this.getCenter(startPinView);
            }
            if (pt != null) {
                try {
                    spatial.inverseTransform(pt,pt);
                } catch (NoninvertibleTransformException e) {
                    // If the transform cannot be inverted, the point stays in the outer
                    // coordinates.
                    e.printStackTrace();
                }
            }
        }
        else {
            pt = new Point2D.Float();
            pt.setLocation(gdata.getXValueF(0), gdata.getYValueF(0));
        }
        return pt;
    }

    public Point2D getPendingEndPinPosition() {
        Point2D pt = null;
        if (endPinView != null) {
            // Clamped at 0 so that single-point data uses point 0 itself as the neighbour.
            int n = Math.max(0, gdata.getValueCount(0) - 2);
            Point2D.Float neighbor = new Point2D.Float(gdata.getXValueF(n), gdata.getYValueF(n));
            G2DSpatialState spatial = this.getPendingSpatialState();
            spatial.transform(neighbor, neighbor);
            pt = endPinView.findIntersection(neighbor);
            if(pt == null){
                pt = this.getCenter(endPinView);
            }
            if (pt != null) {
                try {
                    spatial.inverseTransform(pt,pt);
                } catch (NoninvertibleTransformException e) {
                    // The error is logged and the untransformed point is returned.
                    WmiErrorLog.log(e);
                }
            }
        }
        else {
            pt = new Point2D.Float();
            pt.setLocation(gdata.getXValueF(gdata.getValueCount(0) - 1),
                           gdata.getYValueF(gdata.getValueCount(0) - 1));
        }
        return pt;
    }

    public G2DView getPendingStartPin()
    {
        return startPinView;
    }

    public G2DView getPendingEndPin()
    {
        return endPinView;
    }

    /**
     * Pinned endpoints are left out so that the pin positions do not stretch the boundary shape.
     * For example, 5 points pinned at both ends gives the range 1 to 4, covering points 1, 2 and
     * 3.
     */
    public Rectangle2D getBoundsWithoutPins() {
        Rectangle2D bounds;
        // With no pins, the full bounds are returned each time and nothing is cached.
        if(startPinView == null && endPinView == null){
            bounds = getBounds2D();
        }
        else{
            if(cachedNoPinBounds == null){
                int begin = getPendingStartPin() != null ? 1 : 0;
                int end = gdata.getValueCount(0);
                if(getPendingEndPin() != null){
                    end--;
                }
                if(end - begin > 0){
                    cachedNoPinBounds = getBoundsForDataRange(gdata, begin, end);
                }
                else{ // The data contains only the pinned points, just return their center.
                    bounds = getBounds2D();
                    // The data is only pinned points, so a 1×1 rectangle is placed with its corner
                    // at the centre of the full bounds.
                    cachedNoPinBounds = new Rectangle2D.Double(bounds.getCenterX(), bounds.getCenterY(),
                                                               1, 1);
                }
            }
            bounds = cachedNoPinBounds;
        }
        return bounds;
    }

    private class LinePinUpdateListener implements G2DViewUpdateListener
    {

        public void viewUpdated(G2DView view)
        {
            // The moved pin's endpoint is laid out first so the other endpoint intersects toward
            // its new position.
            if (view == startPinView) {
                layoutStartPin();
                layoutEndPin();
                updatePrimitive();
            }
            else if (view == endPinView) {
                layoutEndPin();
                layoutStartPin();
                updatePrimitive();
            }
        }

        /**
         * On deletion, the pin view and attribute are cleared and the mutable data is committed so
         * the model keeps the current endpoint positions. With that pin view now null, the
         * re-layout leaves that point where it is.
         */
        public void viewDeleted(G2DView view) throws WmiNoWriteAccessException {
			G2DLineModel model = (G2DLineModel)getModel();
			if (view == startPinView) {
                startPinView = null;
                model.addAttribute(G2DAttributeKeys.LINE_START_PIN_KEY, null);
				if (gdata instanceof GfxMutableArray) {
					model.setDataArray(((GfxMutableArray)gdata).commitToArray());
				}
                layoutStartPin();
                layoutEndPin();
                updatePrimitive();
			}
			else if (view == endPinView) {
                endPinView = null;
                model.addAttribute(G2DAttributeKeys.LINE_END_PIN_KEY, null);
				if (gdata instanceof GfxMutableArray) {
					model.setDataArray(((GfxMutableArray)gdata).commitToArray());
				}
                layoutEndPin();
                layoutStartPin();
                updatePrimitive();
			}
        }
    }
}
