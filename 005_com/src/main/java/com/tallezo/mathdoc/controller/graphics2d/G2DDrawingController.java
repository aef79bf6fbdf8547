package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

/**
 * Handles drawing for all Graphics2D tools.  Mouse, key and wheel events are
 * forwarded to either the current tool or the selection tool, with mouse
 * coordinates mapped into the canvas view's coordinate space.
 */
public class G2DDrawingController implements WmiController
{
    // A global context object, lives the same lifespan as this controller
    private G2DDrawingContext context;

    // The current tool controller to send events to
    private G2DToolContext toolContext;

    // A listener for mouse events, transfer to appropriate controller
    private DrawingMouseListener mouseListener;

    // A listener for key events, transfer to appropriate controller
    private DrawingKeyListener keyListener;

    // A listener for mouse wheel events, transfer to current tool controller
    private DrawingMouseWheelListener mouseWheelListener;

    // what tool controller was the mouse event pressed down with
    private WmiController mouseDownTool;

    // Set while the Tab key is held down, forcing events to the selection tool
    private boolean switchToSelection;

    /**
     * Computes the offset that maps a mouse event point into the coordinate space
     * of the given canvas view, using the inverse of the canvas transform.
     *
     * @param canvasView The graphics canvas view the mouse event is taking place in
     * @param e The event that occurred
     * @return The point to translate this mouse event by in order to map it to the Graphics2D
     * drawing within canvasView
     */
    protected Point2D getCanvasCoordinateTranslation(WmiPositionedView canvasView, MouseEvent e)
    {
        // Starts as a zero offset and is never null. It stays (0,0) when the view is not a canvas,
        // the transform is null or identity, or the transform cannot be inverted.
        Point2D point = new Point2D.Float(0,0);
        if (canvasView instanceof G2DCanvasView)
        {
            AffineTransform transform = ((G2DCanvasView)canvasView).getTransform();
            if (transform != null && !transform.isIdentity())
            {
                Point2D source = e.getPoint();
                Point2D nPoint;
                try
                {
                    // With a canvas scale of 2, the screen point (100,40) maps back to (50,20).
                    // The returned offset is then (-50,-20).
                    nPoint = transform.inverseTransform(source, null);
                }
                catch (NoninvertibleTransformException exp)
                {
                    // For example, a zero scale cannot be inverted. The error is logged and the
                    // offset stays zero, so tools receive unmapped screen coordinates.
                    nPoint = null;
                    WmiErrorLog.log(exp);
                }
                if (nPoint != null)
                    point.setLocation(nPoint.getX()-source.getX(),nPoint.getY()-source.getY());
            }
        }
        return point;
    }

    /**
     * Instantiate all the listeners to handle event changes and target the proper controller
     * for current tool
     * @param context The global drawing context for supported facilities to create/send objects
     */
    public G2DDrawingController(G2DDrawingContext context)
    {
        this.context = context;
        // The tool context is read once here and kept for this controller's lifetime.
        this.toolContext = context.getToolContext();
        this.mouseListener = new DrawingMouseListener();
        this.keyListener = new DrawingKeyListener();
        this.mouseWheelListener = new DrawingMouseWheelListener();
    }

    /**
     * @return A listener that listens for key events (typed, pressed, and released)
     */
    public KeyListener getKeyListener()
    {
        return keyListener;
    }

    /**
     * @return The mouse listener for mouse clicks and button up/down events
     */
    public MouseListener getMouseListener()
    {
        return mouseListener;
    }

    /**
     * @return The mouse listener for mouse movement events
     */
    public MouseMotionListener getMouseMotionListener()
    {
        // The same listener object handles both button events and motion events.
        return mouseListener;
    }

    /**
     * @return The current tool's mouse wheel listener, or this controller's if the tool has none
     */
    public MouseWheelListener getMouseWheelListener()
    {
        // This is looked up on every call, so the result follows whichever tool is current at that
        // moment.
        MouseWheelListener listener = toolContext.getCurrentTool().getMouseWheelListener();
        return listener != null ? listener : mouseWheelListener;
    }

    /**
     * Determines whether or not this event is either a switch to selection tool event
     * @param e The event that has occurred
     * @return True if it is, false otherwise
     */
    private boolean isSwitchToSelectionEvent_IE(InputEvent e)
    {
        // Holding Tab, or the meta modifier, routes events to the selection tool.
        return switchToSelection || e.isMetaDown();
    }

