package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.controller.plot.PointHandler;
import com.tallezo.mathdoc.controller.plot.Plot2DTransformCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.IntegerPlotSetting;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Plot2DCanvasView is responsible for rendering 2D plots.  It does this with
 * help from its plot view.
 */
public class Plot2DCanvasView extends AbstractPlotContainerView implements WmiContainerView {
    /**
     * Duplicates are never stored, and removing a listener that is absent does nothing. Guarded by
     * synchronizing on the list itself.
     */
    private ArrayList pointProbeListeners = new ArrayList();
    private PlotView rolloverView = null;  // The view we are currently rolling over

    /**
     * Static method to get the canvas view from the given view.  If the view
     * does not find one itself, the canvas of its plot view is returned.
     */
    public static Plot2DCanvasView getCanvasView(PlotView view) {
        // A null view yields null. findCanvasView answers for the view itself; otherwise the
        // canvas of the enclosing plot view is used.
        Plot2DCanvasView canvasView = null;
        if (view != null) {
            // Check if we have just been passed the canvasView
            canvasView = view.findCanvasView();
            if (canvasView == null) {
                Plot2DView plot2DView = view.findPlotView();
                if (plot2DView != null) {
                    return plot2DView.getPlotCanvas();
                }
            }
        }
        return canvasView;
    }

    /**
     * Construct the view.
     */
    public Plot2DCanvasView(ModelNode model, WmiMathDocumentView docView) {
        super(model, docView);
    }

    public void addPointProbeListener(PointHandler listener) {
        synchronized (this.pointProbeListeners) {
            // Adding a listener that is already present is ignored, so each handler is called once
            // per event.
            if (!this.pointProbeListeners.contains(listener)) {
                this.pointProbeListeners.add(listener);
            }
        }
    }

    public void removePointProbeListener(PointHandler listener) {
        synchronized (this.pointProbeListeners) {
            if (this.pointProbeListeners.contains(listener)) {
                this.pointProbeListeners.remove(listener);
            }
        }
    }

    /**
     * Handlers run while the list is locked. A handler must not add or remove listeners from
     * inside handlePoint, because changing the list breaks the running iterator.
     */
    private void firePointProbeEvent(Point2D point) {
        synchronized (this.pointProbeListeners) {
            PointHandler handler;
            for (Iterator iterator = this.pointProbeListeners.iterator(); iterator.hasNext();) {
                handler = (PointHandler)iterator.next();
                handler.handlePoint(point);
            }
        }
    }

    /**
     * @param p a point defined in pixel coordinates
     * @param whichView
     * @return a point in plot coordinate system
     * @throws NoReadAccessException
     */
    public Point2D convertPixelsToPlotCoordinates(Point2D p, int whichView) throws NoReadAccessException {
        return getView(whichView).convertPixelsToCoordinates(p);
    }

    /**
     * @param p a point defined in plot coordinates
     * @param whichView
     * @return a point in pixel coordinate system
     * @throws NoReadAccessException
     */
    public Point2D convertPlotCoordinatesToPixels(Point2D p, int whichView) throws NoReadAccessException {
        return getView(whichView).convertOnePoint(p.getX(), p.getY());
    }

    /**
     * @param whichView
     * @return a rectangle representing the pixel range of the canvas
     */
    Rectangle2D getPixelRangeBounds(int whichView) {
        // All three conversions go through the first plot2dView child, whatever the index passed.
        return getView(whichView).getPixelRangeBounds();
    }

    /**
     * @param whichView
     * @return an array of doubles, containing the range extents in plot coordinates
     * @throws NoReadAccessException
     */
    public double[] getRangeExtents(int whichView) throws NoReadAccessException {
        return getView(whichView).getRangeExtents();
    }

