package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Point2D;

/**
 * Factories are found by model type through the highlighter registry. The selection tool uses
 * createHighlighter only when exactly one view is selected, and builds no highlighter when no
 * factory is registered.
 */
public interface G2DHighlighterFactory {
	
	// Gets the name of the component.
	public String getName();
	
	// Creates a highlighter from a view.
	public G2DViewHighlighter createHighlighter(G2DMutableView target,
	    G2DCanvasView source);
	
	// Creates a positionable from a point.
	public Positionable createGraphic(Point2D location,
	    DocumentModel model, ModelAttributeSet attrs)
		    throws NoReadAccessException, NoWriteAccessException;
}
