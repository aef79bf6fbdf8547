package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiContainerMouseListener;
import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.view.WmiEightPointResizer;

import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * WmiWorksheetCanvasController controls the main editing panel of a worksheet.
 * This controller's main addition is management of whether a mouse gesture
 * in a region that defaults to resizing should instead be handled by the
 * underlying editing controller.
 * 
 */
public class WmiWorksheetCanvasController extends WmiWorksheetContainerController implements WmiController {

    /** The delegate controller that actually processes most of our events */
    private WmiController parent;

    /** The listener that handles the resizing of our children */
    private WmiContainerMouseListener containerListener = null;

    /** The main mouse listener that decides between canvas editing and resizing */
    private WorksheetCanvasMouseListener canvasListener = null;

    /** Flag for whether this object is in resize mode */
    private boolean resizing = false;

    /** Flag indicating whether the canvas has been granted exclusive access to the mouse */
    private static boolean canvasCapturedMouse = false;


    /**
     * Create a new WmiWorksheetCanvasController responsible for controlling
     * both editing and resizing.
     * 
     * @param parent
     *            the controller that handles the actual worksheet editing part
     *            of the listening
     */
    public WmiWorksheetCanvasController(WmiController parent) {
        // Events not handled by resizing are forwarded to this controller's listeners.
        this.parent = parent;
        this.containerListener = new WmiContainerMouseListener();
        this.canvasListener = new WorksheetCanvasMouseListener();
    }

    /**
     * Mouse and motion events go to the canvas listener; wheel and key
     * listeners are taken from the parent controller.
     */
    public MouseListener getMouseListener() {
        return this.canvasListener;
    }

    public MouseMotionListener getMouseMotionListener() {
        return this.canvasListener;
    }

    public MouseWheelListener getMouseWheelListener() {
        return this.parent.getMouseWheelListener();
    }

    public KeyListener getKeyListener() {
        return this.parent.getKeyListener();
    }


    /**
     * Answer the question of whether the user has moved the mouse into a
     * region that defaults to resizing.
     */
    public static boolean isEventInResizeRegion(MouseEvent e) {
        return WmiEightPointResizer.isEventInResizeRegion(e);
    }


    /**
     * WorksheetCanvasMouseListener decides whether a mouse gesture belongs
     * to the standard worksheet editing logic, or if the gesture is actually
     * meant to resize the worksheet canvas.
     */
    private class WorksheetCanvasMouseListener implements MouseListener, MouseMotionListener {

        /**
         * Decide whether the event wishes to do selection, or resizing
         * behaviour.
         */
        public void mouseClicked(MouseEvent e) {
            // The resize listener sees the click first. Editing gets it only if the click was not
            // consumed and lies outside the resize region.
            containerListener.mouseClicked(e);
            if (!e.isConsumed() && !isEventInResizeRegion(e)) {
                parent.getMouseListener().mouseClicked(e);
            }
        }

        /**
         * Determine if the relevant listener should process the mouseEntered
         * event.
         */
        public void mouseEntered(MouseEvent e) {

            containerListener.mouseEntered(e);
            if (e.isConsumed()) {
                return;
            }
            parent.getMouseListener().mouseEntered(e);
        }

        /**
         * mouseExited is responsible for separating the motions that fall into
         * the resize and canvas editing categories. Either section is
         * responsible for determining if the event has an effect.
         */
        public void mouseExited(MouseEvent e) {
            // Once a resize has started, exits go to the resize listener even outside the edge
            // region.
            if (resizing || isEventInResizeRegion(e)) {
                containerListener.mouseExited(e);
            } else {
                parent.getMouseListener().mouseExited(e);
            }
            // no checking of consumed state
        }

        /**
         * Determine if the relevant listener should process the mousePressed
         * event.
         */
        public void mousePressed(MouseEvent e) {
            // if the press was in an edge region, then we're resizing
            if (isEventInResizeRegion(e)) {
                // A press on an edge starts a resize, and the canvas gives up mouse ownership for
                // the whole gesture.
                containerListener.mousePressed(e);
                canvasCapturedMouse = false;
                resizing = true;
            } else {
                // check with the parent to see if it is handling the event
                if (!e.isConsumed()) {
                    // canvasCapturedMouse is static, so this flag is shared by every canvas
                    // controller. It is set before forwarding so that later drags into an edge
                    // region keep going to editing.
                    canvasCapturedMouse = true;
                    parent.getMouseListener().mousePressed(e);
                }
                // A popup trigger that editing left unconsumed is consumed here, so later
                // listeners see it as handled.
                if (!e.isConsumed() && WmiMouseInputAdapter.isPopupTrigger(e)) {
                    e.consume();
                }
            }
        }

        /**
         * Determine if the relevant listener should process the mouseReleased
         * event based on if mousePressed was a resize or edit style event, and
         * where the mouse is when the gesture ends.
         */
        public void mouseReleased(MouseEvent e) {
            // The release goes to editing unless a resize started. If the canvas owns the mouse, a
            // release inside an edge region still goes to editing.
            if ((!isEventInResizeRegion(e) || canvasCapturedMouse) && !resizing) {
                parent.getMouseListener().mouseReleased(e);
            } else {
                containerListener.mouseReleased(e);
            }
            // no checking of consumed state
             
            // clear the flag for whether the canvas has mouse ownership or not
            resizing = false;
            // Both flags are cleared after every release, whichever listener received it, so the
            // next press starts fresh.
            canvasCapturedMouse = false;
        }

        /**
         * Determine if the relevant listener should process the mouseDragged
         * event based on if mousePressed was a resize or edit style event.
         */
        public void mouseDragged(MouseEvent e) {
            // Drags go to resizing while a resize is active, or inside an edge region when the
            // canvas does not own the mouse. Otherwise they go to editing only if the canvas owns
            // the mouse, and are dropped in every other case.
            if ((isEventInResizeRegion(e) && !canvasCapturedMouse) || resizing) {
                containerListener.mouseDragged(e);
            } else if (canvasCapturedMouse) {
                parent.getMouseMotionListener().mouseDragged(e);
            }
        }

        /**
         * Determine if the relevant listener should process the mouseMoved
         * event.
         */
        public void mouseMoved(MouseEvent e) {
            // Inside an edge region the resize listener sees the motion first. Editing still gets
            // it unless it was consumed.
            if (isEventInResizeRegion(e)) {
                containerListener.mouseMoved(e);
            }
            if (!e.isConsumed()) {
                parent.getMouseMotionListener().mouseMoved(e);
            }
        }
    }
}