    /**
     * Layout the view.  The Plot2DCanvasView needs to:
     * <p>
     * <ul>
     * <li>Compute the pixel extents
     * <li>Apply the render state
     * <li>Set the sizes of its children
     * <li>Register the plot view as edit listener of the drawing containers
     * </ul>
     */
    public void layoutView() throws NoReadAccessException {
        if (!this.isLayoutValid()) {
            // States and pre-layout values must be ready before the pixel extents are set below.
            this.setupAllStates();
            this.preLayoutCalculations();

            // Set the pixel extents on the view
            Plot2DViewView plotView = (Plot2DViewView)getView(0);
            // The plot view is assumed to exist here. The extents span the whole canvas, from 0 to
            // width and from 0 to height, before any adjustment.
            plotView.setPixelExtents(0, this.width, 0, this.height);
            plotView.adjustPixelExtents();

            // Apply the render state, now that the pixel extents are known
            this.setRenderState();

            // update children sizes and invalidate them
            for (int i = 0; i < this.childCount; i++) {
                // Only positioned children get the canvas size, but every child is invalidated so
                // it relays out against the new extents.
                WmiView child = this.getChild(i);
                if (child instanceof WmiPositionedView) {
                    ((WmiPositionedView)child).setWidth(this.width);
                    ((WmiPositionedView)child).setHeight(this.height);
                }
                child.invalidate(1);
            }

            // Add the plot2D view as a listener to the drawing containers of this canvas view
            Plot2DView plotView2D = this.findPlotView();
            // The container class is looked up once and cached in the static field. Every drawing
            // container in the subtree gets the plot view as edit listener on each layout pass.
            G2DDrawingContainerView containerView = (G2DDrawingContainerView)WmiViewUtil.
            findFirstDescendantOfClass(this, g2dContainerClass == null ?
                    (g2dContainerClass = loadClass("com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView")) : g2dContainerClass);
            while (containerView != null) {
                containerView.addEditListener(plotView2D);
                containerView = (G2DDrawingContainerView)WmiViewUtil.findNextDescendantOfClass(this, containerView, g2dContainerClass == null ?
                        (g2dContainerClass = loadClass("com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView")) : g2dContainerClass);
            }
            // Runs only after the children are sized, so the inherited layout sees the new sizes.
            super.layoutView();
            // Marks the layout valid so later calls skip all of this until the view is invalidated
            // again.
            this.markValid(1);
        }
    }

