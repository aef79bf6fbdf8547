/*
 * Each event is rewritten in place to carry the component's view as its source, shifted by the
 * view's visible rectangle when the view scrolls, handed to the document's listener, and then put
 * back. Translation and restore share the saved source and offsets, so each handler must call them
 * in that order with the document call between them.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.ViewEventUtil;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * ViewMouseForwarder is a MouseListener and MouseMotionListener that will
 * forward any events to the document's mouse listener, with an EC's view as
 * the source.  It will translate the forwarded event as well, and restore it
 * afterwards.
 *
 */
public class ViewMouseForwarder implements MouseListener, MouseMotionListener {

	private WmiMathDocumentMouseListener documentListener = null;
	private WmiView view = null;
	private WmiScrollableContainerView scrollView = null;
	
	// Used during event translation
	private Object originalSource;
	/**
	 * Offsets are zero for a view that does not scroll, so the restore step leaves the point
	 * unchanged.
	 */
	private int offsetX;
	private int offsetY;
	
	private static ViewEventUtil globalDelegate = null;
	
	public ViewMouseForwarder(WmiView view) {
		this.view = view;
		if (this.view instanceof WmiScrollableContainerView) {
			this.scrollView = (WmiScrollableContainerView)this.view;
		}
		// The document listener is fetched once here, so the view must already have a document
		// view when the forwarder is built.
		this.documentListener = this.view.getDocumentView().getMouseListener();
	}
	
	private MouseEvent translateToView(MouseEvent e) {
		originalSource = e.getSource();
		e.setSource(view);
		if (scrollView != null) {
			Rectangle r = scrollView.getVisibleRect();
			offsetX = (int)r.getX();
			offsetY = (int)r.getY();
			// Moves the point from the visible area into view coordinates: with the visible
			// rectangle at (0,120), a point at y=30 becomes y=150, and restoreEvent subtracts 120
			// again.
			e.translatePoint(offsetX, offsetY);
		} else {
			offsetX = offsetY = 0;
		}
		
		return e;
	}
	
	private void restoreEvent(MouseEvent e) {
		e.setSource(originalSource);
		e.translatePoint(-offsetX, -offsetY);
		offsetX = offsetY = 0;
	}
	
	public void mouseClicked(MouseEvent e) {
		e = translateToView(e);
		documentListener.mouseClicked(e);
		restoreEvent(e);
	}

	public void mouseEntered(MouseEvent e) {
		e = translateToView(e);
		documentListener.mouseEntered(e);
		restoreEvent(e);
	}

	public void mouseExited(MouseEvent e) {
		e = translateToView(e);
		documentListener.mouseExited(e);
		restoreEvent(e);
	}

	public void mousePressed(MouseEvent e) {
		e = translateToView(e);
		documentListener.mousePressed(e);
		// The delegate sees the event still translated, and only if the document listener left it
		// unconsumed.
		if (globalDelegate != null && !e.isConsumed()) {
			globalDelegate.mousePressed(e);
		}
		restoreEvent(e);
	}

	public void mouseReleased(MouseEvent e) {
		e = translateToView(e);
		documentListener.mouseReleased(e);
		if (globalDelegate != null && !e.isConsumed()) {
			globalDelegate.mouseReleased(e);
		}
		restoreEvent(e);
	}

	public void mouseDragged(MouseEvent e) {
		e = translateToView(e);
		documentListener.mouseDragged(e);
		restoreEvent(e);
	}

	public void mouseMoved(MouseEvent e) {
		e = translateToView(e);
		documentListener.mouseMoved(e);
		restoreEvent(e);
	}
	
	public static void setGlobalDelegate(ViewEventUtil viewUtil) {
		globalDelegate = viewUtil;
	}
	
	public static void clearGlobalDelegate() {
		globalDelegate = null;
	}

}