    /**
     * Determines whether or not this event is either a switch to selection tool event
     * @param e The mouse event that has occurred
     * @return True if it is, false otherwise
     */
    private boolean isSwitchToSelectionEvent_ME(MouseEvent e)
    {
        // Any button other than the primary one also routes to selection. Moves, enters and exits
        // report NOBUTTON and do not count.
        return isSwitchToSelectionEvent_IE(e) || (e.getButton() != MouseEvent.BUTTON1 && e.getButton() != MouseEvent.NOBUTTON);
    }

    /**
     * Determines the controller to pass this event to based on its modifiers
     * @param e The mouse event that has occurred
     * @return A controller for this event
     */
    private WmiController getControllerForEvent(MouseEvent e)
    {
        // Once the current tool has captured the mouse, events stay with it even when switch
        // modifiers are present, so an operation in progress is not split between two tools.
        final WmiController controller = isSwitchToSelectionEvent_ME(e) && !toolContext.didToolCaptureMouse() ? toolContext.getSelectionTool()
                : toolContext.getCurrentTool();
        return controller;
    }

    /**
     * Determines the controller to pass this event to based on its modifiers
     * @param e The key event that has occurred
     * @return A controller for this event
     */
    private WmiController getControllerForEvent(KeyEvent e)
    {
        final WmiController controller = isSwitchToSelectionEvent_IE(e) && !toolContext.didToolCaptureMouse() ? toolContext.getSelectionTool()
                : toolContext.getCurrentTool();
        return controller;
    }

    /**
     * Handles drawing key events: forwards them to the appropriate tool,
     * deletes the current drawing on Delete/Backspace while a tool has captured
     * the mouse, and switches to the selection tool while Tab is held.
     */
    private class DrawingKeyListener extends WmiDefaultKeyListener
    {
        /**
         * A key has been pressed
         * @param e The key pressed event
         */
        public void keyPressed(final KeyEvent e)
        {
            // Send key down events to tools, for use in selections or cancelation
            final WmiController controller = getControllerForEvent(e);
            // The tool sees the key before the Delete/Backspace handling below.
            final KeyListener listener = controller != null ? controller.getKeyListener() : null;
            if (listener != null)
                listener.keyPressed(e);
            final int keyCode = e.getKeyCode();
            if ((keyCode == KeyEvent.VK_DELETE || keyCode == KeyEvent.VK_BACK_SPACE) &&
                toolContext.didToolCaptureMouse())
            {
                // The revert flag is set before the lock is taken, so it stays set even if the
                // write lock cannot be obtained.
                toolContext.setRevertToSelection(true);
                final WmiMathDocumentModel doc = context.getDocument();
                if (WmiModelLock.writeLock(doc, true))
                {
                    try
                    {
                        // Handle this event and make our own action, the controller will not know about it
                        G2DDrawingTool tool = (G2DDrawingTool)toolContext.getCurrentTool();
                        // The tool is told it lost focus before the document update is issued.
                        tool.notifyToolLostFocus();
                        doc.update(tool.mapResource("Delete_edit"));
                        // Consuming the event keeps the default key handling below from also
                        // processing this key.
                        e.consume();
                    }
                    catch (WmiNoWriteAccessException exp)
                    {
                        WmiErrorLog.log(exp);
                    }
                    catch (WmiNoUpdateAccessException exp)
                    {
                        WmiErrorLog.log(exp);
                    }
                    finally
                    {
                        // Unlocking in finally releases the write lock even when the update
                        // throws.
                        WmiModelLock.writeUnlock(doc);
                    }
                }
            }
            else if (keyCode == KeyEvent.VK_TAB && e.getModifiers() == 0)
                switchToSelection = true;
            if (!e.isConsumed())
                super.keyPressed(e);
        }

        /**
         * A key has been released
         * @param e The key released event
         */
        public void keyReleased(final KeyEvent e)
        {
            final WmiController controller = getControllerForEvent(e);
            final KeyListener listener = controller != null ? controller.getKeyListener() : null;
            if (listener != null)
                listener.keyReleased(e);
            if (!e.isConsumed())
            {
                super.keyReleased(e);
            }
            // Any key release clears the switch, not only Tab. It is cleared after dispatch, so
            // the release itself is still routed to the selection tool.
            switchToSelection = false;
        }