    /**
     * Draw the view.  To avoid screen flicker while redrawing, the
     * animation frames that are not active are not drawn.  The plot views
     * first draw what lies behind, and are drawn on top after all other
     * children.
     *
     * @param graphics The graphics context for drawing.
     * @param renderPath The model structure to render
     * @param clipRect The clipping rectangle
     */
    public void draw(Graphics graphics, WmiRenderPath renderPath, Rectangle clipRect) {
        // With a cloned context, the clip and translation changes below stay off the caller's
        // graphics. Otherwise they are undone by hand at the end.
        if (renderPath.cloneGCForClip()) {
            graphics = graphics.create();
        }

        // make sure we set the appropriate coordinates to draw at.
        renderPath.push(this.getHorizontalOffset(), this.getVerticalOffset());

        // This stays null on the Mac, and also when no hint was set, so in those cases the restore
        // at the end is skipped.
        Object calculatedSubpixel = null;
        Graphics2D g2d = (Graphics2D)graphics;
        if (!RuntimePlatform.isMac()) {
            calculatedSubpixel = g2d.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
            g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        }
        // Prepare our contents for drawing
        this.graphicsContainer.setGraphics(g2d);

        // set the clip.
        Shape clip = graphics.getClip();
        // The translation and the negative shift below are both undone after drawing; the two must
        // stay paired.
        graphics.translate(renderPath.getHorizontalOffset(), renderPath.getVerticalOffset());
        Point containerOffset = new Point(renderPath.getHorizontalOffset(), renderPath.getVerticalOffset());

        // Applying the page offset shifts the coordinate system so that
        // everything is drawn at that offset.
        renderPath.applyShift(-containerOffset.x, -containerOffset.y);

        // Children cannot draw outside the canvas rectangle.
        graphics.clipRect(0, 0, this.width, this.height);

        // Draw the children
        ArrayList backViews = new ArrayList();
        // The parent must be a Plot2DView, or this cast fails.
        int currentFrame = ((Plot2DView)this.getParentView()).getCurrentFrameNumber();
        WmiPositionedView drawView = null;
        for (int i = 0; i < this.childCount; i++) {
            drawView = (WmiPositionedView)this.children[i];
            if (drawView != null) {
                ModelType drawViewModelType = drawView.getModel().getType();
                if (drawViewModelType == PlotComponentType.plot2dView) {
                    // Draw the plot axes/axis components first, then the actual plot
                    ((Plot2DViewView)drawView).drawBehind(graphics, renderPath, clipRect);
                    // Plot views draw in two passes: the background now, in child order, and the
                    // foreground after all other children so it sits on top.
                    backViews.add(drawView);
                } else if (drawViewModelType == PlotComponentType.plot2dAnimationFrame) {
                    // Index 0 marks a frame drawn in every state; any other index is drawn only
                    // when it equals the current frame.
                    int index = ((IntegerPlotSetting)drawView.getModel()).getIndex();
                    // Only draw this frame if it's either active, or a range of frames (i.e., index==0)
                    if ((index==0) || (index==currentFrame)) {
                        drawView.draw(graphics, renderPath, clipRect);
                    }
                } else {
                    drawView.draw(graphics, renderPath, clipRect);
                }
            }
            // Advanced for every child, including null and skipped ones, so the render path stays
            // aligned with the child index.
            renderPath.next();
        }

        for (int i = 0; i < backViews.size(); i++) {
            drawView = (WmiPositionedView)backViews.get(i);
            drawView.draw(graphics, renderPath, clipRect);
        }

        // Restoration runs in reverse order of setup: container graphics, translation, clip, hint,
        // shift, then the render path entry.
        this.graphicsContainer.restoreGraphics(g2d);
        if (renderPath.cloneGCForClip()) {
            graphics.dispose();
        } else {
            graphics.translate(-renderPath.getHorizontalOffset(), -renderPath.getVerticalOffset());
        }
        graphics.setClip(clip);
        if (calculatedSubpixel != null) {
            g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, calculatedSubpixel);
        }

        // Reset the page offset to its former state.
        renderPath.applyShift(containerOffset.x, containerOffset.y);

