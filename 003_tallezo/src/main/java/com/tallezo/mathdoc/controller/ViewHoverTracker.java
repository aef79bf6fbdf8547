package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * A helper class used by the <code>ViewEventUtil</code> event handler to
 * keep track of all the views over which the mouse pointer currently
 * lies.
 */

class ViewHoverTracker {

    /**
     * Indexed by routing depth. Index 0 holds the view where routing started; null entries hold no
     * view.
     */
    private WmiPositionedView[] views = null;
    
    private final ViewEventUtil owner;
    
    ViewHoverTracker(ViewEventUtil owner) {
        super();
        this.owner = owner;
    }

    
    public void trackView(MouseEvent e, WmiPositionedView view, int index) {
        if (this.views == null || index >= this.views.length) {
            // The array grows to index+10 and keeps all existing entries.
            WmiPositionedView[] stronger = new WmiPositionedView[index+10];
            if (this.views != null) {
                System.arraycopy(this.views, 0, stronger, 0, views.length);
            }
            this.views = stronger;
        }
        // A different view at this depth means everything deeper is stale. Exited events go out
        // for those entries before entered is sent for the new view.
        if (view != this.views[index]) {
            // This view isn't in our list of views. but everything from here on is suspect too
            this.clearFrom(e, index);
            this.storeView(e, view, index);
        }
    }
    
    
    public void clearFrom(MouseEvent e, int index) {
        Point p = null;
        if (this.views != null && index < this.views.length) {
            WmiPositionedView base = this.views[index];
            // If there is no view at this depth, offsets are measured from (0,0).
            p = base != null ? WmiViewUtil.getAbsoluteOffset(base) : new Point(0, 0);
            // Exited events are sent deepest first, and each entry is set to null so that
            // re-entering sends entered again.
            for (int i = this.views.length-1; i >= index; i--) {
                WmiPositionedView child = this.views[i];
                if (child != null) {
                    Point z = WmiViewUtil.getAbsoluteOffset(child);
                    // The point moves from the base view's coordinates into the child's. For
                    // example, with a base at (100,50) and a child at (130,70), it shifts by
                    // (-30,-20).
                    z.x -= p.x;
                    z.y -= p.y;
                    e.translatePoint(-z.x, -z.y);
                    // send an exited event
                    this.owner.dispatchMouseEvent(child, e, 6);
                    e.translatePoint(z.x, z.y);
                    this.views[i] = null;
                }
            }
        }
    }

    /**
     * The array must already be large enough for index; trackView ensures this.
     */
    public void storeView(MouseEvent e, WmiPositionedView view, int index) {
        this.views[index] = view;
        // send an entered event
        this.owner.dispatchMouseEvent(view, e, 5);
    }

}
