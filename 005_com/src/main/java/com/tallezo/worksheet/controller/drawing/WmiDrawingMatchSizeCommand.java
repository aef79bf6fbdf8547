package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionController;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionVisitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

/**
 * Represents a command for resizing the shapes in a selection
 * to a matching width and height. 
 */
public class WmiDrawingMatchSizeCommand extends WmiDrawingCommand {


	/**
	 * Instantiates a new WmiDrawingMatchSizeCommand instance.
	 */
	public WmiDrawingMatchSizeCommand() {
		super("Drawing.MatchSize");
	}


	/**
	 * An update-access failure during the iteration is logged, not rethrown. Read and write access
	 * failures propagate to the caller.
	 */
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		
		try {			
			G2DSelectionController.iterateThroughSelection(getView(e), new MatchSizeVisitor(), getResource(5), true);
		} catch (WmiNoUpdateAccessException e1) {
			WmiErrorLog.log(e1);
		}
	}

	
	/**
	 * Checks if the command should be enabled. It should be enabled if
	 * there is at least one object in the selection. 
	 */
	public boolean isEnabled(WmiView view) { 
		
		// The selection is counted from the document view, not from the view that was passed in.
		WmiMathDocumentView start = view != null ? view.getDocumentView() : null;
		int viewCount = getSelectedViewCount(start);
		return viewCount > 0;
	}


	/**
	 * Resizes the highlighter's view to have the specified width and height. 
	 * 
	 * @param highlighter - the highlighter to resize
	 * @param bounds - the target bounds
	 * @throws WmiNoWriteAccessException
	 */
	private void matchSize(G2DViewHighlighter highlighter, Rectangle2D bounds) throws WmiNoWriteAccessException {
	
		// The top-left corner is kept, and only the width and height are taken from bounds. For
		// example, current (10, 20, 30, 40) with bounds 50×60 becomes (10, 20, 50, 60).
		Rectangle2D currentBounds = highlighter.getCanvasBounds();
		Rectangle2D newBounds = new Rectangle2D.Double(currentBounds.getX(), currentBounds.getY(), bounds.getWidth(), bounds.getHeight());
		highlighter.setCanvasBounds(newBounds);
		G2DSpatialState spatialState = highlighter.getSpatialState();
		// The spatial origin moves to the new centre, (35, 50) in that example, so it matches the
		// resized bounds before commit.
		spatialState.setOrigin(newBounds.getCenterX(), newBounds.getCenterY());
		highlighter.setSpatialState(spatialState);		
		highlighter.commit();		
	}

	
	/**
	 * Visits the selected highlighters and resizes each to the width and
	 * height of the bounds it is given. 
	 */
	private class MatchSizeVisitor implements G2DSelectionVisitor {
	
		/**
		 * currentBounds is used only as the target size. The highlighter keeps its own position.
		 */
		public void visitView(G2DViewHighlighter currentHighlighter, G2DMutableView currentView, Rectangle2D currentBounds) throws WmiNoReadAccessException, WmiNoWriteAccessException {

			matchSize(currentHighlighter, currentBounds);
		}
	}
	
	
}