        // reset this view in the render path as well
        renderPath.pop();

    }

    /**
     * Gets the Plot2DViewView located within this Canvas.
     *
     * @param whichView
     *  The requested view index; the first Plot2DViewView is always returned.
     *
     * @return
     *  The first Plot2DViewView child, or null if there is no such view.
     */
    public Plot2DViewView getView(int whichView) {
        // The argument is ignored; the first plot2dView child is returned. Callers such as
        // layoutView assume one exists.
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child.getModel().getType() == PlotComponentType.plot2dView) {
                return (Plot2DViewView)child;
            }
        }
        return null;
    }

    public Plot2DCanvasView findCanvasView () {
        return this;
    }

    protected void setRenderState() throws NoReadAccessException {
        super.setRenderState();
        // The line-cap attribute is read as a shader selector. Values of 5 or more leave the paint
        // set by the superclass.
        int colorShader = ((PlotAttributes)getModel().getAttributes()).getLineCap();
        if (colorShader < 5) {
            graphicsContainer.overridePaint(getView(0).getColorShader(colorShader));
        };
    }

    /**
     * Change the cursor according to the current mode of the plot model.
     *
     * @throws NoReadAccessException
     */
    private boolean updateCursor() throws NoReadAccessException {
        // Returns true only when a cursor was set. The cursor depends only on the frame stride,
        // and a null cursor leaves the current one in place.
        Cursor cursor = null;
        Plot2DView plotView = findPlotView();
        boolean myTry = false;
        if (plotView != null) {
            AnimatedPlot2DModel plotModel = (AnimatedPlot2DModel)plotView.getModel();
            int stride = plotModel.getFrameStride();
            cursor = Plot2DTransformCommand.getCursor(stride);
            if (cursor != null) {
                this.setCursor(cursor);
                myTry = true;
            }
        }
        return myTry;
    }

    /**
     * Collects candidate nearest objects from the given 2-D canvas. These
     * represent objects that are within a given distance from some specified
     * point.
     *
     * @param nearestObjects the collection receiving the objects near the
     *        point
     * @param point the point of interest
     * @param closeness the distance within which objects are collected
     */
    public void collectNearestComponentCandidates(Collection nearestObjects, Point2D point, float closeness) {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child instanceof PlotView) {
                ((PlotView)child).collectNearestComponentCandidates(nearestObjects, point, closeness);
            }
        }
    }

    /**
     * Finds the nearest object in the canvas.
     *
     * @param point the point of interest
     *
     * @return a PlotView representing the nearest object, or null if there is
     *         no nearby object
     */
    public PlotView findNearestObject(Point2D point) {
        // Only candidates closer than 10 can ever be chosen, because every comparison below is
        // strict and starts from that bound.
        final float MIN_DISTANCE = 0.0f;
        final float MIN_CRW_DISTANCE = 10.0f;
        final float MAX_CRW_DISTANCE = 1e6f;
        float distance = MIN_CRW_DISTANCE;
        PlotView nearestObject = null;

        ArrayList nearestObjects = new ArrayList();

        this.collectNearestComponentCandidates(nearestObjects, point, distance);

        // Candidates of kind 0 come first, then kind 1 if none is close enough,
        // then any candidate, using the secondary distance to break ties
        for (Iterator i=nearestObjects.iterator(); i.hasNext(); ) {
            NearestCandidate candidate = (NearestCandidate)i.next();
            if ( (candidate != null)
                && (candidate.kind == 0)
                && (candidate.distance < distance))
            {
                distance = candidate.distance;
                nearestObject = candidate.view;
            }
        }
        // Kind 1 gets a chance only when no kind 0 candidate came within 5, for example when the
        // best kind 0 is at 7 or there is none.
        if (distance > 5.0f) {
            for (Iterator i = nearestObjects.iterator(); i.hasNext(); ) {
                NearestCandidate candidate = (NearestCandidate)i.next();
                if ( (candidate != null)
                        && (candidate.kind == 1)
                        && (candidate.distance < distance))
                {
                    distance = candidate.distance;
                    nearestObject = candidate.view;
                }
            }
        }
        // This pass takes any kind at a strictly smaller distance, so the overall closest
        // candidate wins. The earlier passes decide alone only when they reach distance 0, which
        // skips this pass.
        if (distance > MIN_DISTANCE) {
            // Ties at equal distance go to the smaller secondary distance, which must be below
            // 1e6. Example: kind 0 at 7, kind 1 at 4 with secondary 5, kind 2 at 4 with secondary
            // 2. The passes pick 7, then kind 1, and finally kind 2.
            float secondaryDistance = MAX_CRW_DISTANCE;
            for (Iterator i = nearestObjects.iterator(); i.hasNext(); ) {
                NearestCandidate candidate = (NearestCandidate)i.next();
                if ( (candidate != null)
                        && ((candidate.distance < distance)
                                || ((candidate.distance == distance)
                                        && (candidate.secondaryDistance < secondaryDistance))))
                {
                    distance = candidate.distance;
                    secondaryDistance = candidate.secondaryDistance;
                    nearestObject = candidate.view;
                }
            }
        }
        return nearestObject;
    }

    /**
     * Called when a mouse is clicked on this view.
     *
     * @param e
     *  The event to handle.
     */
    public void onMouseClicked(MouseEvent e) {
    }

    /**
     * Called when the mouse is dragged on this view.
     *
     * @param e
     *  The event to handle.
     */
    public void onMouseDragged(MouseEvent e) {
    }

    /**
     * Called when the mouse exits this view
     *
     * @param e
     *  The event to handle.
     */
    public void onMouseExited(MouseEvent e) {
        // Reset the rolloverPlotView
        rolloverView = null;
        // Assumes an enclosing plot view. The repaint clears any rollover highlight still drawn.
        Plot2DView plotView = this.findPlotView();
        plotView.forceImmediateRepaint();
    }

    /**
     * Returns the editable text view at the given point.
     */
    public WmiPositionedView getChildView(Point p) {
        return findEditableTextView(p);
    }

    /**
     * Converts the mouse location to plot coordinates and notifies the point
     * probe listeners, handling the required model lock.
     *
     * @param e
     *  The event to handle
     */
    public void firePointProbeEvent(MouseEvent e) {
        // If the read lock is not obtained, the event is dropped. The lock is released only after
        // a successful acquire.
        if (ModelLock.acquireRead(this.getModel(), false)) {
            try {
                this.firePointProbeEvent(this.convertPixelsToPlotCoordinates(e.getPoint(), 0));
            } catch (NoReadAccessException nre) {
                ExceptionDialog.report(nre);
            } finally {
                ModelLock.releaseRead(this.getModel());
            }
        }
    }

    /**
     * Called when the mouse is moved over this view.
     *
     * @param e
     *  The event to handle.
     */
    public void onMouseMoved(MouseEvent e) {
        if (ModelLock.acquireRead(this.getModel(), false)) {
            // RO lock
            try {
                this.updateCursor();
                // Point probing runs only at frame stride 1.
                if (((AnimatedPlot2DModel)this.findPlotView().getModel()).getFrameStride() == 1) {
                    this.firePointProbeEvent(this.convertPixelsToPlotCoordinates(e.getPoint(), 0));
                }
            } catch (NoReadAccessException nre) {
                ExceptionDialog.report(nre);
            } finally {
                //release RO lock
                ModelLock.releaseRead(this.getModel());
            }
            Plot2DView plotView = this.findPlotView();
            // Rollover work runs after the lock is released, and only with highlighting enabled
            // and no animation playing.
            if (Plot2DView.isRolloverHighlightingEnabled() && !((AnimatedPlot2DModel)plotView.getModel()).isPlaying()) {
                int stride = ((AnimatedPlot2DModel)plotView.getModel()).getFrameStride();
                // At strides 0 and 1 the nearest object is tracked. Any other stride clears the
                // rollover without a repaint.
                if ((stride == 0) || (stride == 1)) {
                    PlotView nearestObject = this.findNearestObject(e.getPoint());
                    plotView.enableImageCaching(true);
                    // Repaints only when the rollover target changes, not on every move.
                    if (rolloverView != nearestObject) {
                        rolloverView = nearestObject;
                        plotView.forceImmediateRepaint();
                    }
                } else {
                    rolloverView = null;
                }
            }
            // Consumed only when the lock was obtained; otherwise the event passes on.
            e.consume();
        }
    }

    /**
     * Called when the mouse is pressed on this view.
     *
     * @param e
     *  The event to handle.
     */
    public void onMousePressed(MouseEvent e) {
    }

    /**
     * Called when the mouse is released on this view.
     *
     * @param e
     *  The event to handle.
     */
    public void onMouseReleased(MouseEvent e) {
    }

    /**
     * Called when the focus changes; does nothing.
     *
     * @param focusGained
     *  True if the component is gaining focus, false otherwise.
     */
    public void setFocus(boolean focusGained) {
    }

    /**
     * Finds the editable drawing container that contains the given point,
     * looking first at the text views of the visible frames and then at
     * the axis views.
     *
     * @param p
     *  The test point in view coordinates.
     *
     * @return
     *  The drawing container containing the point, or <code>null</code> if
     *  there is none.
     */
    public G2DDrawingContainerView findEditableTextView(Point p) {
        G2DDrawingContainerView returnEditableDrawingView = null;
        // A copy, because the point is translated into axis coordinates below.
        Point whichPoint = (Point)p.clone();
        // First locate the current visible frame, which could be a single static curve
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView currentChildView = this.getChild(i);
            if ( (currentChildView.getModel() != null) &&
                    ( (currentChildView.getModel().getType() == PlotComponentType.plot2dStaticFrame) ||
                            ((currentChildView.getModel().getType() == PlotComponentType.plot2dAnimationFrame)&&
                                    (((IntegerPlotSetting)currentChildView.getModel()).getIndex() ==
                                        this.findPlotView().getCurrentFrameNumber()))) ) {
                // Now figure out which of these children is the Plot2DTextView
                // (with potential G2DDrawingContainerView children)
                WmiCompositeView frameView = (WmiCompositeView)currentChildView;
                WmiView currentTextView;
                Plot2DTextView candidateTextView;
                for (int j = 0; j < ((WmiCompositeView)currentChildView).getChildCount(); j++) {
                    currentTextView = frameView.getChild(j);
                    if (currentTextView instanceof Plot2DTextView) {
                        candidateTextView = (Plot2DTextView)currentTextView;
                        // Only the first child of a text view is checked.
                        if (candidateTextView.getChildCount() > 0) {
                            WmiView childTextView = candidateTextView.getChild(0);
                            if (childTextView instanceof G2DDrawingContainerView) {
                                if (((G2DDrawingContainerView)childTextView).getBounds().contains(whichPoint)) {
                                    returnEditableDrawingView = (G2DDrawingContainerView)childTextView;
                                    // Leaves only the inner loop, so a match in a later frame
                                    // replaces an earlier one.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Axis labels are checked only when no frame text contains the point.
        if (returnEditableDrawingView == null) {
            final Plot2DViewView viewView = this.getView(0);

            for(int i = 0; i < viewView.getChildCount(); i++) {
                WmiView childView = viewView.getChild(i);
                if (childView.getModel() != null) {
                    if (childView.getModel().getType() == PlotComponentType.plot2dAxis) {
                        Plot2DAxisView axisView = (Plot2DAxisView)childView;
                        // Moves the point into this axis's coordinates. It is moved back after the
                        // loop so the next axis starts from canvas coordinates.
                        whichPoint.translate(-axisView.getHorizontalOffset(), -axisView.getVerticalOffset());
                        // Next, determine if the point is in the bounds of the axes text
                        for(int j = 0; j < axisView.getChildCount(); j++) {
                            WmiView axisTextHolderView = axisView.getChild(j);
                            // Every axis child must be a WmiPositionedView, or this cast fails.
                            if (((WmiPositionedView)axisTextHolderView).getBounds().contains(whichPoint)) {
                                // Add check for G2DDrawingContainerView
                                if (axisTextHolderView instanceof G2DDrawingContainerView) {
                                    returnEditableDrawingView = (G2DDrawingContainerView)axisTextHolderView;
                                    // Leaves only this axis; a match in a later axis replaces this
                                    // one.
                                    break;
                                }
                            }
                        }
                        whichPoint.translate(axisView.getHorizontalOffset(), axisView.getVerticalOffset());
                    }
                }
            }
        }

        return returnEditableDrawingView;
    }

    public void drawRolloverView(final Graphics2D g2d, final WmiRenderPath renderPath) {
        if (rolloverView != null) {
            rolloverView.drawRollover(g2d, renderPath);
        }
    }

    public boolean hasRolloverView() {
        return (rolloverView != null) ? true : false;
    }

    /**
     * Filled on the first layout by loadClass and reused afterwards.
     */
    static Class g2dContainerClass;

    /**
     * Loads the class with the given name, turning a missing class into a
     * NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        Class loadedClass = null;
        try {
            loadedClass = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Turns the checked exception into an error, keeping the original as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
        return loadedClass;
    }
}
