package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditUnixCopy;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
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
import com.tallezo.mathdoc.view.plot.PlotSelection;
import com.tallezo.util.RuntimePlatform;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.im.InputMethodRequests;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * This object is responsible for handling all of 
 * the mouse events for a <code>{@link com.tallezo.mathdoc.view.WmiMathDocumentView MathDocument}</code>
 * object.
 */

public class ViewEventUtil extends MouseInputHelper implements MouseWheelListener {
    
    /**
     * The view reached by the last drag event. It is set in mouseDragged and cleared on release,
     * and it is returned by getActiveView while a button is pressed.
     */
    protected WmiMathDocumentView documentView = null;
    private WmiView hitView = null;
    /**
     * Records the views under the pointer at each routing depth, so entered and exited events can
     * be sent to them.
     */
    private ViewHoverTracker hoverTracker = new ViewHoverTracker(this);
    private WmiView focusedView = null;
    private WmiController mouseHandlerOverride = null;
    private Point lastPoint = null;
    private boolean pressed = false;
    private boolean highlightPressed = false;
    /**
     * The model passed to startDrag. Only the next drag event uses it, then it is cleared; a
     * release clears it as well.
     */
    private WmiModel pendingModel = null;
    private Point dragOffset = null;
    private ViewAutoScroller autoScroller = null;
    private boolean buttonDown = false;
    private boolean autoScrollEnabled = true;
    private boolean holdingFocus = false;
    /**
     * Static, so one value is shared by every document. placeCaret sets it, and mouseReleased
     * reads it on Unix.
     */
    private static boolean unixCopyEnabled = false;
    
    /**
     * Creates a new listener for the specified 
     * <code>{@link com.tallezo.mathdoc.view.WmiMathDocumentView MathDocument}</code>
     * view.
     * 
     * @param documentView the view that requires event handlers
     */
    public ViewEventUtil(WmiMathDocumentView documentView) {
        super();
        this.documentView = documentView;
    }

    protected void recordPoint(MouseEvent e) {
        this.lastPoint = e.getPoint();
    }
    
    public Point getLastPoint(){
        return this.lastPoint;
    }
    
    public WmiView getFocusedView() {
        return this.focusedView;
    }
    
    public WmiView getActiveView() {
        // While a button is down this is the view the last drag hit; otherwise it is the focused
        // view.
        WmiView activeView = this.pressed ? this.hitView : this.getFocusedView();
        return activeView;
    }
    
    public void startDrag(WmiModel node, Point offset) {
        // Ignored unless a drag event has already set hitView since the last release.
        if (this.hitView != null) {
            // Remember the dragged model and offset; the focused view is resolved
            // from this model on the next drag event
            this.pendingModel = node;
            this.dragOffset = offset;
            this.focusedView = null;
        }
    }

    // No-op.
    public void setSuppressed(boolean flag) {
    }

    public void setFocusedView(WmiView view) {
        this.focusedView = view;
    }
    
    public void setHoldingFocus(boolean flag) {
        this.holdingFocus = flag;
    }
    
    /**
     * Allow auto-scrolling to be disabled temporarily.
     * 
     * @param flag whether auto-scrolling is enabled
     */
    public void setAutoScrollEnabled(boolean flag) {
        this.autoScrollEnabled = flag;
    }

    
    
    
    public boolean hasClipboardContents() {
        WmiClipboardManager dragController = this.documentView.getClipboardManager();
        return dragController != null ? dragController.isEnabled() : false;
    }

    protected void setClipboardState(boolean state) {
        WmiClipboardManager dragController = this.documentView.getClipboardManager();
        if (dragController != null) {
            dragController.armDragAndDrop(state);
        }
    }
    

    /**
     * Returns null when input is locked or no handler is found, and dispatchMouseEvent then sends
     * nothing.
     */
    protected Object getMouseHandler(WmiView view, int id) {
        WmiController mouseHandler = null;
        Object handler = null;

        // Do not propagate any mouse events if the document
        // is input locked
        if(!this.documentView.getInputLock().isLocked()){
            // An override, once set, replaces the view factory's handler until the next release
            // event clears it.
            if(this.mouseHandlerOverride != null) {
                mouseHandler = this.mouseHandlerOverride;
            } else {
                mouseHandler = this.documentView.getViewFactory().getController(view);
            }
            if(mouseHandler != null){
                // 7 is the wheel id, 2 and above are button ids, 0 and 1 are motion ids
                if(id == 7){
                    handler = mouseHandler.getMouseWheelListener();
                }
                else if(id >= 2){
                    handler = mouseHandler.getMouseListener();
                }
                else if(id <= 1){
                    handler = mouseHandler.getMouseMotionListener();
                }
            }
        }
     
        return handler;
    }

