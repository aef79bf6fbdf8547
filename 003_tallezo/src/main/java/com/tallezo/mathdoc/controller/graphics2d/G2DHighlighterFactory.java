/*
 * Declares a factory that names itself, builds a highlighter tying a mutable view to the canvas
 * view it sits on, and creates a graphic model at a point from a document model and attributes.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Point2D;

/**
 * The selection tool finds a factory by model type and installs the returned highlighter.
 * createGraphic can fail with no-read or no-write access exceptions, which callers must handle.
 */
public interface G2DHighlighterFactory {
	
	// Gets the name of the component.
	public String getName();
	
	// Creates a highlighter from a view.
	public G2DViewHighlighter createHighlighter(G2DMutableView target,
	    G2DCanvasView source);
	
	// Creates a positionable from a point.
	public G2DModel createGraphic(Point2D location,
	    WmiMathDocumentModel model, WmiAttributeSet attrs)
		    throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