        /**
         * A key was typed.  Swallowed while switched to selection, otherwise passed
         * to the tool, then to tool selection handling.
         *
         * @param e The key typed event
         */
        public void keyTyped(final KeyEvent e)
        {
            // While Tab is held, typed keys, including Tab's own typed event, reach no tool and no
            // shortcut handling.
            if (switchToSelection)
                e.consume();
            else
            {
                final WmiController controller = getControllerForEvent(e);
                final KeyListener listener = controller != null ? controller.getKeyListener() : null;
                if (listener != null)
                    listener.keyTyped(e);
                // The tool gets first pick of events in case it redefines tool switch shortcuts
                if (!e.isConsumed())
                    toolContext.processToolSelectionEvent(e);
                if (!e.isConsumed())
                    super.keyTyped(e);
            }
        }
    }

    /**
     * Forwards mouse wheel events to the controller for the event
     */
    private class DrawingMouseWheelListener implements MouseWheelListener
    {
        /**
         * Sends mouse wheel events to the controller for the event
         * @param e The wheel event
         */
        public void mouseWheelMoved(final MouseWheelEvent e)
        {
            // MouseWheelEvent is a MouseEvent, so this uses the mouse routing rules, including the
            // button and capture checks.
            final WmiController controller = getControllerForEvent(e);
            if (controller != null)
            {
                final MouseWheelListener listener = controller.getMouseWheelListener();
                if (listener != null)
                    listener.mouseWheelMoved(e);
            }
        }
    }

