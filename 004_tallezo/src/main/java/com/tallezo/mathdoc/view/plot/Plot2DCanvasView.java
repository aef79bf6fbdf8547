package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.controller.plot.Plot2DPointProbeListener;
import com.tallezo.mathdoc.controller.plot.Plot2DTransformCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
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
 * A custom View that provides extensions for the Plot2DCanvasModel.
 */
public class Plot2DCanvasView extends AbstractPlotContainerView implements WmiContainerView {
    /**
     * Listeners are kept in insertion order with no duplicates. Every access synchronizes on this
     * list.
     */
    private ArrayList listenerList;
    /**
     * The component highlighted under the mouse, or null when there is none. It is cleared on
     * mouse exit and in mouse modes other than 0 and 1.
     */
    private PlotView rolloverView;

    /**
     * Retrieve the WmiPlotCanvasView for a Plot2D component view.
     *
     * @param view - a child of this Plot2DCanvasView
     * @return the WmiPlotCanvasView associated with the provided view, or null if the
     * view isn't a child of a WmiPlotCanvasView
     */
    public static Plot2DCanvasView getCanvasView(PlotView view){
        // A null view gives null. Otherwise the view's own canvas is tried first, then the canvas
        // of its enclosing plot view.
        Plot2DCanvasView canvasView = null;

        if(view != null){
            canvasView = view.findCanvasView();
            if(canvasView == null){
                Plot2DView plotView = view.findPlotView();
                if(plotView != null){
                    canvasView = plotView.getPlotCanvas();
                }
            }
        }

        return canvasView;
    }

    /**
     * Basic constructor
     *
     * @param model  the model associated tih this View
     * @param parent the Parent, MathDocumentView for this View
     */
    public Plot2DCanvasView(WmiModel model, WmiMathDocumentView parent) {
        super(model, parent);
        this.listenerList = new ArrayList();
        this.rolloverView = null;
    }

    /**
     * This constructor sets the parent view as well as the
     * Model and MathDocumentView
     *
     * @param model  - the model associated with the new View
     * @param docView - the MathDocumentView associated with this View
     * @param parent - the parent view
     */

    public Plot2DCanvasView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {
        super(model, docView, parent);
        this.listenerList = new ArrayList();
        this.rolloverView = null;
    }


    /**
     * Add the specified Plot2DPointProbeListener to this canvas view.
     * The listener is only added if it isn't already attached to the view.
     *
     * @param listener
     */
    public void addPointProbeListener(Plot2DPointProbeListener listener){
        synchronized(this.listenerList){
            // Adding a listener that is already present (by equals) is a no-op.
            if(!this.listenerList.contains(listener)){
                this.listenerList.add(listener);
            }
        }
    }


    /**
     * Remove the specified Plot2DPointProbeListener from this canvas view.
     *
     * @param listener
     */
    public void removePointProbeListener(Plot2DPointProbeListener listener){
        synchronized(this.listenerList){
            // Removing a listener that is absent is a no-op.
            if(this.listenerList.contains(listener)){
                this.listenerList.remove(listener);
            }
        }
    }


    /**
     * Fire a event with the specified Point2D to all Plot2DPointProbeListeners
     * attached to this view/canvas.
     *
     * @param point
     */
    private void firePointProbeEvent(Point2D point){
        // Listeners run while the lock is held. A listener that adds or removes listeners on this
        // thread makes the iterator throw ConcurrentModificationException.
        synchronized(this.listenerList){
            for(Iterator iter = this.listenerList.iterator(); iter.hasNext();){
                Plot2DPointProbeListener listener = (Plot2DPointProbeListener)iter.next();
                listener.updateCoordinate(point);
            }
        }
    }


    /**
     * Convert the pixel position into plot coordinates, in the specified coordinate range.
     *
     * @param pixelPoint
     * @param coordRange
     * @return
     * @throws WmiNoReadAccessException
     */
    public Point2D convertPixelsToPlotCoordinates(Point2D pixelPoint, int coordRange) throws WmiNoReadAccessException{
        // getView ignores coordRange and returns the first 2D view child. With no such child this
        // call throws NullPointerException.
        return this.getView(coordRange).convertPixelsToCoordinates(pixelPoint);
    }