    /**
     * The event's source is set to the target view while the handler runs and is restored
     * afterwards. Handlers therefore see the view as the source, and callers see the original
     * source.
     */
    protected void dispatchMouseEvent(WmiView view, MouseEvent e, int id) {
        Object handler = this.getMouseHandler(view, id);

        if(handler != null){
            Object oldSource = e.getSource();
            e.setSource(view);

            switch(id) {
                case 1: // moved
                    ((MouseMotionListener) handler).mouseMoved(e);
                    break;

                case 0: // dragged
                    // Dragged events require a positioned view here. Each drag restarts
                    // auto-scrolling from the new point.
                    this.startAutoScroll((WmiPositionedView) view, e);
                    ((MouseMotionListener) handler).mouseDragged(e);
                    break;

                case 2: // clicked
                    ((MouseListener) handler).mouseClicked(e);
                    break;

                case 3: // pressed
                    // If we have a persistent focus, clear it before we do anything else
                    if (this.holdingFocus && this.focusedView != null && this.focusedView != view) {
                        WmiView oldFocus = this.focusedView;
                        this.focusedView = null;
                        this.holdingFocus = false;
                        this.documentView.notifyViewLostFocus(oldFocus);
                    }
                    this.buttonDown = true;
                    ((MouseListener) handler).mousePressed(e);
                    break;

                case 4: // released
                    this.buttonDown = false;
                    this.stopAutoScroll();
                    ((MouseListener) handler).mouseReleased(e);
                    break;

                case 5: // entered
                    // On entry, auto-scrolling stays possible only when button 1 is reported and
                    // the event is not a popup trigger.
                    this.buttonDown = e.getButton() == MouseEvent.BUTTON1 && !e.isPopupTrigger();
                    ((MouseListener) handler).mouseEntered(e);
                    break;

                case 6: // exited
                    this.buttonDown = false;
                    this.stopAutoScroll();
                    ((MouseListener) handler).mouseExited(e);
                    break;

                case 7: // wheel
                    ((MouseWheelListener) handler).mouseWheelMoved((MouseWheelEvent) e);
                    break;
            }
            e.setSource(oldSource);
        }
        
        // This runs even if no handler was found. A release ends a non-held focus and drops any
        // handler override.
        if (id == 4) {
            if (!this.holdingFocus) {
                this.focusedView = null;
            }
            this.mouseHandlerOverride = null;
        }
        
    }

    
    private void startAutoScroll(WmiPositionedView view, MouseEvent e) {
        // Stopping first keeps at most one scroller per handler.
        this.stopAutoScroll();
        if (this.buttonDown && this.autoScrollEnabled) {
            this.autoScroller = ViewAutoScroller.create(this, view, e);
        }
    }
    
    private void stopAutoScroll() {
        if (this.autoScroller != null) {
            // This only sets the flag; the scroller thread exits at its next loop check.
            this.autoScroller.stop();
            this.autoScroller = null;
        }
    }
    
    
    
    /**
     * This method is responsible for drilling into the view hierarchy, starting with the given <code>topView</code>, 
     * and finding the deepest view that contains the point (<code>x</code>, <code>y</code>).  While looking up
     * the children of a view, a read lock is held on that view's model unless the current thread already
     * holds the write lock.
     * 
     * @param topView the view to start from
     * @param x the x coordinate
     * @param y the y coordinate
     * @return the deepest view containing the point, or null if <code>topView</code> is not positioned
     */
    protected WmiView findDeepestView(WmiView topView, int x, int y) {
        WmiPositionedView child = null;
        WmiView deepestView = null;
        
        // Records whether this call took the read lock, so the finally block releases only a lock
        // it owns.
        boolean hasLock = false;
        if (topView instanceof WmiPositionedView) {
            // Do all the work of acquiring locks within a try/finally block to ensure that the lock is released
            // when we're done
            WmiModel topModel = null;
            try {
                topModel = topView.getModel();
                if (topModel != null) {
                    if (!WmiModelLock.ownsWriteLock(topModel)) {
                        // acquire a read lock unless this thread already holds the write lock
                        hasLock = WmiModelLock.readLock(topModel, true);
                    }
                    // Make the point relative to this view's offset
                    x -= ((WmiPositionedView) topView).getHorizontalOffset();
                    y -= ((WmiPositionedView) topView).getVerticalOffset();
                    // The lock is released before the recursive call, so each level holds at most
                    // its own model's lock.
                    child = ((WmiPositionedView) topView).getChildView(new Point(x,y));
                }
            }
            finally {
                if (hasLock) {
                    WmiModelLock.readUnlock(topModel);
                }
            }
            if (child != null) {
                // We have a child view.  Drill down here, and now we pass in a position
                // that is relative to the child view's location, instead of the parent view
                deepestView = this.findDeepestView(child, x, y);
            }
            else {
                // No child contains the point
                deepestView = topView;
            }
        }
        // Null only when topView is not a WmiPositionedView.
        return deepestView;
    }