    /**
     * Passes moves, drags, and button events to the appropriate controller object,
     * either the current tool or the selection tool.
     */
    private class DrawingMouseListener implements MouseListener, MouseMotionListener
    {
        /**
         * Handle mouse click within target view
         * @param e The mouse click event
         */
        public void mouseClicked(final MouseEvent e)
        {
            WmiController controller = getControllerForEvent(e);
            if (controller != null)
            {
                // The event source must be a WmiView.
                WmiPositionedView canvasView = context.getCanvasView((WmiView)e.getSource());
                MouseListener ml = controller.getMouseListener();
                if (ml != null)
                {
                    // The listener sees canvas coordinates. The shift is undone afterwards so
                    // later listeners get the original point. Offsets are truncated toward zero,
                    // and the reverse shift uses the same truncated values: (-50.6,-20.2) shifts
                    // by (-50,-20) and back exactly.
                    Point2D canvasTranslation = getCanvasCoordinateTranslation(canvasView,e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)canvasTranslation.getX(),(int)canvasTranslation.getY());
                    ml.mouseClicked(e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)-canvasTranslation.getX(),(int)-canvasTranslation.getY());
                }
            }
        }

        /**
         * The mouse has entered within the target view, tells the controller to do something
         * @param e The mouse enter event
         */
        public void mouseEntered(final MouseEvent e)
        {
            WmiController controller = getControllerForEvent(e);
            if (controller != null)
            {
                WmiPositionedView canvasView = context.getCanvasView((WmiView)e.getSource());
                MouseListener ml = controller.getMouseListener();
                if (ml != null)
                {
                    Point2D canvasTranslation = getCanvasCoordinateTranslation(canvasView,e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)canvasTranslation.getX(),(int)canvasTranslation.getY());
                    ml.mouseEntered(e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)-canvasTranslation.getX(),(int)-canvasTranslation.getY());
                }
            }
        }

        /**
         * The mouse has exited outside the target view, tells the controller to do something
         * @param e The mouse exit event
         */
        public void mouseExited(final MouseEvent e)
        {
            WmiController controller = getControllerForEvent(e);
            if (controller != null)
            {
                WmiPositionedView canvasView = context.getCanvasView((WmiView)e.getSource());
                MouseListener ml = controller.getMouseListener();
                if (ml != null)
                {
                    Point2D canvasTranslation = getCanvasCoordinateTranslation(canvasView, e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)canvasTranslation.getX(),(int)canvasTranslation.getY());
                    ml.mouseExited(e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)-canvasTranslation.getX(),(int)-canvasTranslation.getY());
                }
            }
        }

        /**
         * The mouse has been pressed within the target view, tells the controller and context to do something
         * @param e The mouse down event
         */
        public void mousePressed(final MouseEvent e)
        {
            WmiPositionedView canvasView = context.getCanvasView((WmiView)e.getSource());
            WmiPositionedView cursorLocation = null;
            // getCanvasView must find a positioned view here; a null result fails on this line.
            WmiPositionMarker posMarker = canvasView.getDocumentView().getPositionMarker();
            if (posMarker != null)
                cursorLocation = posMarker.getView();

            // The cursor is outside this canvas, so reset to tool 0
            if (cursorLocation == null || (cursorLocation != canvasView && !WmiViewUtil.isViewAncestorOfView(cursorLocation, canvasView)))
                context.getToolContext().setCurrentTool(0);

            WmiController controller = getControllerForEvent(e);
            if (controller != null)
            {
                // The controller that received the press also gets the drags and the release, even
                // if modifiers or buttons change in between.
                mouseDownTool = controller;
                MouseListener ml = controller.getMouseListener();
                if (ml != null)
                {
                    Point2D canvasTranslation = getCanvasCoordinateTranslation(canvasView, e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)canvasTranslation.getX(),(int)canvasTranslation.getY());
                    ml.mousePressed(e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)-canvasTranslation.getX(),(int)-canvasTranslation.getY());
                }
            }
            // Popup triggers can arrive on press or on release depending on the platform, so both
            // handlers check for them. On press, the request is made whether or not a tool
            // consumed the event.
            if (e.isPopupTrigger())
            {
                canvasView.getDocumentView().notifyPopupRequest(canvasView, e);
            }
        }

        /**
         * The mouse has been released within the target view, tells the controller and context to do something
         * @param e The mouse up event
         */
        public void mouseReleased(final MouseEvent e)
        {
            WmiController controller = mouseDownTool != null ? mouseDownTool : getControllerForEvent(e);
            if (controller != null)
            {
                WmiPositionedView canvasView = context.getCanvasView((WmiView)e.getSource());
                MouseListener ml = controller.getMouseListener();
                if (ml != null)
                {
                    Point2D canvasTranslation = getCanvasCoordinateTranslation(canvasView,e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)canvasTranslation.getX(),(int)canvasTranslation.getY());
                    ml.mouseReleased(e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)-canvasTranslation.getX(),(int)-canvasTranslation.getY());
                }
            }
            // On release, the popup is requested only if no tool consumed the event. The event is
            // then consumed.
            if (!e.isConsumed() && e.isPopupTrigger())
            {
                WmiView source = (WmiView)e.getSource();
                source = context.getCanvasView(source);
                source.getDocumentView().notifyPopupRequest(source, e);
                e.consume();
            }
            // Cleared after every release, so drags and releases that follow no press are routed
            // per event again.
            mouseDownTool = null;
        }

        /**
         * The mouse has been pressed and moved within the target view, tells the controller and context to do something
         * @param e The mouse move event
         */
        public void mouseDragged(final MouseEvent e)
        {
            // Drags follow the pressing controller when there is one, matching the rule used in
            // mouseReleased.
            WmiController controller = mouseDownTool != null ? mouseDownTool : getControllerForEvent(e);
            if (controller != null)
            {
                WmiPositionedView canvasView = context.getCanvasView((WmiView)e.getSource());
                MouseMotionListener mml = controller.getMouseMotionListener();
                if (mml != null)
                {
                    Point2D canvasTranslation = getCanvasCoordinateTranslation(canvasView,e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)canvasTranslation.getX(),(int)canvasTranslation.getY());
                    mml.mouseDragged(e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)-canvasTranslation.getX(),(int)-canvasTranslation.getY());
                }
            }
        }

        /**
         * The mouse has been moved within the target view, tells the controller and context to do something
         * @param e The mouse move event
         */
        public void mouseMoved(final MouseEvent e)
        {
            WmiController controller = getControllerForEvent(e);
            if (controller != null)
            {
                WmiPositionedView canvasView = context.getCanvasView((WmiView)e.getSource());
                MouseMotionListener mml = controller.getMouseMotionListener();
                if (mml != null)
                {
                    Point2D canvasTranslation = getCanvasCoordinateTranslation(canvasView,e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)canvasTranslation.getX(),(int)canvasTranslation.getY());
                    mml.mouseMoved(e);
                    if (canvasTranslation != null)
                        e.translatePoint((int)-canvasTranslation.getX(),(int)-canvasTranslation.getY());
                }
            }
        }
    }
}
