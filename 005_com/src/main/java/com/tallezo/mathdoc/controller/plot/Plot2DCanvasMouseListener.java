/*
 * Turns mouse and wheel events on a plot canvas into plot transforms (scale, zoom in, zoom out,
 * translate, rotate) or into point probes. mousePressed starts a gesture by storing the canvas in
 * currentView and the start point in lastMousePosition. mouseDragged applies incremental
 * transforms while that same canvas is the drag source. mouseReleased and mouseClicked apply a
 * completing transform, and mouseReleased clears currentView. Every transform goes through a
 * shared per-mode TransformAction under a write lock on the canvas model, and 2D plots then
 * recalculate their smartplot components.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.plot.AbstractPlotView;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

public class Plot2DCanvasMouseListener extends WmiMouseInputAdapter {

    /**
     * One static TransformAction per transform mode, shared by every instance of this listener, so
     * the canvas each one is bound to through setCanvas is shared state.
     */
    private static final TransformAction SCALE_COMMAND = new TransformAction(PlotMainModel.MouseMode.SCALE);
    private static final TransformAction SCALE_ZOOM_IN_COMMAND = new TransformAction(PlotMainModel.MouseMode.SCALE_ZOOM_IN);
    private static final TransformAction SCALE_ZOOM_OUT_COMMAND = new TransformAction(PlotMainModel.MouseMode.SCALE_ZOOM_OUT);
    private static final TransformAction TRANSLATE_COMMAND = new TransformAction(PlotMainModel.MouseMode.TRANSLATE);
    private static final TransformAction ROTATE_COMMAND = new TransformAction(PlotMainModel.MouseMode.ROTATE);

    // Canvas view on which events are currently being performed.
    private PlotCanvasView currentView = null;

    // Last Point of the MouseEvent in transform mode.
    private Point lastMousePosition = null;

    /**
     * True for the three scale modes, ROTATE and TRANSLATE; any other mode, such as PROBE, or null
     * gives false.
     */
    public static boolean isTransformMode(PlotMainModel.MouseMode m) {
        return m == PlotMainModel.MouseMode.SCALE ||
               m == PlotMainModel.MouseMode.SCALE_ZOOM_IN ||
               m == PlotMainModel.MouseMode.SCALE_ZOOM_OUT ||
               m == PlotMainModel.MouseMode.ROTATE ||
               m == PlotMainModel.MouseMode.TRANSLATE;
    }

    /**
     * The scale subset of isTransformMode; it keeps drag scaling on 2D canvases out of
     * mouseDragged and sends wheel motion to the vertical component.
     */
    public static boolean isScaleMode(PlotMainModel.MouseMode m) {
        return m == PlotMainModel.MouseMode.SCALE ||
               m == PlotMainModel.MouseMode.SCALE_ZOOM_IN ||
               m == PlotMainModel.MouseMode.SCALE_ZOOM_OUT;
    }

    /**
     * Returns the TransformAction associated with the specified PlotMainModel.MouseMode, if any.
     */
    private static TransformAction getActionForMode(PlotMainModel.MouseMode m) {
        // Returning early for non-transform modes also covers a null mode; the final null return
        // is reached only if this check and the chain below disagree.
        if (!isTransformMode(m)) {
            return null;
        }
        if (m == PlotMainModel.MouseMode.SCALE) {
            return SCALE_COMMAND;
        }
        else if (m == PlotMainModel.MouseMode.SCALE_ZOOM_IN) {
            return SCALE_ZOOM_IN_COMMAND;
        }
        else if (m == PlotMainModel.MouseMode.SCALE_ZOOM_OUT) {
            return SCALE_ZOOM_OUT_COMMAND;
        }
        else if (m == PlotMainModel.MouseMode.TRANSLATE) {
            return TRANSLATE_COMMAND;
        }
        else if (m == PlotMainModel.MouseMode.ROTATE) {
            return ROTATE_COMMAND;
        }
        return null;
    }

    /**
     * Gets the PlotView for a MouseEvent.
     * @param e A MouseEvent.
     * @return  The associated PlotView or null if there was none.
     */
    private static PlotMainView getPlotView(MouseEvent e) {
        // Only a WmiView source can lead to a plot; any other source yields null.
        Object viewObj = e.getSource();
        if (viewObj instanceof WmiView) {
            // Walks from the source view to its plot view through PlotCommand.getPlotView and then
            // findPlotView.
            return PlotCommand.getPlotView((WmiView) viewObj).findPlotView();
        }
        return null;
    }

    /**
     * Indicates if the canvas view is receiving events. The logic is
     * that if the mouse is in a child of the canvas, then the canvas
     * is 'receiving events'.
     */
    public static boolean isReceivingEvents(PlotCanvasView view) {
        // The document's position marker names the hovered view, which is checked in three cases:
        // the canvas itself; a PLOT_2D view, which counts only if it is this canvas's parent; or
        // any other view, which counts if its nearest 2D or stacked canvas ancestor is this
        // canvas. With no document view, marker or hovered view the result is false.
        boolean isReceiving = false;
        WmiMathDocumentView docView = view.getDocumentView();
        if (docView != null && docView.getPositionMarker() != null) {
            WmiPositionMarker posMarker = docView.getPositionMarker();
            if (posMarker.getView() != null) {
                WmiPositionedView hover = posMarker.getView();
                if (hover == view) {
                    isReceiving = true;
                } else if (hover.getModel() != null && hover.getModel().getTag() == PlotModelTag.PLOT_2D) {
                    isReceiving = hover == (view).getParentView();
                } else {
                    // At this point, we are likely hovering a canvas, but are not
                    // hovering on a direct child of the canvas.  We want to check if
                    // the current view hovered is a descendant of a canvas
                    WmiCompositeView canvasParent = WmiViewSearcher.findFirstAncestor(hover, WmiViewSearcher.matchAnyModelTag(new WmiModelTag[] {
                                PlotModelTag.PLOT_2D_CANVAS,
                                PlotModelTag.PLOT_2D_STACKED_CANVAS }));
                    isReceiving = canvasParent != null && canvasParent == view;
                }
            }
        }

        return isReceiving;
    }


    public void mouseDragged(MouseEvent e) {
        // A drag only acts when the press recorded this same canvas as currentView and the
        // document reports that canvas as its drag source.
        PlotMainView plotView = getPlotView(e);
        if (plotView == null) {
            return;
        }
        PlotCanvasView canvas = plotView.getPlotCanvas();

        // let dragging text be handled by a G2DDrawingContainerView

        G2DDrawingContainerView editableTextView = canvas.findEditableTextView(e.getPoint());

        // A text edit in progress under the pointer owns the drag, so the plot leaves the event
        // alone.
        if (editableTextView != null && editableTextView.hasActiveEdit()) {
            return;
        }

        if (currentView == canvas && currentView != null) {
            PlotMainModel plotModel = (PlotMainModel) currentView.findPlotView().getModel();

            PlotMainModel.MouseMode curMode = plotModel.getMouseMode();
            if (currentView.getDocumentView().getDragSourceView() == currentView) {
                // The plot view sees the drag first, and the container's own handler runs only if
                // the plot view did not consume it.
                plotView.onMouseDragged(e);
                if (!e.isConsumed()) {
                    ((WmiContainerView) currentView).onMouseDragged(e);
                }
                // On a Plot2DCanvasView, a drag in a scale mode or with Shift held gets no
                // incremental transform here. Other canvas types transform on every drag step in
                // any transform mode.
                if (isTransformMode(curMode)) {
                    if (canvas instanceof Plot2DCanvasView) {
                        if (!isScaleMode(curMode) && !e.isShiftDown()) {
                            transform(lastMousePosition, e.getPoint(), false, currentView);
                        }
                    } else {
                        transform(lastMousePosition, e.getPoint(), false, currentView);
                    }
                    // Updated after every transform-mode drag step, so the next transform gets
                    // only the movement since the previous event; for example, moving from (10,10)
                    // to (13,8) gives a delta of (3,-2).
                    lastMousePosition = e.getPoint();
                } else {
                    // Outside the transform modes, the drag is reported as a point probe by the
                    // canvas.
                    canvas.firePointProbeEvent(e);
                }
                // Consumed whenever the canvas is the drag source, whatever the mode.
                e.consume();
            }
        }
    }

    /**
     * Handles transforms for Translate, Rotate and Scale (when dragging a corner
     * handle).
     */
    private void transform(Point oldPoint, Point newPoint, boolean cmdComplete, PlotCanvasView canvas) {
        // A null canvas, for example from a plot view with no canvas in mouseClicked, does
        // nothing.
        if (canvas == null) {
            return;
        }

        PlotMainModel plotModel = (PlotMainModel) canvas.findPlotView().getModel();

        // The mode is read from the plot model at call time, not at press time.
        TransformAction ta = getActionForMode(plotModel.getMouseMode());
        if (ta != null) {
            WmiModel plotCanvasModel = canvas.getModel();

            // If the model is null or the write lock cannot be taken, the transform is skipped
            // without notice.
            if (plotCanvasModel != null && WmiModelLock.writeLock(plotCanvasModel, false)) {
                try {
                    // The action is rebound on every call because it is shared and doCommand drops
                    // its canvas after a completed command.
                    ta.setCanvas(AbstractPlotView.getCanvasView(canvas));
                    ta.doCommand(oldPoint, newPoint, cmdComplete);

                    // Recompute smartplot components for 2D plots
                    if (plotModel.getDimensions() == 2) {
                        // Only 2D plots recompute their smartplot components, after the canvas
                        // change and while the lock is still held.
                        plotModel.getSmartHandler().recalculateSmartplotComponents(cmdComplete);
                    }
                } catch (WmiNoWriteAccessException ex) {
                    // Access failures are logged and not rethrown; once the lock has been taken,
                    // the finally block releases it on every path.
                    WmiErrorLog.log(ex);
                } catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                } finally {
                    WmiModelLock.writeUnlock(plotCanvasModel);
                }
            }
        }
    }

    /**
     * Starts a gesture for events not yet consumed. It records the start point and the canvas,
     * makes the canvas the document's mouse drag view, binds the current mode's action to the
     * canvas, and forwards the press.
     */
    public void mousePressed(MouseEvent e) {
        PlotMainView plotView = getPlotView(e);
        if (plotView == null) {
            return;
        }
        PlotCanvasView canvas = plotView.getPlotCanvas();

        if (!e.isConsumed()) {
            PlotMainModel mainModel = (PlotMainModel) plotView.getModel();

            if (mainModel != null) {
                // The start point is recorded even when the plot has no canvas.
                lastMousePosition = e.getPoint();

                if (canvas != null) {
                    currentView = canvas;
                    currentView.getDocumentView().getMouseListener().setMouseDragView(currentView);
                    TransformAction ta = getActionForMode(mainModel.getMouseMode());
                    if (ta != null) {
                        ta.setCanvas(AbstractPlotView.getCanvasView(currentView));
                    }
                    ((WmiContainerView) currentView).onMousePressed(e);
                }
            } else {
                // With no plot model, only the position marker is reset to 0.
                plotView.setPositionMarker(0);
            }
        }
    }

    public void mouseMoved(MouseEvent e) {
        // The source is cast straight to WmiContainerView, so an event from any other source type
        // fails at the cast.
        WmiContainerView wmiView = (WmiContainerView) e.getSource();
        if (wmiView != null) {
            wmiView.onMouseMoved(e);
        }
    }

    public void mouseExited(MouseEvent e) {
        WmiContainerView wmiView = (WmiContainerView) e.getSource();
        if (wmiView != null) {
            wmiView.onMouseExited(e);
        }
    }

    public void mouseReleased(MouseEvent e) {

        // Ends the gesture that mousePressed started; without a recorded canvas this part is
        // skipped.
        if (currentView != null) {

            PlotMainView mainView = currentView.findPlotView();
            PlotMainModel mainModel = (mainView != null ? (PlotMainModel) mainView.getModel() : null);

            int flags = e.getButton();
            // No completing transform is applied while the plot's animation is playing.
            if (!isAnimationPlaying(mainView) && (flags & (MouseEvent.BUTTON1 | MouseEvent.BUTTON3)) != 0) {
                PlotMainModel.MouseMode mode = (mainModel == null ? null : mainModel.getMouseMode());

                // TRANSLATE and ROTATE always finish with a completing transform from the last
                // drag point. Other modes finish only when the canvas treats the mode as a
                // rubber-band zoom and the release is not a popup trigger.
                if (mode == PlotMainModel.MouseMode.TRANSLATE || mode == PlotMainModel.MouseMode.ROTATE || isRubberBandZoom(mode, e)) {
                    transform(lastMousePosition, e.getPoint(), true, currentView);
                }

            }
            ((WmiContainerView) currentView).onMouseReleased(e);
            // Clearing currentView ends the gesture, so later drags are ignored and the next wheel
            // event can adopt a new canvas.
            currentView = null;
        }

        // Runs even when no gesture was active, to restore the cursor after text dragging.
        PlotMainView plotView = getPlotView(e);
        if (plotView != null) {
            PlotCanvasView canvas = plotView.getPlotCanvas();

            // reset cursor after dragging text
            G2DDrawingContainerView editableTextView = canvas.findEditableTextView(e.getPoint());
            if (editableTextView == null) {
                canvas.updateCursor();
            } else {
                plotView.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            }
        }

        super.mouseReleased(e);

    }

    /**
     * Needs a non-null currentView; mouseReleased calls it only inside its currentView check.
     */
    public boolean isRubberBandZoom(PlotMainModel.MouseMode mode, MouseEvent e) {
        return currentView.isRubberBandZoom(mode) && !e.isPopupTrigger();
    }

    /**
     * Returns true if the animation is playing for the given plot main view, false
     * otherwise.
     *
     * @param mainView The main plot view.
     *
     */
    protected boolean isAnimationPlaying(PlotMainView mainView) {
        // False for a null view or a view without a model.
        boolean isAnimationPlaying = false;

        PlotMainModel plotModel = (mainView != null ? (PlotMainModel) mainView.getModel() : null);

        if (plotModel != null && plotModel.isAnimationPlaying()) {
            isAnimationPlaying = true;
        }

        return isAnimationPlaying;
    }

    public void mouseClicked(MouseEvent e) {

        PlotMainView plotView = getPlotView(e);

        if (plotView != null && !isAnimationPlaying(plotView)) {
            // The click time is compared with the time the plot was selected. A click 300 ms after
            // selection is ignored; one 600 ms after applies a completing transform from
            // lastMousePosition to the click point.
            long diff = e.getWhen() - plotView.getMouseSelectedTime();
            // only transform if more than 500 millis have passed since the plot was selected
            if (diff > 500) {
                transform(lastMousePosition, e.getPoint(), true, plotView.getPlotCanvas());
            }
        }
    }

    public void mouseWheelMoved(MouseWheelEvent e) {
        PlotCanvasView targetCanvas = null;

        PlotMainView plotView = getPlotView(e);
        if (plotView != null) {
            targetCanvas = plotView.getPlotCanvas();
        }

        // An idle listener adopts the wheel's target canvas as currentView, and only mouseReleased
        // clears it again. While a different canvas is current, the wheel event is ignored.
        if (currentView == null) {
            currentView = targetCanvas;
        } else if (currentView != targetCanvas) {
            return;
        }

        PlotMainModel model = null;

        if (currentView != null) {
            PlotMainView mainView = currentView.findPlotView();
            if (mainView != null) {
                model = (PlotMainModel) mainView.getModel();
            }
        }

        if (model != null && !model.isAnimationPlaying()) {
            PlotMainModel.MouseMode mode = model.getMouseMode();

            if (isTransformMode(mode) && currentView != null && isReceivingEvents(currentView)) {

                // For example, a scroll amount of 3 with a rotation of -1 gives -30.
                int amount = 10 * e.getScrollAmount() * e.getWheelRotation();

                Point zoomVector = new Point();

                boolean doZoom = false;

                // In scale modes the wheel moves only the vertical component; for example, 30
                // becomes (0,30).
                if (isScaleMode(mode)) {
                    zoomVector.y = amount;
                    doZoom = true;
                } else {
                    // In translate or rotate mode, Ctrl gives a horizontal delta of -amount and
                    // Shift a vertical delta of amount. With both held the result is (-amount,
                    // amount). With neither, nothing happens and the event stays unconsumed.
                    if (e.isControlDown()) {
                        zoomVector.x = -amount;
                        zoomVector.y = 0;
                        doZoom = true;
                    }

                    if (e.isShiftDown()) {
                        zoomVector.y = amount;
                        doZoom = true;
                    }
                }

                if (doZoom) {
                    // Starting from the origin makes zoomVector itself the delta that doCommand
                    // computes.
                    transform(new Point(0, 0), zoomVector, true, currentView);
                    e.consume();
                }
            }
        }
    }

    /**
     * A PlotCommand tied to one mouse mode that turns an old/new point pair into a canvas
     * operation on the canvas bound by setCanvas.
     */
    private static class TransformAction extends PlotCommand {

        private static final long serialVersionUID = 2646191145806296713L;

        private PlotCanvasView currentCanvas = null;
        private String undoString = null;
        private PlotMainModel.MouseMode mode = PlotMainModel.MouseMode.PROBE;

        private TransformAction(PlotMainModel.MouseMode mode) {
            super("Plot.TransformAction." + mode.toString(), false, true, true);
            this.mode = mode;
        }

        /**
         * The ActionEvent entry point does nothing; transforms run only through the point-based
         * overload.
         */
        public void doCommand(ActionEvent e) {
        }

        public void doCommand(Point oldPoint, Point newPoint, boolean cmdComplete) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Null points, such as a lastMousePosition that was never set, return at once and
            // leave the bound canvas in place.
            if (oldPoint == null || newPoint == null) {
                return;
            }

            // The delta is the new point minus the old one; for example, (5,5) to (12,2) gives
            // (7,-3).
            Point linesPoints = new Point((int) (newPoint.getX() - oldPoint.getX()), (int) (newPoint.getY() - oldPoint.getY()));

            if (currentCanvas != null) {
                // A rubber-band zoom in any mode is handled as scaling, with the caller's
                // cmdComplete flag and undo label.
                if (mode == PlotMainModel.MouseMode.SCALE || currentCanvas.isRubberBandZoom(mode)) {
                    currentCanvas.scaleCanvasByMouse(linesPoints, cmdComplete, undoString);
                } else if (mode == PlotMainModel.MouseMode.SCALE_ZOOM_IN) {
                    if (currentCanvas instanceof Plot2DCanvasView) {
                        // On a 2D canvas, a delta equal to UNCHANGED_POINT zooms using the
                        // original point rather than the delta. Any other delta scales as a
                        // completed command labelled "Zoom".
                        if (Plot2DCanvasView.UNCHANGED_POINT.equals(linesPoints)) {
                            currentCanvas.zoomCanvas(oldPoint, true);
                        } else {
                            currentCanvas.scaleCanvasByMouse(linesPoints, true, "Zoom");
                        }
                    } else {
                        currentCanvas.zoomCanvas(linesPoints, true);
                    }
                } else if (mode == PlotMainModel.MouseMode.SCALE_ZOOM_OUT) {
                    // Zoom out always passes the delta, with no special case for 2D canvases.
                    currentCanvas.zoomCanvas(linesPoints, false);
                } else if (mode == PlotMainModel.MouseMode.TRANSLATE) {
                    currentCanvas.translateCanvasByMouse(linesPoints, cmdComplete, undoString);
                } else if (mode == PlotMainModel.MouseMode.ROTATE) {
                    currentCanvas.rotateCanvasByMouse(oldPoint, newPoint, cmdComplete, undoString);
                }
            }

            // After a completed command the canvas is dropped, so the next use needs setCanvas
            // again.
            if (cmdComplete) {
                currentCanvas = null;
            }
        }

        public void setCanvas(PlotCanvasView canvas) {
            // The undo label is loaded from resource 5 on the first binding and then reused.
            if (undoString == null) {
                undoString = getResource(5);
            }
            this.currentCanvas = canvas;
        }
    }
}