    /**
     * drillDownCount is the depth of currentView below the view where routing started. The hover
     * tracker uses it as its index.
     */
    protected void routeMouseEvent(WmiView currentView, MouseEvent e, int id, int drillDownCount) {
        int x = 0;
        int y = 0;
        boolean inputLocked = this.documentView.getInputLock().isLocked();
        // While locked, the event is consumed and nothing is dispatched or tracked at any depth.
        if (inputLocked) {
            // Input is locked: beep on a press and do not pass the event on
            if (e.getID() == MouseEvent.MOUSE_PRESSED) {
                java.awt.Toolkit.getDefaultToolkit().beep();
            }
            // No event should go to any of the children
            e.consume();
        }
        
        // The deepest child gets the event first, and each parent gets it only if no child
        // consumed it.
        if (!inputLocked && currentView instanceof WmiPositionedView) {
            if (id == 1) {
                // Keep track of the views underneath the mouse so that enter and exit
                // events can be sent to each of them
                this.hoverTracker.trackView(e, (WmiPositionedView) currentView, drillDownCount);
            }

            // Change the event's coordinates to be relative to the new view
            x = ((WmiPositionedView) currentView).getHorizontalOffset();
            y = ((WmiPositionedView) currentView).getVerticalOffset();
            e.translatePoint(-x, -y);
            
            // Check to see if we intersect any of the children of the current view.
            WmiPositionedView child = ((WmiPositionedView) currentView).getChildView(e.getPoint());
            if (child != null) {
                // We have a child view.  Drill down here.
                this.routeMouseEvent(child, e, id, drillDownCount+1);
            }
            else if (id == 1){
                // We were tracking events, and now we're not moving over a new view
                this.hoverTracker.clearFrom(e, drillDownCount+1);
            }
            
            if (!e.isConsumed()) {
                // It looks like our child didn't claim the event.  So it's our turn now.
                this.dispatchMouseEvent(currentView, e, id);
            }

            // Restore the event's original coordinates
            e.translatePoint(x, y);
        }
    }

