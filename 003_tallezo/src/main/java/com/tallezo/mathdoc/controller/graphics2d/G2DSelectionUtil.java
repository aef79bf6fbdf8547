package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DCompoundHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;
import java.util.Iterator;

/**
 * Static helpers for applying edits to the graphics selection.
 */
public final class G2DSelectionUtil {
	
	private G2DSelectionUtil(){
		
	}
	
	/**
	 * Each selected view gets a new highlighter from the tool state for its model tag and goes to
	 * the listener; one document edit then covers all views. The selection must not be empty.
	 */
	public static void applyToSelectedViews(WmiView source, ViewHighlightListener listener, String editName, boolean applyToCanvas) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException {
		WmiMathDocumentView view = source.getDocumentView();
		WmiMathDocumentModel doc = (WmiMathDocumentModel)view.getModel();
		G2DDrawingContext controller = view.getDrawingContext();
		G2DToolContext manager = controller.getToolContext();
		
		G2DSelection selection = (G2DSelection)view.getSelection();
		
		// Get the first view in selection and get its canvas view
		G2DView firstView = selection.getFirstSelectedView();
		G2DCanvasView canvasView = (G2DCanvasView)controller.getCanvasView(firstView);
		// Taken before any listener changes, so every view sees the same reference bounds.
		Rectangle2D oldMainViewBounds = firstView.getTransformedBounds(null);
		
		// Apply the listener to each selected view
		Iterator selections = selection.getViewIterator();
					
		while(selections.hasNext()){
			G2DMutableView v = (G2DMutableView) selections.next();
			
			listener.highlightView(manager.getManipulator(v.getModel().getTag()).createHighlighter(v, canvasView), v, oldMainViewBounds);
		}
		
		// Apply the edit
		doc.update(editName);

		// Rebuild the selection marquees
		G2DViewHighlighter h = (G2DViewHighlighter)selection.getSelectionHighlighter();
		G2DSelectionTool selectionTool = manager.getSelectionTool();

		// Only apply selection in main view if we are instructed to do so, or
		// if the selection highlighter has nothing special; like fancy hotspots.
		if(!(h instanceof G2DCompoundHighlighter) || applyToCanvas){
			selectionTool.setSelection(canvasView, selection);
		}
	}
	
	/**
	 * Bounds move first, then the origin follows the new centre so rotation still pivots there;
	 * the change is committed at once.
	 */
	public static void moveHighlighter(G2DViewHighlighter higlighter, float dx, float dy) throws WmiNoWriteAccessException{
		// Apply the translation to the bounds.
		Rectangle2D oldHB = higlighter.getCanvasBounds();			
		Rectangle2D newHB = new Rectangle2D.Double(oldHB.getX() + dx, oldHB.getY() + dy, oldHB.getWidth(), oldHB.getHeight());

		// Apply the actual translation to the model
		higlighter.setCanvasBounds(newHB);

		// Apply the new origin and update the model and highlighter.
		G2DSpatialState st = higlighter.getSpatialState();
		st.setOrigin(newHB.getCenterX(), newHB.getCenterY());
		higlighter.setSpatialState(st);
		
		higlighter.commit();		
	}

}
