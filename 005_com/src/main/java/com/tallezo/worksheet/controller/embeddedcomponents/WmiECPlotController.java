/*
 * Gives embedded plot components one listener object that serves as both their mouse listener and
 * their motion listener. For each event it calls a chain of adapters in the order they were added:
 * the container listener, then the plot listener. Before each call the chain checks whether the
 * event is consumed. Once any adapter consumes it, the rest are skipped, and an event that arrives
 * already consumed reaches none of them.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiContainerMouseListener;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Iterator;

public class WmiECPlotController extends WmiEmbeddedComponentController {
    /**
     * One chain per controller, and both getters below return this same object.
     */
    private ECPlotChainedMouseListener myListener = new ECPlotChainedMouseListener();

    public WmiECPlotController() {
        // The order of these two calls sets the order in which events are dispatched.
        myListener.addListener(new WmiContainerMouseListener());
        myListener.addListener(new WmiECPlotMouseListener());
    }

    public MouseListener getMouseListener() {
        return myListener;
    }

    public MouseMotionListener getMouseMotionListener() {
        return myListener;
    }

    private final class ECPlotChainedMouseListener extends WmiMouseInputAdapter {

        /**
         * Holds only the non-null adapters that addListener accepts, so the casts in each dispatch
         * loop succeed.
         */
        private ArrayList listeners = new ArrayList();

        void addListener(WmiMouseInputAdapter r) {
            if (r != null)
                listeners.add(r);
        }

        /**
         * Returns false for every event, so each handler leaves the event with whatever source the
         * adapters gave it.
         */
        private boolean resetEventSource(MouseEvent e) {
            return false;
        }

        public void mouseClicked(MouseEvent e) {
            Iterator i = null;
            // The source is saved so it could be put back after dispatch if resetSource were true.
            Object source = e.getSource();

            boolean resetSource = resetEventSource(e);

            // The consumed check comes before each next(), so an adapter that consumes the event
            // keeps the adapters after it from being called.
            for (i = listeners.iterator(); !e.isConsumed() && i.hasNext();) {
                ((WmiMouseInputAdapter) i.next()).mouseClicked(e);
            }

            if (resetSource) {
                e.setSource(source);
            }

        }

        public void mouseDragged(MouseEvent e) {
            Iterator i = null;
            Object source = e.getSource();

            boolean resetSource = resetEventSource(e);

            // Same consume-stops-the-chain dispatch as mouseClicked.
            for (i = listeners.iterator(); !e.isConsumed() && i.hasNext();) {
                ((WmiMouseInputAdapter) i.next()).mouseDragged(e);
            }

            if (resetSource) {
                e.setSource(source);
            }

        }

        public void mouseEntered(MouseEvent e) {
            Iterator i = null;
            Object source = e.getSource();

            boolean resetSource = resetEventSource(e);

            // Enter events also stop at the first adapter that consumes them.
            for (i = listeners.iterator(); !e.isConsumed() && i.hasNext();) {
                ((WmiMouseInputAdapter) i.next()).mouseEntered(e);
            }

            if (resetSource) {
                e.setSource(source);
            }

        }

        public void mouseExited(MouseEvent e) {
            Iterator i = null;
            Object source = e.getSource();

            boolean resetSource = resetEventSource(e);

            for (i = listeners.iterator(); !e.isConsumed() && i.hasNext();) {
                ((WmiMouseInputAdapter) i.next()).mouseExited(e);
            }

            if (resetSource) {
                e.setSource(source);
            }

        }

        public void mouseMoved(MouseEvent e) {
            Iterator i = null;
            Object source = e.getSource();

            boolean resetSource = resetEventSource(e);

            // Move events pass through the chain in the order the adapters were added.
            for (i = listeners.iterator(); !e.isConsumed() && i.hasNext();) {
                ((WmiMouseInputAdapter) i.next()).mouseMoved(e);
            }

            if (resetSource) {
                e.setSource(source);
            }

        }

        public void mousePressed(MouseEvent e) {
            Iterator i = null;
            Object source = e.getSource();

            boolean resetSource = resetEventSource(e);

            // A press consumed by the container listener never reaches the plot listener.
            for (i = listeners.iterator(); !e.isConsumed() && i.hasNext();) {
                ((WmiMouseInputAdapter) i.next()).mousePressed(e);
            }

            if (resetSource) {
                e.setSource(source);
            }
        }

        public void mouseReleased(MouseEvent e) {
            Iterator i = null;
            Object source = e.getSource();

            boolean resetSource = resetEventSource(e);

            // Release events follow the same order and stopping rule as presses.
            for (i = listeners.iterator(); !e.isConsumed() && i.hasNext();) {
                ((WmiMouseInputAdapter) i.next()).mouseReleased(e);
            }

            if (resetSource) {
                e.setSource(source);
            }

        }
    }
}
