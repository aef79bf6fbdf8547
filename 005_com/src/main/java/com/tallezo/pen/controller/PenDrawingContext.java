/*
 * Extends the 2D drawing context with pen tools and a list of stroke listeners. createToolContext
 * builds a pen tool context that holds pencil, highlighter, eraser and selection tools, each
 * constructed with this context. Each dispatch method turns a mouse event, plus a stroke or shape
 * where one is given, into one callback on every registered listener, in the order the listeners
 * were added.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.pentool.PenEraserTool;
import com.tallezo.pen.controller.pentool.PenHiliteTool;
import com.tallezo.pen.controller.pentool.PenPencilTool;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

public class PenDrawingContext extends G2DDrawingContext {

	/**
	 * The four tool constants are the indices passed to addTool in createToolContext, so changing
	 * one changes which index selects that tool.
	 */
	public static final int PENCIL_TOOL = 0;

	public static final int HIGHLIGHTER_TOOL = 1;

	public static final int ERASER_TOOL = 2;

	public static final int SELECTION_TOOL = 3;

	/**
	 * The list allows the same listener to be added twice, and that listener is then called twice
	 * for each event.
	 */
	private ArrayList<PenStrokeListener> strokeListeners = new ArrayList<PenStrokeListener>();

	public PenDrawingContext(WmiMathDocumentView documentView) {
		super(documentView);
	}
	
	/**
	 * Returns a PenToolContext rather than the base type, with the four tools placed at indices 0
	 * to 3 through the constants above.
	 */
	protected G2DToolContext createToolContext(WmiMathDocumentView documentView) {
		G2DToolContext context = new PenToolContext(documentView);
		
		context.addTool(new PenPencilTool(this), PENCIL_TOOL);
		context.addTool(new PenHiliteTool(this), HIGHLIGHTER_TOOL);
		context.addTool(new PenEraserTool(this), ERASER_TOOL);
		context.addTool(new G2DSelectionTool(this), SELECTION_TOOL);
		
		return context;
	}
	
	public void addStrokeListener(PenStrokeListener listener) {
		this.strokeListeners.add(listener);
	}
	
	/**
	 * Removes only the first entry equal to the listener, and an unknown listener leaves the list
	 * unchanged.
	 */
	public void removeStrokeListener(PenStrokeListener listener) {
		this.strokeListeners.remove(listener);
	}
	
	/**
	 * The event source is cast to WmiView, so an event from any other source throws
	 * ClassCastException before the first listener runs. The size is read on every pass, so a
	 * listener added during dispatch is also called for this event.
	 */
	public void dispatchStrokeBegin(MouseEvent e, PenStrokeModel stroke) {
		for (int i = 0; i < this.strokeListeners.size(); i++) {
			PenStrokeListener listener = this.strokeListeners.get(i);
			listener.strokeBegin((WmiView)e.getSource(), stroke, e.getPoint());
		}
	}
	
	public void dispatchStrokeEnd(MouseEvent e, PenStrokeModel stroke) {
		for (int i = 0; i < this.strokeListeners.size(); i++) {
			PenStrokeListener listener = this.strokeListeners.get(i);
			listener.strokeEnd((WmiView)e.getSource(), stroke, e.getPoint());
		}
	}
	
	public void dispatchStrokeSegment(MouseEvent e, PenStrokeModel stroke) {
		for (int i = 0; i < this.strokeListeners.size(); i++) {
			PenStrokeListener listener = this.strokeListeners.get(i);
			listener.strokeSegment((WmiView)e.getSource(), stroke, e.getPoint());
		}
	}
	
	public void dispatchStrokeErase(MouseEvent e, PenStrokeModel stroke) {
		for (int i = 0; i < this.strokeListeners.size(); i++) {
			PenStrokeListener listener = this.strokeListeners.get(i);
			listener.strokeErased((WmiView)e.getSource(), stroke, e.getPoint());
		}
	}

	public void dispatchSelectionStarted(MouseEvent e) {
		for (int i = 0; i < this.strokeListeners.size(); i++) {
			PenStrokeListener listener = this.strokeListeners.get(i);
			listener.selectionStarted((WmiView)e.getSource(), e.getPoint());
		}		
	}

	public void dispatchSelectionFinished(MouseEvent e) {
		for (int i = 0; i < this.strokeListeners.size(); i++) {
			PenStrokeListener listener = this.strokeListeners.get(i);
			listener.selectionFinished((WmiView)e.getSource(), e.getPoint());
		}
	}

	/**
	 * Unlike the other selection events, the listener gets the new shape and no mouse point.
	 */
	public void dispatchSelectionShapeChanged(MouseEvent e, Shape newShape) {
		for (int i = 0; i < this.strokeListeners.size(); i++) {
			PenStrokeListener listener = this.strokeListeners.get(i);
			listener.selectionShapeChanged((WmiView)e.getSource(), newShape);
		}
	}
	
}
