/*
 * Fans each mouse event out to an ordered list of listeners and stops as soon as any listener
 * consumes it. The same loop is repeated for click, drag, enter, exit, move, press and release, so
 * a listener added later sees an event only if none before it consumed it.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.MouseInputHelper;

import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

class PlotMouseDispatcher extends MouseInputHelper {
	
	/**
	 * Listeners in call order; addListener rejects null, so the cast in each loop never meets
	 * null.
	 */
	private Vector listeners = new Vector();
	private final WmiECPlotController controller;
	
	PlotMouseDispatcher(WmiECPlotController controller) {
		this.controller = controller;
	}
	
	/**
	 * Appends to the end, so the first listener added is asked first; adding the same listener
	 * twice makes it receive each event twice.
	 */
	void addListener(MouseInputHelper listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}
	
	/**
	 * The consumed check runs before each listener, so a listener that consumes the click ends the
	 * loop and the ones after it are skipped.
	 */
	public void mouseClicked(MouseEvent e) {
		Object source = e.getSource();
		boolean setSource = isSourceKept(e);
		
		Iterator iter = listeners.iterator();
		MouseInputHelper listener = null;
		//Note: the e.isConsumed check allows listeners to stop
		//the event if some activity should terminate this event 
		//but some other observers might need to react to it later.
		while(!e.isConsumed() && iter.hasNext()) {
			listener = (MouseInputHelper)iter.next();
			listener.mouseClicked(e);
		}
		if (setSource) {
			e.setSource(source);
		}
	}

	/**
	 * Drag events follow the same rule; with no listeners added, the event passes through
	 * untouched.
	 */
	public void mouseDragged(MouseEvent e) {
		Object source = e.getSource();
		boolean setSource = isSourceKept(e);
		
		Iterator iter = listeners.iterator();
		MouseInputHelper listener = null;
		while(!e.isConsumed() && iter.hasNext()) {
			listener = (MouseInputHelper)iter.next();
			listener.mouseDragged(e);
		}
		if (setSource) {
			e.setSource(source);
		}
	}

	public void mouseEntered(MouseEvent e) {
		Object source = e.getSource();
		boolean setSource = isSourceKept(e);
		
		Iterator iter = listeners.iterator();
		MouseInputHelper listener = null;
		while(!e.isConsumed() && iter.hasNext()) {
			listener = (MouseInputHelper)iter.next();
			listener.mouseEntered(e);
		}
		if (setSource) {
			e.setSource(source);
		}
	}

	public void mouseExited(MouseEvent e) {
		Object source = e.getSource();
		boolean setSource = isSourceKept(e);
		
		Iterator iter = listeners.iterator();
		MouseInputHelper listener = null;
		while(!e.isConsumed() && iter.hasNext()) {
			listener = (MouseInputHelper)iter.next();
			listener.mouseExited(e);
		}
		if (setSource) {
			e.setSource(source);
		}
	}

	public void mouseMoved(MouseEvent e) {
		Object source = e.getSource();
		boolean setSource = isSourceKept(e);
		
		Iterator iter = listeners.iterator();
		MouseInputHelper listener = null;
		while(!e.isConsumed() && iter.hasNext()) {
			listener = (MouseInputHelper)iter.next();
			listener.mouseMoved(e);
		}
		if (setSource) {
			e.setSource(source);
		}
	}

	/**
	 * For example, with listeners A then B, if A consumes a press, B's mousePressed is never
	 * called for it.
	 */
	public void mousePressed(MouseEvent e) {
		Object source = e.getSource();
		boolean setSource = isSourceKept(e);
		
		Iterator iter = listeners.iterator();
		MouseInputHelper listener = null;
		while(!e.isConsumed() && iter.hasNext()) {
			listener = (MouseInputHelper)iter.next();
			listener.mousePressed(e);
		}
		if (setSource) {
			e.setSource(source);
		}
	}

	public void mouseReleased(MouseEvent e) {
		Object source = e.getSource();
		boolean setSource = isSourceKept(e);
		
		Iterator iter = listeners.iterator();
		MouseInputHelper listener = null;
		while(!e.isConsumed() && iter.hasNext()) {
			listener = (MouseInputHelper)iter.next();
			listener.mouseReleased(e);
		}
		if (setSource) {
			e.setSource(source);
		}
	}
	
	// The source is currently never replaced, so it never needs restoring.
	private boolean isSourceKept(MouseEvent e) {
		boolean isKept = false;
		e.getSource();
		return isKept;
	}

}