    /**
     * Convert the specified coordinate position into pixels, in the specified coordinate range.
     *
     * @param coordPoint
     * @param coordRange
     * @return
     * @throws WmiNoReadAccessException
     */
    public Point2D convertPlotCoordinatesToPixels(Point2D coordPoint, int coordRange) throws WmiNoReadAccessException{
        return this.getView(coordRange).convertOnePoint(coordPoint.getX(), coordPoint.getY());
    }


    /**
     * Retrieve the bounds of the plot coordinate range
     * in terms of its pixel positions.
     *
     * @param coordRange
     * @return Rectangle2D
     */
    Rectangle2D getPixelRangeBounds(int coordRange){
        return this.getView(coordRange).getPixelRangeBounds();
    }


    /**
     * Retrieve the extents for the plot coordinate range in terms of its pixel positions.
     *
     * @param coordRange
     * @return double[]
     * @throws WmiNoReadAccessException
     */
    public double[] getRangeExtents(int coordRange) throws WmiNoReadAccessException{
        return this.getView(coordRange).getRangeExtents();
    }


    /**
     * Perform the layout of all the views in this object that
     * should be laid out.
     * <p/>
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     *          if there was an error accessing the model and layout couldn't be performed
     */
    public void layoutView() throws WmiNoReadAccessException{
        // Layout is redone only when invalid, and markValid(1) at the end makes repeat calls cheap
        // until the next invalidation.
        if(!isLayoutValid()){
            this.setupAllStates();
            this.preLayoutCalculations();

            // shrink the main view specifically.
            Plot2DViewView mainView = this.getView(0);
            // The main view starts with the full canvas extents, then adjustPixelExtents shrinks
            // them. setRenderState runs afterwards and reads its colour shader.
            mainView.setPixelExtents(0, this.width, 0, this.height);
            mainView.adjustPixelExtents();

            this.setRenderState();

            // loop through the children and set the widths and heights appropriately.
            WmiView child;
            // Each positioned child is sized to the whole canvas and invalidated, so the
            // superclass layout below lays it out again.
            for(int i = 0; i < this.length; i++){
                child = this.getChild(i);
                if(child instanceof WmiPositionedView){
                    ((WmiPositionedView)child).setWidth(this.width);
                    ((WmiPositionedView)child).setHeight(this.height);
                }
                child.invalidate(1);
            }

            Plot2DView plotView = (Plot2DView)this.findPlotView();
            G2DDrawingContainerView c = (G2DDrawingContainerView)WmiViewUtil.findFirstDescendantOfClass(this, G2DDrawingContainerView.class);
            while(c != null){
                // The enclosing plot view is registered as edit listener on every drawing
                // container in this subtree.
                c.addEditListener(plotView);
                c = (G2DDrawingContainerView)WmiViewUtil.findNextDescendantOfClass(this, c, G2DDrawingContainerView.class);
            }

            // The superclass layout must run after the children are resized, or it would lay them
            // out at their old size.
            super.layoutView();
            this.markValid(1);
        }
    }