    public void mouseDragged(MouseEvent e) {
        try {
            // check to see if we're in the middle of a composition.  If so, we need to consume this event before anything
            // else has a chance to do with it...
            this.consumeIfImeActive(e);

            // Captured now because pendingModel is used by one drag event only and is cleared
            // below.
            boolean dragging = this.pendingModel != null;
            if (!e.isConsumed() && !this.hasClipboardContents()) {
                this.recordPoint(e);
                WmiPositionedView source = this.getViewForEvent(e);
                // Captured here, and taken again once focusedView is resolved from pendingModel below.
                WmiPositionedView eventFocus = (WmiPositionedView) this.focusedView;
                
                if (!e.isConsumed()) {
                    this.hitView = this.findDeepestView(this.documentView, e.getX(), e.getY());
                    
                    // Resolve the focused view from the model being dragged
                    if (this.pendingModel != null && WmiModelLock.readLock(this.pendingModel, true)) {
                        try {
                            this.focusedView = WmiViewUtil.modelToView(this.documentView, this.pendingModel, 0);
                        }
                        catch (WmiNoReadAccessException rae) {
                            ExceptionDialog.report(rae);
                        } finally {
                            WmiModelLock.readUnlock(this.pendingModel);
                        }
                    }
                    eventFocus = (WmiPositionedView) this.focusedView;
                    if (eventFocus != null && eventFocus.getModel() != null) {
                        int oldx = 0;
                        int oldy = 0;
                        Point p;

                        if (eventFocus != null) {
                            // Moves the point into the focused view's container-relative
                            // coordinates; it is restored after dispatch.
                            p = WmiViewUtil.containerRelativeOffset(eventFocus);
                            oldx = p.x;
                            oldy = p.y;
                            e.translatePoint(-oldx, -oldy);
                        }
                        if (this.pendingModel != null) {
                            // handle the special case where we're only dragging an object and not really selecting anything.
                            if(eventFocus instanceof WmiContainerView) {
                                WmiContainerView container = (WmiContainerView) eventFocus;
                                
                                container.setPositionMarker(0);
                                // Rather than just setting the focused view, pretend
                                // we just clicked on it at the drag offset
                                p = e.getPoint();
                                // This makes the press land exactly at dragOffset. For example, a
                                // point of (50,30) with a dragOffset of (5,8) shifts by (-45,-22)
                                // to (5,8), and the next step shifts it back.
                                e.translatePoint(-p.x + this.dragOffset.x, -p.y + this.dragOffset.y);
                                container.onMousePressed(e);
                                e.translatePoint(p.x - this.dragOffset.x, p.y - this.dragOffset.y);
                            }
                        }
                        // Sent straight to the focused view without routing, so its children and
                        // the hover tracker do not see it.
                        this.dispatchMouseEvent(eventFocus, e, 0);
                        e.translatePoint(oldx, oldy);
                    }
                    else {
                        // We're not in a drag situation, so we should clear any sticky focused view that we might
                        // have lying around
                        this.routeMouseEvent(source, e, 0, 0);
                        this.focusedView = null;
                    }
                }
            }
            if (dragging) {
                this.pendingModel = null;
            }
            
            // Only button-1 drags that nothing consumed move the caret. While a clipboard drag is
            // enabled, the move cursor is shown instead.
            if (!e.isConsumed() && this.pendingModel == null && (e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
                if (!this.hasClipboardContents()){
                    this.placeCaret(e);
                }
                else {
                    this.getViewForEvent(e).getDocumentView().setCursor(WmiClipboardManager.getMoveCursor());
                }
            }
        } catch (Exception ex) {
            ExceptionDialog.report(ex);
        }
    }
    
    
    public void mouseMoved(MouseEvent e) {
        try {
            this.recordPoint(e);
            // While focus is held, moves go to the focused view in its own coordinates, whatever
            // lies under the pointer.
            WmiPositionedView view = this.holdingFocus && this.focusedView != null ? (WmiPositionedView) this.focusedView : this.getViewForEvent(e);
            if (this.holdingFocus && this.focusedView != null) {
                Point p = WmiViewUtil.getAbsoluteOffset(view);
                e.translatePoint(-p.x, -p.y);
            }
            this.routeMouseEvent(view, e, 1, 0);
        } catch(Exception ex) {
            ExceptionDialog.report(ex);
        }
    }

    public void mouseClicked(MouseEvent e) {
        try {
            this.consumeIfImeActive(e);

            if (!e.isConsumed()) {
                this.recordPoint(e);
                WmiPositionedView view = this.getViewForEvent(e);

                int clickCount = e.getClickCount();
                if (this.highlightPressed && clickCount == 1) {
                    this.routeMouseEvent(view, e, 3, 0);

                    if (!e.isConsumed() && this.isCaretPlacingEvent(e)) {
                        if (!e.isShiftDown()) {
                            ViewEventUtil.snapCaret(e);
                        } else {
                            ViewEventUtil.placeCaret(e);
                        }
                    }
                }

                // The click is routed even when the press branch above ran and placed the caret.
                this.routeMouseEvent(view, e, 2, 0);

                if (!e.isConsumed()) {
                    if (e.getButton() == MouseEvent.BUTTON1) {
                        // Snapping first moves the caret to the click point, so the word or
                        // paragraph command acts there.
                        if (clickCount > 1) {
                            ViewEventUtil.snapCaret(e);
                            WmiCommand cmd = null;

                            // get the current caret position, and the view it resides in
                            WmiPositionMarker marker = this.documentView.getPositionMarker();
                            WmiPositionedView caretView = marker != null ? marker.getView() : null;

                            // let's take care of the double click, and do an extended word selection
                            if (clickCount == 2) {
                                cmd = WmiCommand.getCommandProxy("select.word");
                            }
                            // lets take care of the triple click, and do an extended paragraph selection
                            else if (clickCount == 3) {
                                cmd = WmiCommand.getCommandProxy("select.paragraph");
                            }

                            // if we have a command and a valid caret position, execute the command
                            if (cmd != null && caretView != null) {
                                cmd.actionPerformed(new ActionEvent(caretView, 0, null));
                                e.consume();
                            }
                        }
                    } else if (e.getButton() == MouseEvent.BUTTON2 && clickCount == 1 && RuntimePlatform.isUnix()) {
                        Toolkit tk = Toolkit.getDefaultToolkit();
                        Clipboard clip = tk.getSystemSelection();

                        if (clip != null) {
                            Transferable contents = clip.getContents(null);

                            if (contents != null) {
                                WmiCommand paste = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");

                                if (paste != null && paste.isEnabled(this.documentView)) {
                                    paste.actionPerformed(new ContextActionEvent(this.documentView, 0, null, contents));
                                    e.consume();
                                }
                            }
                        }
                    }
                }

                // If we're below the document, we move to the end of the thing, and consume the event
                if (!e.isConsumed()) {
                    if (this.documentView.isBelowDocument(e.getY()) && this.isCaretPlacingEvent(e)){
                        WmiCommand.invokeCommand("move.document.end");
                    }
                    e.consume();
                }
            }
        } catch (Exception ex) {
            ExceptionDialog.report(ex);
        }
    }

    public void mousePressed(MouseEvent e) {
        try {
            //  check to see if we're in the middle of a composition.
            // If so, we need to consume this event before anything
            // else has a chance to do anything with it...
            this.consumeIfImeActive(e);

            // Set even when an active composition consumes the press; only mouseReleased clears
            // it.
            this.pressed = true;
            this.highlightPressed = false;

            this.documentView.notifyMousePressed(e);
            if (!e.isConsumed()) {
                WmiPositionedView view = this.getViewForEvent(e);
                this.recordPoint(e);

                // A press inside the highlight is not routed. It enables dragging of the selection
                // and leaves the caret and selection as they are.
                if (this.isHighlightClick(e)) {
                    this.setClipboardState(true);
                    this.highlightPressed = true;
                }
                else {
                    this.setClipboardState(false);
                    this.routeMouseEvent(view, e, 3, 0);
                    if (!e.isConsumed()) {
                        if (this.isPopupTrigger(e)) {
                            this.documentView.notifyPopupRequest(this.documentView, e);
                            e.consume();
                        }
                        else if(this.isCaretPlacingEvent(e)) {
                            // If snapCaret consumes the event, placeCaret returns at once, so only
                            // one of the two moves the caret.
                            ViewEventUtil.snapCaret(e);
                            ViewEventUtil.placeCaret(e);
							e.consume();
                        }
                        else if (this.isHighlightChangingEvent(e)) {
                            // A highlight-changing press that is not caret-placing only moves the
                            // caret, so the existing selection anchor is kept.
                            ViewEventUtil.placeCaret(e);
                            e.consume();
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            ExceptionDialog.report(ex);
        }
    }

    
    
    
    
    
    /**
     * @param e the mouse event
     * 
     * @return boolean, <code>true</code> if the <code>MouseEvent</code> represents 
     * a click within some part of the MathDocument highlight, <code>false</code> otherwise.
     * 
     */
    protected boolean isHighlightClick(MouseEvent e) {
        boolean isClick = false;
        boolean isRepeatClick = false;
        // Returns false for any shift press, popup trigger or non-button-1 event, and for events
        // that are not presses, such as clicks.
        Cursor curCursor = this.documentView.getCursor();
        Cursor handCursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
        
        // a resize cursor rules out a highlight click
        if (curCursor.equals(handCursor))
            isRepeatClick = true;
        
        if ((!isPopupTrigger(e)) && 
            (!e.isShiftDown()) && 
            !isRepeatClick &&
            e.getID() == MouseEvent.MOUSE_PRESSED && 
            e.getButton() == MouseEvent.BUTTON1 && 
            !(this.documentView.getSelection() instanceof G2DSelection)) {
            
            isClick = this.documentView.isInHighlight(e);
        }
        return isClick;
    }
    
    public void mouseReleased(MouseEvent e) {
    	// Runs before the composition check, so a release can copy even while it is consumed. The
    	// flag comes from the last placeCaret call.
    	if (RuntimePlatform.isUnix() && unixCopyEnabled) {
        	WmiCommand.invokeCommand("MathDoc.Edit.UnixCopy");
        }

    	try {
            //  check to see if we're in the middle of a composition.
            // If so, we need to consume this event before anything
            // else has a chance to do anything with it...
            consumeIfImeActive(e);
            
            // Cleared first, so getActiveView returns the focused view from here on.
            hitView = null;
            pressed = false;
            // Remember the clipboard state before it is turned off
            boolean hadClipboardContents = this.hasClipboardContents();
            // turn off the clipboard when the mouse is released
            this.setClipboardState(false);
            
            if (!e.isConsumed()) {
                this.recordPoint(e);
                WmiPositionedView view = this.getViewForEvent(e);
                // With no focused view, the release is routed from the view under the pointer.
                if (this.focusedView == null) {
                    this.routeMouseEvent(view, e, 4, 0);
                }
                else {
                    // We have a focused view. Notice that we don't route
                    // the event here, we just send it directly to the view that's stored in 
                    // the focusedView field
                    int oldx = 0;
                    int oldy = 0;
                    //Translate the point relative to the view's new origin
                    if (this.focusedView instanceof WmiPositionedView) {
                        // Uses the focused view's absolute offset; the point is restored after
                        // dispatch.
                        Point p = WmiViewUtil.getAbsoluteOffset((WmiPositionedView) this.focusedView);
                        oldx = p.x;
                        oldy = p.y;
                        e.translatePoint(-oldx, -oldy);
                    }
                    this.dispatchMouseEvent(this.focusedView, e, 4);
                    e.translatePoint(oldx, oldy);
                }

                if (!e.isConsumed() && this.isPopupTrigger(e)) {
                    this.documentView.notifyPopupRequest(this.documentView, e);
                    e.consume();
                }
                
                // Snap the caret if the clipboard state was on before the release
                if (!e.isConsumed() && hadClipboardContents && view != null && !(view.getDocumentView().getSelection() instanceof PlotSelection)) {
                    ViewEventUtil.snapCaret(e);
                }
            }
            
            // A drag that started but never moved leaves its model here, and the release discards
            // it.
            if (this.pendingModel != null) {
                this.pendingModel = null;
                this.dragOffset = null;
            }
       } catch(Exception ex) {
            ExceptionDialog.report(ex);
        }
    }

    public void mouseEntered(MouseEvent e) {
        this.recordPoint(e);
    }

    public void mouseExited(MouseEvent e) {
        this.recordPoint(e);
    }

    /**
     * Unlike the other handlers, this one is not wrapped in a try block, so exceptions propagate
     * to the caller.
     */
    public void mouseWheelMoved(MouseWheelEvent e) {
        
        this.consumeIfImeActive(e);
        this.routeMouseEvent(this.documentView, e, 7, 0);
        // If no handler consumed this event, scroll the document manually
        if(!e.isConsumed()){
            // we want to get the document view, and see if it is in a scroll pane
            if(ViewEventUtil.scrollPaneClass == null){
                ViewEventUtil.scrollPaneClass = ViewEventUtil.loadClass("javax.swing.JScrollPane");
            }
            // is the view contained within a scrollpane?
            JScrollPane scroller = (JScrollPane) SwingUtilities.getAncestorOfClass(ViewEventUtil.scrollPaneClass, this.documentView);
            if(scroller != null){
                int amount = e.getUnitsToScroll();
                // Units are scaled by the block increment; with an increment of 0 they count as
                // pixels. For example, 3 units times 40 gives 120 pixels.
                int pixels = scroller.getVerticalScrollBar().getBlockIncrement();
                if(pixels != 0){
                    amount *= pixels;
                }
                // scroll the vertical position of the doc
                Rectangle r = this.documentView.getVisibleRegion();
                r.y += amount;
                // The bottom limit is applied before the top one. For example, with a height of
                // 1000 and a region height of 300, y=800 becomes 700. If the document is shorter
                // than the region, y ends at 0.
                if(r.y + r.height > this.documentView.getHeight()){
                    r.y = this.documentView.getHeight() - r.height;
                }
                if(r.y < 0){
                    r.y = 0;
                }
                this.documentView.setScrollPosition(r.x, r.y);
            }
        }
    }

    
    private WmiPositionedView getViewForEvent(MouseEvent e) {
        Object source;

        // Falls back to the document view for a null event or a source that is not a positioned
        // view.
        WmiPositionedView view = this.documentView;
        if (e != null) {
            source = e.getSource();
            if (source instanceof WmiPositionedView) {
                view = (WmiPositionedView) source;
            }
        }
        return view;
    }

    private void consumeIfImeActive(MouseEvent e) {
        InputMethodRequests imr = this.documentView.getInputMethodRequests();
        // Events are consumed only while a WmiInputMethodRequestHandler is composing.
        if (imr instanceof WmiInputMethodRequestHandler) {
            // make the event choke if we're in the middle of
            // doing a composition
            if(((WmiInputMethodRequestHandler) imr).isActive()){
                e.consume();
            }
        }
    }



    /**
     * Does nothing if the event is already consumed, if its source is not a positioned view, or if
     * that view has no document view.
     */
    public static void placeCaret(MouseEvent e){
        if(e.isConsumed()){
            return;
        }
        
        Object source = e.getSource();
        if(!(source instanceof WmiPositionedView)){
            return;
        }
        
        WmiMathDocumentView mathDoc = ((WmiView) source).getDocumentView();
        if(mathDoc == null){
            return;
        }
        
        Point p = e.getPoint();
        // The event point is added to the source's container-relative offset before the nearest
        // position is searched for.
        Point offset = WmiViewUtil.containerRelativeOffset((WmiPositionedView) source);
        offset.x += p.x;
        offset.y += p.y;
        
        WmiSelectionManager controller = mathDoc.getSelectionManager();
        WmiViewPosition position = WmiViewUtil.findNearestView((WmiPositionedView) source, offset);

        int destOffset;
        WmiPositionedView destView = null;
        
        if(position != null && controller != null){
            destView = position.getView();
            destOffset = position.getOffset();
            controller.updateSelection(destView, destOffset);

            // After moving the caret, clear the selection if its highlight is trivial
            // and place the position marker at the caret location instead
            WmiMathDocumentModel model = (WmiMathDocumentModel) mathDoc.getModel();
            boolean hasReadLock = false;
            try {
                // The read lock is released in finally only if it was acquired.
                hasReadLock = WmiModelLock.readLock(model, true);
                WmiSelection selection = mathDoc.getSelection();
                WmiHighlightPainter painter = selection != null ? selection.getSelectionHighlighter() : null;
                // a selection may have no painter
                if (painter != null) {
                    Rectangle paintBounds = painter.getBounds();
                    // A highlight with no bounds or at most 1 pixel wide counts as empty. The
                    // selection is dropped, and the marker is kept at the new caret position.
                    if (paintBounds == null || paintBounds.width <= 1) {
                        // looks like there isn't really much to this paint, let's pull the
                        // plug on any selection, but keep the caret where it is.
                        mathDoc.setSelection((WmiSelection)null);
                        destView.setPositionMarker(destOffset);
                    }
                }

                // Environment copy on Unix is allowed only when there is a selection that is not a G2DSelection
                ViewEventUtil.unixCopyEnabled = (selection != null && !(selection instanceof G2DSelection)) ? true : false;
            } finally {
                if(hasReadLock) {
                    WmiModelLock.readUnlock(model);
                }
            }
        }
    }    




    /**
     * Consumes the event only when the snap succeeds, so callers can test isConsumed to see
     * whether it moved the caret.
     */
    public static void snapCaret(MouseEvent e){
        WmiViewPosition destination = null;

        destination = findPositionInView(e, null);

        if (destination != null && destination.snapToPosition()) {
            e.consume();
        }
    }
    
    public static void snapCaretInView(MouseEvent e, WmiView src){
        WmiViewPosition destination = null;

        destination = findPositionInView(e, src);

        if (destination != null && destination.snapToPosition()) {
            e.consume();
        }
    }
    
    /**
     * src may be null, as snapCaret passes it.
     */
    public static WmiViewPosition findPositionInView(MouseEvent e, WmiView src){
        // Determine current position
        WmiPositionInView posInView = com.tallezo.mathdoc.view.WmiViewUtil.getPositionInView(e, src);

        return com.tallezo.mathdoc.view.WmiViewUtil.findNearestView(posInView.getView(), posInView.getPosition());
    }
    

    static Class scrollPaneClass; //reflect this to check for JScrollPane

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error that keeps the original exception as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static {
        // load the unix copy command, if applicable
        if (RuntimePlatform.isUnix()) {
            // Runs once, when the class loads, and only on Unix, the platform where mouseReleased
            // invokes the Unix copy command.
            new WmiMathDocumentEditUnixCopy();
        }
    }
}
