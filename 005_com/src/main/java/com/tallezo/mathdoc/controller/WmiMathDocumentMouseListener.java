package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditUnixCopy;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionInView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotSelection;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.im.InputContext;
import java.awt.im.InputMethodRequests;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * This object is used to relay mouse events from a message-eating jfc object
 * to the appropriate message-receiving MathDoc object. The mouse listeners
 * registered on a jfc component will always receive events starting from the
 * root MathDoc view. To find the appropriate receiver, the clicked coordinates
 * are relayed down the view hierarchy until the appropriate object is located
 * to receive the message. The 'appropriate' object really means the object
 * that has a registered controller that corresponds to where the click
 * occurred.
 */
public class WmiMathDocumentMouseListener
    extends WmiMouseInputAdapter
    implements MouseWheelListener
{

    /**
     * These values are ordered, not arbitrary. getListenerFromViewAndEventType picks the listener
     * kind by comparing against MOUSE_CLICKED, so renumbering or inserting a constant changes
     * which listener receives an event.
     */
    public static final int MOUSE_DRAGGED = 0;
    public static final int MOUSE_MOVED = 1;
    public static final int MOUSE_CLICKED = 2;
    public static final int MOUSE_PRESSED = 3;
    public static final int MOUSE_RELEASED = 4;
    public static final int MOUSE_ENTERED = 5;
    public static final int MOUSE_EXITED = 6;
    public static final int MOUSE_WHEEL_MOVED = 7;

    /**
     * Percentage by which the zoom factor changes per mouse wheel scroll unit.
     */
    protected final static int MOUSE_WHEEL_SENSITIVITY = 3;

    protected WmiMathDocumentView rootView;
    private WmiView currentViewUnderMouse;

    private MousePathHierarchy viewHierarchyUnderMouse;

    private WmiView mouseDragView;
    private WmiController mouseDragController;

    private Point lastMousePoint;
    private boolean mouseDown;
    private boolean dragPressPending;

    private WmiModel dndModel;
    private Point mouseLocInDndView;

    private Autoscroller scroller;
    private boolean autoscroll;
    private boolean mouseDragViewToReceiveMove;

    /** Set when a selection other than a drafting selection has been made. */
    private static boolean selectionMade = false;

    static {
        // Created once per class load, and only on Unix, the same platform that triggers the
        // UnixCopy command on release.
        if (RuntimePlatform.isUnix()) {
            new WmiMathDocumentEditUnixCopy();
        }
    }

    public WmiMathDocumentMouseListener(WmiMathDocumentView rootView) {
        this.currentViewUnderMouse = null;
        this.mouseDragView = null;
        this.mouseDragController = null;
        this.mouseDown = false;
        this.lastMousePoint = null;
        this.scroller = null;
        this.autoscroll = true;
        this.mouseDragViewToReceiveMove = false;
        this.rootView = rootView;

        viewHierarchyUnderMouse = new MousePathHierarchy();

        scroller = null;

        dndModel = null;
        mouseLocInDndView = null;
    }


    protected void saveMousePoint(MouseEvent mouseEvent) {
        lastMousePoint = mouseEvent.getPoint();
    }


    public Point getLastMousePoint() {
        return lastMousePoint;
    }


    /**
     * The view that initiated a drag-and-drop action.
     */
    public WmiView getDragSourceView() {
        return mouseDragView;
    }


    /**
     * The currently containing view for which the pointer is located over.
     */
    public WmiView getDropTargetView() {
        // While the button is up, the drop target is the drag source.
        return mouseDown ? currentViewUnderMouse : getDragSourceView();
    }


    /**
     * Query to determine if the mouse button is currently pressed.
     * @return true while the mouse button is pressed
     */
    public boolean isMouseDown()
    {
        return mouseDown;
    }


    /**
     * Notifies the listener that a drag and drop operation has completed, so
     * that internal flags can be cleaned up. The model is kept so that its
     * representative view can be found at the drop location.
     * @param model  A model that can be used to find its representative view.
     */
    public void notifyDragAndDropComplete(WmiModel model, Point mouseDropLoc)
    {
        // The drop is recorded only when a view under the mouse is known. That reference is
        // cleared on every release.
        if (currentViewUnderMouse != null) {
            this.dndModel = model;
            this.mouseLocInDndView = mouseDropLoc;
            this.mouseDragView = null;
        }
    }


    /**
     * Has no effect.
     */
    @Deprecated
    public void setDispatchInhibit(boolean dispatchInhibit) {
        return;
    }


    public void setMouseDragView(WmiView mouseDragView) {
        this.mouseDragView = mouseDragView;
    }


    public void setDragViewToReceiveMove(boolean receiveMove) {
        mouseDragViewToReceiveMove = receiveMove;
    }


    public void setAutoscroll(boolean autoscroll) {
        this.autoscroll = autoscroll;
    }


    public boolean isAutoscrollEnabled() {
        return autoscroll;
    }


    public boolean isDragAndDropArmed() {
        boolean enabled = false;
        WmiClipboardManager boss;

        boss = rootView.getClipboardManager();
        if (boss != null) {
            enabled = boss.isEnabled();
        }

        return enabled;
    }


    protected void armDragAndDrop(boolean doArm) {
        WmiClipboardManager boss;

        boss = rootView.getClipboardManager();
        if (boss != null) {
            boss.armDragAndDrop(doArm);
        }
    }


    protected Object getListenerFromViewAndEventType(WmiView view, int eventID) {
        WmiController controller;
        Object listener = null;

        // While the input lock is held no listener is returned, so dispatchToView does nothing
        // except its release cleanup.
        if (rootView.getInputLock().isLocked()) {
            // no dispatchings while locked
            return listener;
        }

        // A drag controller, when set, takes precedence over the view's own controller for every
        // event type. It is cleared only at the end of a MOUSE_RELEASED dispatch.
        controller = mouseDragController;
        if (controller == null) {
            controller = rootView.getViewFactory().getController(view);
        }

        if (controller != null) {
            if (eventID == MOUSE_WHEEL_MOVED) {
                listener = controller.getMouseWheelListener();
            } else if (eventID >= MOUSE_CLICKED) {
                listener = controller.getMouseListener();
            } else {
                listener = controller.getMouseMotionListener();
            }
        }

        return listener;
    }


    /**
     * Dispatches the event to the listener of the view's controller that
     * matches the event type.
     * @param view
     * @param me
     * @param eventID
     */
    protected void dispatchToView(WmiView view, MouseEvent me, int eventID) {
        Object source;
        Object listener;

        // because we will do method(me) invocations on the listeners
        // later on, we need to set the source correctly just in case.
        listener = getListenerFromViewAndEventType(view, eventID);
        if (listener != null) {
            source = me.getSource();
            // Listeners see the target view as the event source. updateSelection and
            // findEventSourceView depend on the source being a WmiPositionedView. The original
            // source is put back after dispatch, so callers further up still see their own source.
            me.setSource(view);
            switch (eventID) {
                case MOUSE_DRAGGED:
                    // Drag dispatch casts to WmiPositionedView, so only positioned views may be
                    // passed with MOUSE_DRAGGED. Each drag event replaces the previous
                    // autoscroller before the listener runs.
                    initiateAutoscroll((WmiPositionedView)view, me);
                    ((MouseMotionListener)listener).mouseDragged(me);
                    break;
                case MOUSE_MOVED:
                    ((MouseMotionListener)listener).mouseMoved(me);
                    break;
                case MOUSE_CLICKED:
                    ((MouseListener)listener).mouseClicked(me);
                    break;
                case MOUSE_PRESSED:
                    // A press on any view other than the sticky drag view drops that view and its
                    // move flag, and tells the root it lost focus. A press on the same view keeps
                    // both.
                    if (mouseDragViewToReceiveMove && mouseDragView != null) {
                        if (mouseDragView == view) {
                            // Don't change anything.
                        } else {
                            WmiView oldFocus;

                            oldFocus = mouseDragView;
                            mouseDragView = null;
                            mouseDragViewToReceiveMove = false;

                            // notify the old focus view that it is no longer the focus
                            rootView.notifyViewLostFocus(oldFocus);
                        }
                    }
                    ((MouseListener)listener).mousePressed(me);
                    break;
                case MOUSE_RELEASED:
                    cancelAutoscroller();
                    ((MouseListener)listener).mouseReleased(me);
                    break;
                case MOUSE_ENTERED:
                    ((MouseListener)listener).mouseEntered(me);
                    break;
                case MOUSE_EXITED:
                    cancelAutoscroller();
                    ((MouseListener)listener).mouseExited(me);
                    break;
                case MOUSE_WHEEL_MOVED:
                    ((MouseWheelListener)listener).mouseWheelMoved((MouseWheelEvent)me);
                    break;
            }

            me.setSource(source);
        }

        // always reset the drag view and controller to null at the end of the mouse cycle.
        if (eventID == MOUSE_RELEASED) {
            // The drag view survives a release only while it is flagged to receive moves. The drag
            // controller is always dropped.
            if (!mouseDragViewToReceiveMove) {
                mouseDragView = null;
            }
            mouseDragController = null;
        }
    }


    private void initiateAutoscroll(WmiPositionedView view, MouseEvent me) {
        cancelAutoscroller();

        if (isAutoscrollEnabled()) {
            scroller = Autoscroller.createAutoscroller(this, view, me);
        }
    }


    public void cancelAutoscroller()  {
        if (scroller != null) {
            scroller.reset();
            scroller = null;
        }
    }


    protected WmiView findView(WmiView view, int x, int y) {
        WmiPositionedView child = null;
        WmiView result = null;
        WmiModel model = null;
        boolean ownReadLock = false;

        // Returns null for a non-positioned view. Otherwise it returns the deepest positioned view
        // under (x,y), or view itself when it has no child there.
        if (view instanceof WmiPositionedView) {
            try {
                model = view.getModel();
                if (model != null) {
                    // A read lock is taken only when this thread does not already hold the write
                    // lock. It is released only if it was actually acquired here.
                    if (!WmiModelLock.ownsWriteLock(model)) {
                        ownReadLock = WmiModelLock.readLock(model, true);
                    }

                    // Offsets are removed before the child lookup, so (x,y) passed to the
                    // recursion is in this view's coordinate space.
                    x -= ((WmiPositionedView)view).getHorizontalOffset();
                    y -= ((WmiPositionedView)view).getVerticalOffset();

                    child = ((WmiPositionedView)view).getChildView(new Point(x, y));
                }
            }
            finally {
                if (ownReadLock) {
                    WmiModelLock.readUnlock(model);
                }
            }

            if (child != null) {
                result = findView(child, x, y);
            }
            else {
                result = view;
            }
        }

        return result;
    }


    /**
     * Walks down from view, translating the event point into each view's own coordinates by
     * subtracting its offsets. It dispatches bottom-up: the deepest view under the point gets the
     * event first, and each parent only if the event is still unconsumed. The point is translated
     * back on the way out, so the caller sees its original coordinates.
     */
    protected void findViewAndDispatch(WmiView view, MouseEvent me, int eventID, int depth) {
        WmiView lastView = null;
        int tempY = 0;
        int tempX = 0;
        boolean inputLocked = false;

        // consume any event that arrives while input is locked
        inputLocked = rootView.getInputLock().isLocked();
        // With input locked, every event is consumed and nothing descends. Only presses produce a
        // beep.
        if (inputLocked)
        {
            // Beep on presses as feedback to the user that the
            // click was ignored.
            if (me.getID() == MouseEvent.MOUSE_PRESSED)
            {
                Toolkit.getDefaultToolkit().beep();
            }
            me.consume();
        }

        if (!inputLocked && (view instanceof WmiPositionedView)) {
            // Only move events maintain the enter/exit hierarchy. Other event types never fire
            // enter or exit.
            if (eventID == MOUSE_MOVED) {
                // save the entire view hierarchy under the mouse
                viewHierarchyUnderMouse.setView(me, (WmiPositionedView)view, depth);
            }

            tempX = ((WmiPositionedView)view).getHorizontalOffset();
            tempY = ((WmiPositionedView)view).getVerticalOffset();
            me.translatePoint(-tempX, -tempY);

            lastView = view;
            view = ((WmiPositionedView)view).getChildView(me.getPoint());

            if (view != null) {
                findViewAndDispatch(view, me, eventID, depth+1);
            } else if (eventID == MOUSE_MOVED) {
                // exit all views under the mouse
                viewHierarchyUnderMouse.exitViews(me, depth+1);
            }

            if (!me.isConsumed()) {
                dispatchToView(lastView, me, eventID);
            }
            me.translatePoint(tempX, tempY);
        }
    }


    public void mouseDragged(MouseEvent me) {
        Point tempPoint;
        WmiView tempView;
        WmiPositionedView dropParentView;
        WmiPositionedView dropChildView;
        boolean dnd = false;

        try {
            rootView.mayCloseOverlay();
            consumeOnActiveInputMethod(me);

            // a model was placed in the dndView as a result of a succesfull drag
            // and drop of a material element.
            dnd = (dndModel != null);

            if (!me.isConsumed()) {
                if (isDragAndDropArmed()) {
                }
                else {
                    saveMousePoint(me);
                    dropParentView = findEventSourceView(me);
                    dropChildView = (WmiPositionedView)mouseDragView;

                    // if the event has not been consumed yet, we do our dispatching here.
                    if (!me.isConsumed()) {
                        // look for the view that is last known to have the mouse
                        // when the drag operation was started.
                        currentViewUnderMouse = findView(rootView, me.getX(), me.getY());

                        if (dndModel != null) {
                            // obtain the view prematurely so that drophandlers for this
                            // view will have an opportunity to issue decoration updates
                            if (WmiModelLock.readLock(dndModel, true)) {
                                try {
                                    mouseDragView = WmiViewUtil.modelToView(rootView, dndModel, 0);
                                }
                                catch (WmiNoReadAccessException nrae) {
                                    WmiErrorLog.log(nrae);
                                }
                                finally {
                                    WmiModelLock.readUnlock(dndModel);
                                }
                            }
                        }
                        dropChildView = (WmiPositionedView)mouseDragView;

                        // if we have a drag view, we should send the message to that object.
                        // the change in mouse location is simulated by translating the point
                        // of the mouse event to match the mouse location when the drag
                        // operation was initiated.
                        if (dropChildView != null && dropChildView.getModel() != null) {
                            int dropChildDX = 0;
                            int dropChildDY = 0;

                            if (dropChildView != null) {
                                tempPoint = WmiViewUtil.containerRelativeOffset(dropChildView);
                                dropChildDX = (int)tempPoint.getX();
                                dropChildDY = (int)tempPoint.getY();
                                me.translatePoint(-dropChildDX, -dropChildDY);
                            }

                            if ((dndModel != null) && (dropChildView instanceof WmiContainerView)) {
                                WmiContainerView container;
                                Point controllerPoint;
                                Point actualPoint;

                                container = (WmiContainerView)dropChildView;
                                // compute the appropriate mouse location to forward to the controller
                                container.setPositionMarker(0);
                                controllerPoint = me.getPoint();
                                actualPoint = mouseLocInDndView;
                                me.translatePoint(-controllerPoint.x + actualPoint.x,
                                                  -controllerPoint.y + actualPoint.y);
                                container.onMousePressed(me);
                                me.translatePoint(controllerPoint.x - actualPoint.x,
                                                  controllerPoint.y - actualPoint.y);
                            }

                            dispatchToView(dropChildView, me, MOUSE_DRAGGED);
                            me.translatePoint(dropChildDX, dropChildDY);
                        } else {
                            findViewAndDispatch(dropParentView, me, MOUSE_DRAGGED, 0);
                            // if all else fails, set the mouse drag view to null
                            mouseDragView = null;
                        }
                    }
                }
            }

            if (dnd) {
                // reset the cached model because the expected sequential
                // flow of events can be corrupted by users that click quickly.
                dndModel = null;
            }

            if (!me.isConsumed()) {
                // if the drag and drop operation is not previously underway,
                // we need to initiate a select operation.
                if ((dndModel == null) && ((me.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)) {
                    if (isDragAndDropArmed()) {
                        // we make no attempt to set the caret on mouse drags while
                        // drag and drop mode is armed
                        tempView = findEventSourceView(me);
                        tempView.getDocumentView()
                            .setCursor(WmiClipboardManager.getMoveCursor());
                    } else {
                        updateSelection(me);
                    }
                }
            }
        }
        catch (Exception x) {
            WmiErrorLog.log(x);
        }
    }


    public void mouseMoved(MouseEvent me) {
        try {
            saveMousePoint(me);
            WmiPositionedView moveView = null;
            if (mouseDragViewToReceiveMove && mouseDragView != null) {
                moveView = (WmiPositionedView) mouseDragView;
            } else {
                moveView = findEventSourceView(me);
            }

            if (mouseDragViewToReceiveMove && mouseDragView != null) {
                Point point = WmiViewUtil.getAbsoluteOffset(moveView);
                me.translatePoint(-point.x, -point.y);
            }

            findViewAndDispatch(moveView, me, MOUSE_MOVED, 0);
        }
        catch (Exception x) {
            WmiErrorLog.log(x);
        }
    }


    public void mouseClicked(MouseEvent me) {
        WmiPositionedView startView;
        WmiPositionMarker marker;
        Clipboard cb;
        Transferable contents;

        try {
            consumeOnActiveInputMethod(me);
            if (!me.isConsumed()) {
                saveMousePoint(me);
                startView = findEventSourceView(me);
                int clickCount = me.getClickCount();
                // A drag-enabled press skips view dispatch in mousePressed. In that case the press
                // is replayed here so the views still see it before the click.
                if (dragPressPending && (clickCount == 1)) {

                        findViewAndDispatch(startView, me, MOUSE_PRESSED, 0);

                        // now we need to put the caret in the appropriate place only when the user has NOT pressed the
                        // shift key. When the shift key is pressed, a select region will be assumed.
                        if (!me.isConsumed() && isCaretPlacingEvent(me)) {
                            if (!me.isShiftDown()) {
                                snapToNearestView(me);
                            } else {
                                updateSelection(me);
                            }
                        }
                } // end if up and clickCount==1
                findViewAndDispatch(startView, me, MOUSE_CLICKED, 0);

                // set the position marker and set selection (if required)
                if (!me.isConsumed()) {
                	// One click has already been handled. Two clicks select a word and three
                	// select a paragraph, after snapping the marker to the click. Four or more
                	// clicks only snap.
                	if(me.getButton()==MouseEvent.BUTTON1) {	
	                    if(clickCount > 1) {
	                        snapToNearestView(me);
	                        marker = rootView.getPositionMarker();
	    	        	        
	    	        	    WmiPositionedView target = marker != null ? marker.getView() : null;
	    	        	    WmiCommand command = null;
	    	        	    if (clickCount == 2) {
	    	        		    command = WmiCommand.getCommandProxy("select.word");
	    	        	    } else if (clickCount == 3) {
	    	        		    command = WmiCommand.getCommandProxy("select.paragraph");
	    	        	    }
	    	        	    if (command != null &&
	    	        	 	    target != null) {
	    	        		    command.actionPerformed(new ActionEvent(target, 0, null));
	                        me.consume();
	        	        	}

	                    }
                    } else if (me.getButton()==MouseEvent.BUTTON2 && // middle mouse button
	    	        		   clickCount==1 &&
	    	        		   RuntimePlatform.isUnix()) {
                        // Middle-click paste on Unix uses the system selection. Toolkit returns
                        // null where there is no system selection, and then nothing is pasted.
                        cb = Toolkit.getDefaultToolkit().getSystemSelection();
	    	        		if (cb != null) {
	    	        			contents = cb.getContents(null);
	    	        			if (contents != null) {
	    	        				WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
	    	    	        		if (command != null &&
	    	    	    	        		command.isEnabled(rootView)) {
	    	    	        			command.actionPerformed(new WmiDataActionEvent(rootView,
	    	    	        			                                              0,
                                                                                  null,
	    	    	        			                                              contents));
	                                        me.consume();
	    	    	        	    }
	                            }
	    	        		}
                    }
                }

                // Any click still unconsumed is consumed here. A caret-placing click below the
                // last insertion point first moves to the document end.
                if (!me.isConsumed()) {

                    // if the click is below the last valid insertion point
                    // then we go to the end of the document.

                    if (rootView.isBelowDocument(me.getY()) && isCaretPlacingEvent(me)) {
                        WmiCommand.invokeCommand("move.document.end");
                    }
                    me.consume();
                }
            }
        }
        catch (Exception x) {
            WmiErrorLog.log(x);
        }
    }

    public void mousePressed(MouseEvent me) {

        try {
            consumeOnActiveInputMethod(me);
            // Set before the consume test, so isMouseDown is true even when an active input method
            // swallowed the press.
            mouseDown = true;
            dragPressPending = false;
            rootView.notifyMousePressed(me);

            if (!me.isConsumed())
            {
                WmiPositionedView startView = findEventSourceView(me);
                saveMousePoint(me);

                // A press inside a highlighted, draggable region only arms drag-and-drop. It is
                // not dispatched to views, so the current selection stays intact for the drag.
                if (enableDragOperation(me)) {
                    // the user pressed inside a highlighted, drag-able area
                    armDragAndDrop(true);
                    dragPressPending = true;
                } else {
                    // disarm regardless of whether a drag view was found in case the user was dragging
                    // in an area containing no objects.
                    armDragAndDrop(false);
                    findViewAndDispatch(startView, me, MOUSE_PRESSED, 0);

                    if (!me.isConsumed()) {
                        // Popup requests are checked both here and on release, in each case only
                        // if nothing consumed the event first.
                        if (isPopupTrigger(me)) {
                            // Only post the popup request if the event has NOT been
                            // consumed by any previous step. The request is dispatched
                            // to the root view.
                            rootView.notifyPopupRequest(rootView, me);
                            me.consume();
                        } else if (isCaretPlacingEvent(me)) {

                            // move the caret to the nearest position to the mouse
                            // and update the selection.

                            snapToNearestView(me);
                            updateSelection(me);
                            me.consume();

                        } else if (isHighlightChangingEvent(me)) {
                            // user probably clicked into an highlighted region, so update accordingly
                            updateSelection(me);
                            me.consume();
                        }
                    }

                }
            }
        } catch (Exception x) {
            WmiErrorLog.log(x);
        }
    }


    /**
     * True only for an unshifted button-1 press that is not a popup trigger, that happens while
     * the cursor is not W_RESIZE, and that lands in a highlight. Drafting selections, and plot
     * selections outside PROBE mode, always give false.
     */
    protected boolean enableDragOperation(MouseEvent me) {
        boolean enable = false;
        boolean specialCurser = false;

        PlotView pv;
        PlotMainView pmv = null;

        // Determine if user has changed the cursor to indicate the dragging of something else.
        if (rootView.getCursor().equals(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR))) {
            specialCurser = true;
        }

        // ONLY enable the drag operation if the mouse down event is not a popup request, if the shift key is not
        // down, and event is triggered during the pressed action (as opposed to up or drag).
        if (!(isPopupTrigger(me) || me.isShiftDown() || specialCurser) && me.getID() == MouseEvent.MOUSE_PRESSED &&
                (me.getButton() == MouseEvent.BUTTON1)) {
            WmiSelection selection = rootView.getSelection();

            // Drafting layer selections never start a drag operation.
            if ((selection instanceof G2DSelection)) {
                return enable;
            }
            
            // Test if the plot selection.  If it is, only the probe mouse mode
            // permits dragging.
            if (selection instanceof PlotSelection) {
                pv = ((PlotSelection)selection).getView();
                if (null!=pv) {
                    pmv = pv.findPlotView();
                    if (null!=pmv && null!=pmv.getModel()
                            && ((PlotMainModel) pmv.getModel()).getMouseMode() != PlotMainModel.MouseMode.PROBE) {
                        return false;
                    }
                }
            }
            
            // If the source view isn't one of the highlighted views in the document,
            // just get out of here.
            enable = rootView.isInHighlight(me);
        }

        return enable;
    }


    public void mouseReleased(MouseEvent me) {

        boolean dndArmed;

        // If a selection has been made, copy it in a unix-friendly manner as
        // soon as the mouse button is released. This is done even if the
        // mouse event has been consumed.
        if (RuntimePlatform.isUnix()) {
            if ( selectionMade ) {
                WmiCommand.invokeCommand("MathDoc.Edit.UnixCopy");
            }
        }

        try {
            rootView.mayCloseOverlay();

            WmiPositionedView positionedView;
            consumeOnActiveInputMethod(me);

            // These are cleared before the consume test, so a swallowed release still ends the
            // press state.
            currentViewUnderMouse = null;
            mouseDown = false;

            // The armed state is read before it is cleared, so that a release after an armed press
            // with no drag can still place the caret below.
            dndArmed = isDragAndDropArmed();

            // reset the armed flag on mouse up.
            armDragAndDrop(false);

            if (!me.isConsumed()) {

                saveMousePoint(me);
                positionedView = findEventSourceView(me);

                if (mouseDragView == null) {
                    findViewAndDispatch(positionedView, me, MOUSE_RELEASED, 0);
                }
                else {
                    int tempX = 0;
                    int tempY = 0;
                    Point tempPoint;

                    // Only a positioned drag view gets a translated point. Any other view gets
                    // window coordinates.
                    if (mouseDragView instanceof WmiPositionedView) {
                        tempPoint = WmiViewUtil.getAbsoluteOffset((WmiPositionedView) mouseDragView);
                        tempX = (int)tempPoint.getX();
                        tempY = (int)tempPoint.getY();

                        me.translatePoint(-tempX, -tempY);
                    }

                    dispatchToView(mouseDragView, me, MOUSE_RELEASED);
                    me.translatePoint(tempX, tempY);
                }

                if (!me.isConsumed()) {
                    if (isPopupTrigger(me)) {
                        // The popup action is triggered on mouseup if no
                        // control has consumed the event.
                        rootView.notifyPopupRequest(rootView, me);
                        me.consume();
                    } else if (dndArmed && positionedView != null) {
                        if (!(positionedView.getDocumentView().getSelection() instanceof PlotSelection)) {
                            // leave the plot selection alone, otherwise snapping code below clobbers the mouse mode 
                            // modifiers (crosshair/probe).
                            snapToNearestView(me);
                        }
                    }
                }
            }

            // The pending drop model lives at most until the next release.
            if (dndModel != null) {
                dndModel = null;
                mouseLocInDndView = null;
            }
        }
        catch (Exception x) {
            WmiErrorLog.log(x);
        }

    }


    public void mouseEntered(MouseEvent me) {
        saveMousePoint(me);
    }


    public void mouseExited(MouseEvent me) {
        saveMousePoint(me);
    }


    public void mouseWheelMoved(MouseWheelEvent  me) {
        consumeOnActiveInputMethod(me);
        findViewAndDispatch(rootView, me, MOUSE_WHEEL_MOVED, 0);

        // if nobody has consumed the mouse wheel event, then we
        // scroll the document, or zoom it while control (or command on Mac) is down.
        if (!me.isConsumed())
        {
            JScrollPane scrollPane;
            int wheelRotation;
            int blockIncrement;
            int desiredX;
            int desiredY;

            scrollPane = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, rootView);
            // Unscaled scroll is in wheel units. Below, it is scaled by the block increment, for
            // example 3 units with an increment of 40 give 120 pixels.
            wheelRotation = me.getUnitsToScroll();

            // Control, or Meta on macOS, turns the wheel into zoom instead of scroll.
            if (!me.isControlDown() && !(RuntimePlatform.isMac() && me.isMetaDown()))
            {
                if (scrollPane != null)
                {
                    JScrollBar scrollBar;
                    Rectangle visibleRegion;

                    scrollBar = scrollPane.getVerticalScrollBar();
                    blockIncrement = scrollBar.getBlockIncrement();

                    if (blockIncrement != 0)
                    {
                        wheelRotation *= blockIncrement;
                    }

                    visibleRegion = rootView.getVisibleRegion();
                    desiredY = visibleRegion.y + wheelRotation;

                    // Prevent the view from scrolling past the lower limit.
                    if (desiredY + visibleRegion.height > rootView.getHeight())
                    {
                        desiredY = rootView.getHeight() - visibleRegion.height;
                    }

                    // Prevent the view from scrolling past the upper limit.
                    if (desiredY < 0)
                    {
                        desiredY = 0;
                    }

                    desiredX = visibleRegion.x;
                    rootView.setScrollPosition(desiredX, desiredY);
                }
            }
            else
            {
                int zoomFactor;
                double fraction;
                WmiWorksheetView mathDocView;
                // In order to normalize the zoom behavior across all worksheets
                // we normalize the scale factor using floating point arithmetic.
                // We then restrict the resulting factor to a valid range
                // before updating the model.
                fraction = (100.0 - (MOUSE_WHEEL_SENSITIVITY * wheelRotation)) / 100.0;

                zoomFactor = (int) Math.rint(((WmiMathDocumentModel) rootView.getModel()).getZoom() * fraction);

                zoomFactor = Math.max(zoomFactor, 75);
                zoomFactor = Math.min(zoomFactor, 400);

                // Get the write-lock of the worksheet before setting the zoom factor
                if (WmiModelLock.writeLock( rootView.getModel(), false ))
                {
                    try
                    {
                        mathDocView = (WmiWorksheetView)rootView;
                        mathDocView.setZoomFactor(zoomFactor);
                    }
                    catch(WmiNoWriteAccessException nwae)
                    {
                        WmiErrorLog.log(nwae);
                    }
                    catch (WmiNoReadAccessException nrae)
                    {
                        WmiErrorLog.log(nrae);
                    }
                    finally
                    {
                        WmiModelLock.writeUnlock( rootView.getModel() );
                    }
                }
            }
        }
    }


    /**
     * Falls back to the root when the source is not a positioned view, for example when the event
     * comes from a Swing component.
     */
    private WmiPositionedView findEventSourceView(MouseEvent me) {
        WmiPositionedView start = rootView;
        if (me != null) {
            Object source = me.getSource();
            if (source instanceof WmiPositionedView) {
                start = (WmiPositionedView)source;
            }
        }

        return start;
    }


    /**
     * While the input method is active, the event is always consumed, so the calling handler does
     * nothing further. Any composition is ended and committed, unless the pointer is over a text
     * model marked as composed.
     */
    private void consumeOnActiveInputMethod(MouseEvent me)
    {
        InputMethodRequests imp;
        boolean isComposedText;
        WmiViewPosition mdpd;
        WmiPositionedView view;
        WmiModel model;

        imp = rootView.getInputMethodRequests();
        if (imp instanceof WmiInputMethodRequestHandler &&
            ((WmiInputMethodRequestHandler)imp).isActive()) {
            isComposedText = true;
            mdpd = getNearestViewPosition(me, null);
            view = mdpd.getView();
            model = view.getModel();
            if (model instanceof WmiTextModel) {
                WmiAttributeSet attribs;
                WmiMathDocumentModel doc;
                boolean noDocReadLock;

                doc = model.getDocument();
                // If this thread holds the write lock, no read lock is taken or released.
                noDocReadLock = WmiModelLock.ownsWriteLock(doc);
                if (noDocReadLock ||
                    WmiModelLock.readLock(doc, true)) {

                    try {
                        attribs = model.getAttributesForRead();
                        if (attribs instanceof WmiFontAttributeSet) {
                            isComposedText = !((WmiFontAttributeSet)attribs)
                                .isComposed();
                        }
                    }
                    catch (WmiNoReadAccessException nrae) {
                        WmiErrorLog.log(nrae);
                    }
                    finally {
                        if (!noDocReadLock) {
                            WmiModelLock.readUnlock(doc);
                        }
                    }
                }
            }

            if (isComposedText) {
                final InputContext ic;

                ic = rootView.getInputContext();
                if (ic != null) {
                    ic.endComposition();
                }

                // The commit is deferred to the event thread. The position marker is saved and
                // restored around the commit so that committing does not move the caret.
                SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            InputMethodRequests imps;

                            imps = rootView.getInputMethodRequests();
                            if (imps instanceof WmiInputMethodRequestHandler)
                            {
                                WmiPositionMarker marker;

                                marker = rootView.getPositionMarker();
                                ((WmiInputMethodRequestHandler)imps).commitComposedText();
                                // Restore the position marker to its previous state.
                                rootView.setPositionMarker(marker);
                            }
                        }
                    });
            }

            me.consume();
        }
    }

  /**
   * Maps the point to container-relative coordinates and extends the selection there. A selection
   * whose highlight is at most one pixel wide is collapsed to a bare position marker.
   * selectionMade becomes true only for a non-drafting selection.
   */
  public static   void updateSelection(MouseEvent me)
    {

        WmiViewPosition mdpd;
        Point mousePnt;
        WmiMathDocumentView docView;
        WmiPositionedView posView;

        // If any listener has already consumed this event, do not update the selection.
        if (me.isConsumed()) {
            return;
        }

        Object eventSource = me.getSource();
        if (!(eventSource instanceof WmiPositionedView)) {
            return;
        }

        docView = ((WmiView)eventSource).getDocumentView();
        if (docView == null) {
            return;
        }
        mousePnt = me.getPoint();
        // Copying keeps the event's own point unchanged.
        mousePnt = new Point(mousePnt);
        Point point2 = WmiViewUtil.containerRelativeOffset((WmiPositionedView) eventSource);
        mousePnt.translate(point2.x, point2.y);
        
        WmiSelectionManager sm = docView.getSelectionManager();
        mdpd = WmiViewUtil.findNearestView((WmiPositionedView) eventSource, mousePnt, true);
        posView = null;

        if(mdpd != null && sm != null){
            posView = mdpd.getView();
            int offset = mdpd.getOffset();
//            Place anchor and focus in the selection manager.  This ought to update the selection
//              and hopefully all of the views.
            sm.updateSelection(posView, offset);
            WmiMathDocumentModel docLock = (WmiMathDocumentModel)docView.getModel();
//            If the updated selection is only one keystroke wide, remove any existing
//              selection and move the position marker
      boolean readLock = false;
            try {
                readLock = WmiModelLock.readLock(docLock, true);
                WmiSelection selection = docView.getSelection();
                WmiHighlightPainter painter;
                if(selection != null) {
                    painter = selection.getSelectionHighlighter();
                } else {
                    painter = null;
                }
                if(painter != null) {
                    Rectangle selBounds = painter.getBounds();
                    if (selBounds == null || selBounds.width <= 1) {
                        docView.setSelection(null);
                        posView.setPositionMarker(offset);
                    }
                }
                // A null selection, or a drafting selection, clears the flag, which disables the
                // Unix copy on release.
                selectionMade = selection != null ? !(selection instanceof G2DSelection) : false;
            } finally {
                if (readLock) {
                    WmiModelLock.readUnlock(docLock);
                }
            }
        }



    } // end method

    /**
     * The event is consumed only if the snap actually moved to a position.
     */
    public static void snapToNearestView(MouseEvent me) {
        WmiViewPosition nearest = getNearestViewPosition(me, null);
        if (nearest != null && nearest.snapToPosition()) {
            me.consume();
        }
    }


    public static void snapToNearestView(MouseEvent me, WmiView view) {
        WmiViewPosition nearest = getNearestViewPosition(me, view);
        if (nearest != null && nearest.snapToPosition()) {
            me.consume();
        }
    }


    public static WmiViewPosition getNearestViewPosition(MouseEvent me, WmiView view) {
        WmiPositionInView mouseLoc = WmiViewUtil.getPositionInView(me, view);
        WmiViewPosition nearest = WmiViewUtil.findNearestView(mouseLoc.getView(), mouseLoc.getPosition());

        return nearest;
    }


    // tracks the views under the mouse at each depth, dispatching enter and exit events
    protected class MousePathHierarchy
    {
        private final static int ARRAY_GROWBY = 10;

        private WmiPositionedView[] hierarchy;

        public MousePathHierarchy()
        {
            hierarchy = null;
        }


        public void setView(MouseEvent me, WmiPositionedView newView, int depth)
        {
            if ((hierarchy == null) || (depth >= hierarchy.length)) {
                WmiPositionedView[] tempHierarchy;
                // The array grows to depth + 10. For example, depth 12 on a 10-slot array gives 22
                // slots, and existing entries are kept.
                tempHierarchy = new WmiPositionedView[depth + ARRAY_GROWBY];
                if (hierarchy != null) {
                    System.arraycopy(hierarchy, 0, tempHierarchy, 0,
                                     hierarchy.length);
                }
                hierarchy = tempHierarchy;
            }

            // if the new view is different from the old view, exit the old views and enter the new ones
            if (newView != hierarchy[depth]) {
                exitViews(me, depth);
                enterView(me, newView, depth);
            }
        }


        public void exitViews(MouseEvent me, int depth)
        {
            // exit all views for depth and deeper
            Point origin = null;

            if ((hierarchy != null) && (depth < hierarchy.length)) {
                WmiPositionedView exitView = hierarchy[depth];
                if (exitView != null) {
                    // The origin is the absolute offset of the view at the starting depth, or
                    // (0,0) when that slot is empty. Deeper views get the event point shifted by
                    // their offset relative to it.
                    Point size = WmiViewUtil.getAbsoluteOffset(exitView);
                    origin = size;
                }
                else {
                    origin = new Point(0, 0);
                }

                // Exits go deepest first and each slot is cleared, so a view is never exited
                // twice.
                for (int i=hierarchy.length-1; i>=depth; i--) {
                    exitView = hierarchy[i];
                    if (exitView != null) {
                        Point size = WmiViewUtil.getAbsoluteOffset(exitView);
                        int tempX = size.x - origin.x;
                        int tempY = size.y - origin.y;
                        me.translatePoint(-tempX, -tempY);
                        dispatchToView(exitView, me,
                                       MOUSE_EXITED);
                        me.translatePoint(tempX, tempY);
                        hierarchy[i] = null;
                    }
                }
            }
        }


        public void enterView(MouseEvent me, WmiPositionedView enterView, int depth)
        {
            hierarchy[depth] = enterView;
            dispatchToView(enterView, me, MOUSE_ENTERED);
        }
    }


    /**
     * An autoscroller object scrolls the view when the mouse
     * drags outside the border of the pannable window.
     * This class is a runnable object suitable for use in a separate thread.
     */
    protected static class Autoscroller
    implements Runnable
    {
        /**
         * The polling interval in milliseconds between scroll steps.
         */
        private final static int SCROLL_DELAY = 100;

        private WmiMathDocumentView docView;
        private boolean shutdown;
        private Point offset;
        private WmiMathDocumentMouseListener listener;

        private Autoscroller(WmiMathDocumentMouseListener listener, WmiMathDocumentView docView, Point offset) {
            this.docView = null;
            this.shutdown = false;
            this.offset = null;

            this.listener = listener;
            this.docView = docView;
            Rectangle visibleRegion = docView.getVisibleRegion();
            // The drag point is stored relative to the visible region, so it stays at the same
            // place on screen while the view scrolls. For example, (300,900) with the region at
            // (0,600) gives (300,300).
            this.offset = visibleRegion != null ?
                    new Point(offset.x - visibleRegion.x, offset.y - visibleRegion.y) :
                        offset;
        }


        protected static Autoscroller createAutoscroller(WmiMathDocumentMouseListener listener, final WmiPositionedView eventSource, final MouseEvent me) {
            Autoscroller scroller = null;
            Point dragPoint;
            WmiMathDocumentView parentView;
            Insets scrollInsets;
            boolean doScroll;

            dragPoint = WmiViewUtil.getAbsoluteOffset(eventSource);
            dragPoint.x += me.getX();
            dragPoint.y += me.getY();

            parentView = null;
            doScroll = false;

            // we need to check for the mouse drag outside of the scrollable region and scroll
            // accordingly.
            parentView = eventSource.getDocumentView();
            if (parentView != null) {
                scrollInsets = parentView.getAutoscrollInsets();

                // Scrolling starts when the drag point falls left of or right of, above or below,
                // the inset bounds. Otherwise no thread is started and null is returned.
                if ((dragPoint.x < scrollInsets.left) || (dragPoint.x > scrollInsets.right)) {
                    doScroll = true;
                }

                if ((dragPoint.y < scrollInsets.top) || (dragPoint.y > scrollInsets.bottom)) {
                    doScroll = true;
                }
            }

            if (doScroll) {
                scroller = new Autoscroller(listener, parentView, dragPoint);
                // Each scroller has its own thread. The listener cancels the previous one on every
                // drag, so at most one keeps looping per listener.
                Thread t = new Thread(scroller, "autoscroll" + scroller.hashCode());
                t.start();
            }

            return scroller;
        }

        public void reset() {
            shutdown = true;
        }

        public void run() {
            try {
                while (!shutdown) {
                    final Rectangle region = docView.getVisibleRegion();
                    final Point scrollPoint = region != null ?
                            new Point(offset.x + region.x, offset.y + region.y) :
                                offset;

                    // All view work is posted to the event thread. The polling thread only reads
                    // the visible region and sleeps.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            Point newPoint = docView.applyZoomScaling(scrollPoint);
                            docView.autoscroll(newPoint);

                            // if we actually scrolled the view as a result of the autoscroller,
                            // then we simulate a drag at the drag point.
                            Rectangle visibleRect = docView.getVisibleRegion();
                            // A drag is simulated only when the view really moved, so a scroller
                            // at the edge of the document sends no further events.
                            if ((visibleRect != null) && ((visibleRect.x != region.x) || (visibleRect.y != region.y))) {
                                MouseEvent me;
                                me = new MouseEvent(docView, MouseEvent.MOUSE_DRAGGED,
                                                    System.currentTimeMillis(), 0,
                                                    offset.x + visibleRect.x,
                                                    offset.y + visibleRect.y, 0,
                                                    false);
                            // Checked again on the event thread, because reset may have run after
                            // this task was posted.
                            if (!shutdown) {
                                listener.findViewAndDispatch(docView, me, MOUSE_DRAGGED, 0);
                            }
                            }
                        }
                    });

                    Thread.sleep(SCROLL_DELAY);
                }
            }
            catch (InterruptedException x) {
                WmiErrorLog.log(x);
            }
        }

    }

}
