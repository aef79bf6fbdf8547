package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Helper <code>class</code> used to handle auto scrolling when dragging
 * near the document's boundaries.
 * 
 */

public class ViewAutoScroller implements Runnable {

	// The view that we are scrolling
	private WmiMathDocumentView view = null;
	private boolean stopped = false;
	/**
	 * The drag point relative to the visible region. It keeps the same on-screen spot while the
	 * document scrolls under it.
	 */
	private Point scrollOrigin = null;
	private ViewEventUtil owner = null;
	
	private ViewAutoScroller(ViewEventUtil owner, WmiMathDocumentView view, Point p) {
		super();
		this.owner = owner;
		this.view = view;
		// Store the point relative to the visible region; everything
		// else is computed relative to this origin.
		Rectangle visibleRegion = view.getVisibleRegion();
		// For example, with p=(120,900) and a region at (0,800), the origin is (120,100). If the
		// region later moves to y=850, the point becomes (120,950).
		this.scrollOrigin = visibleRegion != null ? new Point(p.x - visibleRegion.x, p.y - visibleRegion.y) : p;
	}
	
	
	protected static ViewAutoScroller create(ViewEventUtil owner, WmiPositionedView childView, MouseEvent e) {
		ViewAutoScroller as = null;
		
		Point p = e.getPoint();
		// z is the drag point in absolute document coordinates.
		Point z = WmiViewUtil.getAbsoluteOffset(childView);
        z.x += p.x;
        z.y += p.y;
		boolean startScroll = false;
		
        WmiMathDocumentView mathView = childView.getDocumentView();
        if (mathView != null) {
            Insets i = mathView.getAutoscrollInsets();
            // Scrolling starts only for points outside the bounds from getAutoscrollInsets.
            // Otherwise null is returned and no thread is started.
            if (z.x < i.left || z.x > i.right) {
            	startScroll = true;
            }
            if (z.y < i.top || z.y > i.bottom) {
            	startScroll = true;
            }
        }
		if (startScroll) {
			as = new ViewAutoScroller(owner, mathView, z);
			// Each scroller runs on its own thread until stop is called.
			Thread t3 = new Thread(as, "autoscroll" + as.hashCode());
			t3.start();
		}
		return as;
	}

	public void stop() {
		// Both the loop and any task already queued check this flag.
		this.stopped = true;
	}
	
    public void run() {
        try {
            while (!this.stopped) {
                // If we're still in the process of making a selection, then
                // keep scrolling
                Rectangle visibleRegion = this.view.getVisibleRegion();
                // Convert the scroll origin back to document coordinates for the current visible region
                final Point p = visibleRegion != null ? new Point(this.scrollOrigin.x + visibleRegion.x, this.scrollOrigin.y + visibleRegion.y) : this.scrollOrigin;
                final Rectangle r = visibleRegion;
    			// The view is scrolled and queried on the event dispatch thread, not on this
    			// polling thread.
    			SwingUtilities.invokeLater(new Runnable() {
    				private final Point point = p;
    				private final Rectangle previousRegion = r;
                    
                    public void run() {
                    	ViewAutoScroller.this.view.autoscroll(this.point);
                        
                        
                        // pass a dragged event along to our point, but only if the view actually scrolled
                        Rectangle current = ViewAutoScroller.this.view.getVisibleRegion();
                        // A drag is synthesized only when the region actually moved, so a scroll
                        // that hits the document edge produces no repeated drags.
                        if (current != null && (current.x != this.previousRegion.x || current.y != this.previousRegion.y)) {
                            // create our event now, using the new point
                            MouseEvent e = new MouseEvent(ViewAutoScroller.this.view, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), 0, current.x + ViewAutoScroller.this.scrollOrigin.x, current.y + ViewAutoScroller.this.scrollOrigin.y, 0, false);
                            // don't send if we were stopped while this task was queued
                            if (!ViewAutoScroller.this.stopped) {
                                // Routed as a drag with id 0. When a handler is found, this stops
                                // the owner's current scroller and, while the button is still
                                // down, starts a new one.
                                ViewAutoScroller.this.owner.routeMouseEvent(ViewAutoScroller.this.view, e, 0, 0);
                            }
                        }
                    }
                });
                // This sets a 100 ms interval between scroll steps, so the step rate does not
                // depend on mouse movement.
                Thread.sleep(100);
            }
        }
        catch (InterruptedException ie) {
            ExceptionDialog.report(ie);
        }
    }
}
