/*
 * Keeps its own list of stroke listeners and relays stroke and selection mouse events to each of
 * them in the order they were added. It does no tool setup, so it can be used apart from any
 * drawing context.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

public class PenStrokeBroadcaster {

	/**
	 * Duplicates are allowed, and each copy of a listener receives every event.
	 */
	private ArrayList<PenStrokeListener> listeners = new ArrayList<PenStrokeListener>();

	public void addStrokeListener(PenStrokeListener listener) {
		this.listeners.add(listener);
	}
	
	/**
	 * Uses equals and drops only the first matching entry.
	 */
	public void removeStrokeListener(PenStrokeListener listener) {
		this.listeners.remove(listener);
	}
	
	/**
	 * Each dispatch casts the event source to WmiView, so an event from another source throws
	 * ClassCastException. With no listeners registered the loop body never runs, so nothing is
	 * cast.
	 */
	public void dispatchStrokeBegin(MouseEvent e, PenStrokeModel stroke) {
		for (int i = 0; i < this.listeners.size(); i++) {
			PenStrokeListener listener = this.listeners.get(i);
			listener.strokeBegin((WmiView)e.getSource(), stroke, e.getPoint());
		}
	}
	
	public void dispatchStrokeEnd(MouseEvent e, PenStrokeModel stroke) {
		for (int i = 0; i < this.listeners.size(); i++) {
			PenStrokeListener listener = this.listeners.get(i);
			listener.strokeEnd((WmiView)e.getSource(), stroke, e.getPoint());
		}
	}
	
	public void dispatchStrokeSegment(MouseEvent e, PenStrokeModel stroke) {
		for (int i = 0; i < this.listeners.size(); i++) {
			PenStrokeListener listener = this.listeners.get(i);
			listener.strokeSegment((WmiView)e.getSource(), stroke, e.getPoint());
		}
	}
	
	public void dispatchStrokeErase(MouseEvent e, PenStrokeModel stroke) {
		for (int i = 0; i < this.listeners.size(); i++) {
			PenStrokeListener listener = this.listeners.get(i);
			listener.strokeErased((WmiView)e.getSource(), stroke, e.getPoint());
		}
	}

	/**
	 * Selection start and finish carry only the view and the point, and no stroke model is passed.
	 */
	public void dispatchSelectionStarted(MouseEvent e) {
		for (int i = 0; i < this.listeners.size(); i++) {
			PenStrokeListener listener = this.listeners.get(i);
			listener.selectionStarted((WmiView)e.getSource(), e.getPoint());
		}		
	}

	public void dispatchSelectionFinished(MouseEvent e) {
		for (int i = 0; i < this.listeners.size(); i++) {
			PenStrokeListener listener = this.listeners.get(i);
			listener.selectionFinished((WmiView)e.getSource(), e.getPoint());
		}
	}

	public void dispatchSelectionShapeChanged(MouseEvent e, Shape newShape) {
		for (int i = 0; i < this.listeners.size(); i++) {
			PenStrokeListener listener = this.listeners.get(i);
			listener.selectionShapeChanged((WmiView)e.getSource(), newShape);
		}
	}
	
}