    /**
     * Draw this view. The views are looped and the rendering path
     * is incremented between each of them. The plot views are
     * drawn behind first and then drawn again after all other children.
     *
     * @param g    the graphics context to render to
     * @param path the caret path
     * @param r    the clipping region as a Rectangle
     */
    public void draw(Graphics g, WmiRenderPath path, Rectangle r){

        // create a cloned graphics as we'll be changes some of its state
        if(path.cloneGCForClip()){
            // Working on a copy keeps the translate, clip and hint changes from reaching the
            // caller's graphics. The copy is disposed at the end.
            g = g.create();
        }
        path.push(this.getHorizontalOffset(), this.getVerticalOffset());

        // prepare the graphics context by turning text anti-aliasing off
        Graphics2D g2d = (Graphics2D)g;
        Object textAntialiasing = null;
        // On Mac the hint is left alone and textAntialiasing stays null, so the restore below is
        // skipped.
        if(!RuntimePlatform.isMac()){
            textAntialiasing = g2d.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
            g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        }

        this.renderState.setGraphics(g2d);

        // The caller's clip is saved before clipRect narrows it, and it is put back at the end.
        Shape oldClip = g.getClip();
        // The graphics are translated by the path offset and the path is shifted back by the same
        // amount. Children therefore draw relative to this canvas. Both steps are undone in
        // reverse order at the end.
        g.translate(path.getHorizontalOffset(), path.getVerticalOffset());

        Point shift = new Point(path.getHorizontalOffset(), path.getVerticalOffset());
        path.applyShift(-shift.x, -shift.y);

        // Nothing drawn by a child can spill outside the canvas.
        g.clipRect(0, 0, this.width, this.height);


        // draw the children with the correct render path
        WmiPositionedView child;
        Plot2DAnimationFrameModel frameModel;
        WmiModelTag modelTag;
        ArrayList deferredViews = new ArrayList();
        // The parent must be a Plot2DView, or this cast throws.
        int animationFrameNum = ((Plot2DView)this.getParentView()).getCurrentFrameNumber();
        for(int i = 0; i < this.length; i++){
            child = (WmiPositionedView)this.children[i];
            if(child != null){
                modelTag = child.getModel().getTag();

                // 2D view children are drawn twice: their background first, and their full drawing
                // after all other children. The other children therefore sit between the two
                // layers.
                if(modelTag == PlotModelTag.PLOT_2D_VIEW){
                    ((Plot2DViewView)child).drawBehind(g, path, r);
                    deferredViews.add(child);
                }
                else if(modelTag == PlotModelTag.PLOT_2D_ANIMATION_FRAME){
                    frameModel = (Plot2DAnimationFrameModel)child.getModel();
                    int frameModelNum = frameModel.getFrameNumber();

                    // Frame number 0 is drawn on every animation frame; any other frame is drawn
                    // only when it is the current one.
                    if(frameModelNum == 0 || frameModelNum == animationFrameNum){
                        child.draw(g, path, r);
                    }
                }
                else{
                    child.draw(g, path, r);
                }
            }
            // The path advances for every slot, including null children, so path positions stay
            // aligned with child indexes.
            path.next();
        }

        // Deferred views are drawn on top of everything else, after the path has moved past the
        // last child.
        for(int i = 0; i < deferredViews.size(); i++){
            ((WmiPositionedView)deferredViews.get(i)).draw(g, path, r);
        }

        // restore the graphics context's state
        this.renderState.restoreGraphics(g2d);

        // A cloned context is simply disposed. A shared one needs the translation undone instead.
        if(path.cloneGCForClip()){
            g.dispose();
        }
        else{
            g.translate(-shift.x, -shift.y);
        }

        g.setClip(oldClip);

        if(textAntialiasing != null){
            g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, textAntialiasing);
        }

        path.applyShift(shift.x, shift.y);
        path.pop();
    }


    /**
     * Fetch the plot view of this canvas. The index is currently ignored
     * and the first child with a 2D view model is returned.
     *
     * @param index the index of the view
     * @return the first 2D view child, or null if there is none
     */
    public Plot2DViewView getView(int index){
        for(int i = 0; i < this.getChildCount(); i++){
            WmiView view = this.getChild(i);
            if(view.getModel().getTag() == PlotModelTag.PLOT_2D_VIEW){
                return (Plot2DViewView)view;
            }
        }

        return null;
    }


    /**
     * Find the canvas view this view is associated with, which is this view itself.
     */
    public Plot2DCanvasView findCanvasView(){
        return this;
    }


    /**
     * Set a change of state in the render state.
     */
    protected void setRenderState() throws WmiNoReadAccessException{
        super.setRenderState();
        int shadingScheme = ((PlotAttributeSet)this.getModel().getAttributesForRead()).getShadingscheme();

        // Shading schemes below 5 replace the paint with the main view's shader. Other values keep
        // the paint set by the superclass.
        if(shadingScheme < 5){
            renderState.overridePaint(this.getView(0).getColorShader(shadingScheme));
        }
    }


    /**
     * Tries to set the current cursor to the currently active
     * tool or mode
     *
     * @return true if the cursor has been set, false otherwise
     */
    private boolean updateCursor() throws WmiNoReadAccessException{
        // Returns false, leaving the cursor unchanged, when there is no enclosing plot view or the
        // mouse mode has no cursor.
        Cursor cursor = null;
        Plot2DView plotView = this.findPlotView();

        // the parent isn't a 2d plot, then we can't find the current mode so give up
        boolean cursorSet = false;
        if( plotView != null ){
            cursor = Plot2DTransformCommand.getCursor(((Plot2DModel)plotView.getModel()).getMouseMode());
        }

        // set the cursor
        if( cursor != null ){
            this.setCursor(cursor);
            cursorSet = true;
        }

        return cursorSet;
    }


    /**
     * Collect all objects that are near a point from all child 2d views.
     *
     * @param candidates - an ArrayList to add the near objects too
     * @param point      - the point being tested.
     */
    public void collectNearestComponentCandidates(Collection candidates, Point2D point, float threshold){
        PlotView childView;

        // we need to collect from each of the child views
        // in order to find the nearest one to the point.
        for(int i = 0; i < this.getChildCount(); i++){
            WmiView view = this.getChild(i);
            if(view instanceof PlotView){
                childView = (PlotView)view;
                childView.collectNearestComponentCandidates(candidates, point, threshold);
            }
        }
    }


    /**
     * Find the nearest object to a point that reponds to the PlotView interface.
     *
     * @param point - the point we are trying to find the nearest object to
     * @return the nearest object, or null if no object can be found.
     */
    public PlotView findNearestObject(Point2D point){
        // Candidates are collected within distance 10, and 10 is also the starting best distance.
        float nvalue = 10;
        PlotView nview = null;
        ArrayList candidates = new ArrayList();


        this.collectNearestComponentCandidates(candidates, point, nvalue);

        // We purposely do two separate loops. The first loop looks for the
        // nearest zero-dimensional candidate. The second loop, over the
        // one-dimensional candidates, is only run if the first loop didn't
        // find a close enough object.
        PlotView.NearestCandidate candidate;
        // First pass: only point-like (dimension 0) candidates strictly closer than the current
        // best.
        for(Iterator iter = candidates.iterator(); iter.hasNext();){
            candidate = (PlotView.NearestCandidate)iter.next();
            if(candidate != null && candidate.dimension == 0 && candidate.distance < nvalue){
                nvalue = candidate.distance;
                nview = candidate.view;
            }
        }

        // Curve-like (dimension 1) candidates are examined only when no point was found within 5.
        // For example, a point at distance 3 skips this pass.
        if(nvalue > 5){
            for(Iterator iter = candidates.iterator(); iter.hasNext();){
                candidate = (PlotView.NearestCandidate)iter.next();
                if(candidate != null && candidate.dimension == 1 && candidate.distance < nvalue){
                    nvalue = candidate.distance;
                    nview = candidate.view;
                }
            }
        }

        // If we haven't found a close enough object, then we want the closest object, even if it isn't, technicallly close
        // enough. This is because there may be some empty spaces left between components.
        if(nvalue > 0){
            // The starting size is large enough that the first candidate tying on distance is
            // taken.
            float encompassingRegionSize = 1E06F;
            for(Iterator iter = candidates.iterator(); iter.hasNext();){
                candidate = (PlotView.NearestCandidate)iter.next();
                if(candidate != null && (candidate.distance < nvalue || (candidate.distance == nvalue && candidate.size < encompassingRegionSize))){
                    nvalue = candidate.distance;
                    encompassingRegionSize = candidate.size;
                    nview = candidate.view;
                }
            }
        }

        return nview;
    }

    /**
     * This method is called to indicate that the Click event occurred on the component that contains this WmiInputDragAdapter.
     * <p/>
     * Normal sequence is MousePressed, MouseReleased, MouseClicked
     *
     * @param ev MouseEvent describing the event
     */
    public void onMouseClicked(MouseEvent ev){
    }

    /**
     * This method is called to indicate that this MouseEvent is Mouse Dragged from the component that contains this WmiInputMotionAdapter.
     * <p/>
     * Normal sequence is MousePressed, MouseDragged, (0..n Times), MouseReleased.
     *
     * @param ev MouseEvent describing the event
     */
    public void onMouseDragged(MouseEvent ev){
    }

    /**
     * This method is called to indicate that this mouse has exited from the component
     * that contains this WmiInputDragAdapter.
     *
     * @param ev MouseEvent describing the event
     */
    public void onMouseExited(MouseEvent ev){
        // Clearing the rollover and repainting removes the highlight as soon as the mouse leaves.
        // An enclosing plot view is required here.
        this.rolloverView = null;
        this.findPlotView().forceImmediateRepaint();
    }


    public WmiPositionedView getChildView(Point p){
        return this.findEditableTextView(p);
    }

    /**
     * Fire a Point Probe at the mouse location.
     *
     * @param ev
     */
    public void firePointProbeEvent(MouseEvent ev){
        // If the read lock is not obtained, no probe event is fired. Unlock happens only when the
        // lock was taken.
        if(WmiModelLock.readLock(this.getModel(), false)){
            try{
                Point2D index = ev.getPoint();
                // The range index 0 does not matter, because getView ignores it.
                Point2D pt = (Point2D)this.convertPixelsToPlotCoordinates(index, 0);
                this.firePointProbeEvent(pt);
            }
            catch(WmiNoReadAccessException e){
                WmiErrorLog.log(e);
            }
            finally{
                WmiModelLock.readUnlock(this.getModel());
            }
        }
    }

    /**
     * This method is called to indicate that the mouse cursor has moved over the component
     * that contains this WmiInputMotionAdapter.
     * <p/>
     * That is, this mouse cursor has been moved while the mouse button was <I>not</I> pressed
     *
     * @param ev MouseEvent describing the event
     */
    public void onMouseMoved(MouseEvent ev){
        // When the lock is not obtained, the whole handler is skipped and the event is left
        // unconsumed.
        if(WmiModelLock.readLock(this.getModel(), false)){
            try{
                this.updateCursor();
                // Mouse mode 1 sends a probe coordinate to the listeners on every move.
                if(((Plot2DModel)this.findPlotView().getModel()).getMouseMode() == 1){
                    this.firePointProbeEvent(this.convertPixelsToPlotCoordinates(ev.getPoint(), 0));
                }
            }
            catch(WmiNoReadAccessException e){
                WmiErrorLog.log(e);
            }
            finally{
                WmiModelLock.readUnlock(this.getModel());
            }

            Plot2DView plotView = this.findPlotView();

            // No rollover tracking happens while highlighting is disabled or an animation is
            // playing. Any existing rollover is kept.
            if(Plot2DView.isRolloverHighlightingEnabled() && !((Plot2DModel)plotView.getModel()).isAnimationPlaying()){
                int mouseMode = ((Plot2DModel)plotView.getModel()).getMouseMode();

                // Only modes 0 and 1 track rollover. Other modes clear it without a repaint.
                if(mouseMode == 0 || mouseMode == 1){

                    PlotView newRolloverView = this.findNearestObject(ev.getPoint());
                    plotView.enableImageCaching(true);

                    // The repaint happens only when the target changes (by identity), so moving
                    // within one object does not repaint.
                    if(this.rolloverView != newRolloverView){
                        this.rolloverView = newRolloverView;
                        plotView.forceImmediateRepaint();
                    }
                }
                else{
                    this.rolloverView = null;
                }
            }

            ev.consume();
        }
    }

    /**
     * This method is called to indicate that the mouse button has been pressed over the component
     * that contains this WmiInputDragAdapter.
     *
     * @param ev MouseEvent describing the event
     */
    public void onMousePressed(MouseEvent ev){
    }

    /**
     * This method is called to indicate the user has released the mouse.
     * It is invoked whenever the mouse button is released, no matter
     * where the mouse cursor happens to be.
     *
     * @param ev MouseEvent instance describing the event
     */
    public void onMouseReleased(MouseEvent ev){
    }

    /**
     * Notification that this component is gaining or loosing
     * the focus.
     *
     * @param focused true if this plot is gaining the focus, false if it is loosing it.
     */
    public void setFocus(boolean focused){
    }

    /**
     * Based on the coordinates provided, attempt to retrieve the
     * editable text view that is there, or is expected to be there
     *
     * @param p - the coordinates we are searching at
     * @return the search view, if it exists, or null
     */
    public G2DDrawingContainerView findEditableTextView(Point p){
        G2DDrawingContainerView textView = null;

        // we need to create a copy as we'll translating the point
        Point testPt = (Point)p.clone();

        // check for a text view (which will be the child of the frame view) that has editing available.
        for(int i = 0; i < this.getChildCount(); i++){
            WmiView singleFrame = this.getChild(i);
            // Static frames are always searched. Animation frames are searched only when they are
            // the current frame.
            if(singleFrame.getModel() != null && (singleFrame.getModel().getTag() == PlotModelTag.PLOT_2D_STATIC_FRAME || (singleFrame.getModel().getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME && ((Plot2DAnimationFrameModel)singleFrame.getModel()).getFrameNumber() == this.findPlotView().getCurrentFrameNumber()))){
                WmiCompositeView frameView = (WmiCompositeView)singleFrame;

                for(int j = 0; j < ((WmiCompositeView)singleFrame).getChildCount(); j++){
                    WmiView text = frameView.getChild(j);
                    if(text instanceof Plot2DTextView){
                        Plot2DTextView asText = (Plot2DTextView)text;

                        if(asText.getChildCount() > 0){
                            WmiView rect = asText.getChild(0);
                            if(rect instanceof G2DDrawingContainerView){
                                // The break only leaves this frame's children. A match in a later
                                // frame replaces an earlier one.
                                if(((G2DDrawingContainerView)rect).getBounds().contains(testPt)){
                                    textView = (G2DDrawingContainerView)rect;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // if we haven't found any matches, then we can try searching through the axes
        // to see if we can find an editable text view there.
        if(textView == null){
            // Axes are searched only when no frame text matched. This requires a 2D view child.
            Plot2DViewView mainView = this.getView(0);

            for(int i = 0; i < mainView.getChildCount(); i++){
                WmiView axis = mainView.getChild(i);

                if((axis.getModel() != null) && (axis.getModel().getTag() == PlotModelTag.PLOT_2D_AXIS)){
                    Plot2DAxisView axisView = (Plot2DAxisView)axis;

                    // The point is moved into the axis's coordinates and restored after each axis,
                    // so every axis is tested from canvas coordinates. A match on a later axis
                    // replaces an earlier one.
                    testPt.translate(-axisView.getHorizontalOffset(), -axisView.getVerticalOffset());
                    for(int j = 0; j < axisView.getChildCount(); j++){
                        WmiView text = axisView.getChild(j);

                        // Every axis child is assumed to be a positioned view.
                        if(((WmiPositionedView)text).getBounds().contains(testPt)){
                            if(text instanceof G2DDrawingContainerView){
                                textView = (G2DDrawingContainerView)text;
                                break;
                            }
                        }
                    }

                    // reset the test point location
                    testPt.translate(axisView.getHorizontalOffset(), axisView.getVerticalOffset());
                }
            }
        }

        return textView;
    }


    public void drawRolloverView(Graphics2D g2d, WmiRenderPath path){
        // Draws nothing when no component is under the mouse.
        if(this.rolloverView != null){
            this.rolloverView.drawRollover(g2d, path);
        }
    }


    public boolean hasRolloverView(){
        return this.rolloverView != null;
    }
}
