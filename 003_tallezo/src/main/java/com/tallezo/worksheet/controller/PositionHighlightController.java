package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

/**
 * Controller for highlighting the math expression associated with the
 * current position in a worksheet.  This one receives updates of input
 * position and updates the highlighted region.
 */
public class PositionHighlightController implements WmiPositionUpdateHandler {
	
	/**
	 * The highlight outline is drawn in a lightened gray.
	 */
	private static final Color highlightColor = Color.GRAY.brighter();
	private static final float dashPattern[] = new float[] {3, 3};

	private static WmiModelTag excludedTypes[] = { PlotModelTag.PLOT_2D, WmiWorksheetTag.IMAGE, WmiWorksheetTag.DRAWING_CANVAS };
	/**
	 * Dashed stroke, 0.5 wide, with 3 units drawn and 3 skipped, starting at phase 0.
	 */
	public static final BasicStroke highlightStroke = new BasicStroke(0.5f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1, dashPattern, 0);

	// 	host document view
	private WmiMathDocumentView documentView;
	
	// currently highlighted math element
	private WmiMathWrapperModel highlightedElement = null;
	
	// highlight painting object
	private PositionHighlighter highlighter = null;

	/**
	 * Constructor.
	 * 
	 * @param documentView
	 *            The document view that will be highlighted by this
	 *            controller
	 */
	public PositionHighlightController(WmiWorksheetView documentView) {
		this.documentView = documentView;
	}
		
	/**
	 * Updates position and updates the highlighter.
	 */
	public void updatePosition() throws WmiNoReadAccessException {

		WmiPositionMarker marker = documentView.getPositionMarker();
		WmiView view = marker != null ? marker.getView() : null;
		
		// find model for view
		WmiModel model = view != null ? view.getModel() : null;
						
		// When no model is found, nothing changes and any existing highlight stays where it was.
		if (model != null) {
			
			// find enclosing math element.  In the cases below it is nullified
			// so it is ignored; math inside an excluded type skips these checks
			WmiMathWrapperModel element = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
			if (element != null && WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchAnyModelTag(excludedTypes)) == null) {
				// Math outside a presentation block is never highlighted.
				if (WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK)) == null) {
					element = null;
					
				} else if (WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EC_MATHCONTAINER)) != null) {
					element = null;
				} else {
					// Math under an output ancestor, or inside an expanded execution group (one that
					// shows its code in a presentation block), is not highlighted.
					WmiOutputRegionModel errorModel = (WmiOutputRegionModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
					WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
					if (groupModel != null && groupModel.isExpanded()) {
						element = null;
					} else if (errorModel != null) {
						element = null;
					}
				}
			}
			
			// highlightedElement must be assigned before updateHighlight, because computeBounds
			// reads it.
			if (element != null) {
				highlightedElement = element;
				updateHighlight();
				
			} else {
				highlightedElement = null;
				clearHighlight();
			}
			
		}
		
	}
	
	/**
	 * Updates the highlighter bounds and repaints the changed region.
	 */
	private void updateHighlight() {

		// previous
		Rectangle previous = null;
		
		// compute current bounds
		Rectangle bounds = computeBounds();

		// add highlighter if necessary.  otherwise, we repaint only the changed region.
		if (highlighter == null) {
			// The painter is registered only once. Later updates only move its bounds until
			// clearHighlight removes it and resets the field to null.
			highlighter = new PositionHighlighter(this);
			PositionHighlighter.applyBounds(highlighter, bounds);
			documentView.addHighlightPainter(highlighter);
			
		} else {
			
            // get previous bounds
            previous = highlighter.getBounds();
            PositionHighlighter.applyBounds(highlighter, bounds);
		             
		}
  
		// determine appropriate repaint rectangle
		if (previous != null && bounds != null) {
	
			// determine if the rectangles intersect at all
			if (SwingUtilities.computeIntersection(
					bounds.x, bounds.y, bounds.width, bounds.height, new Rectangle(previous)).isEmpty()) {
				
				// compute union, repaint then
				Rectangle union = SwingUtilities.computeUnion(
						bounds.x, bounds.y, bounds.width, bounds.height, previous);
				// Every repaint widens the area by 2 on each side. The outline's right and bottom
				// lines sit on x+width and y+height, outside the rectangle itself. For example,
				// bounds (10,20,30,40) repaint as (8,18,34,44).
				documentView.repaint(
						union.x - 2, union.y - 2, 
						union.width + 4, union.height + 4);
				
			} else {
				
				// determine difference from previous to current
	            Rectangle regions[] = SwingUtilities.computeDifference(bounds, previous);
				// When the old and new rectangles overlap, only the strips that differ between
				// them are repainted, merged into one rectangle.
				Rectangle repaint = null;
				if (regions != null) {
					for (int ii=0; ii<regions.length; ii++) {
						Rectangle r = regions[ii];
						if (repaint == null) {
							repaint = r;
						} else {
							repaint = SwingUtilities.computeUnion(r.x, r.y, r.width, r.height, repaint);
						}
					}
				}
	
				// determine difference from current to previous
	            regions = SwingUtilities.computeDifference(previous, bounds);
				if (regions != null) {
					for (int ii=0; ii<regions.length; ii++) {
						Rectangle r = regions[ii];
						if (repaint == null) {
							repaint = r;
						} else {
							repaint = SwingUtilities.computeUnion(r.x, r.y, r.width, r.height, repaint);
						}
					}
				}
	
				// repaint all 
				if (repaint != null) {
					documentView.repaint(
							repaint.x - 2, repaint.y - 2, 
							repaint.width + 4, repaint.height + 4);
				} else {
					// If both differences are empty, the bounds are unchanged, and the whole view
					// is repainted.
					documentView.repaint();
				}
				
			}
			
		} else if (bounds != null) {
			// draw new region
			documentView.repaint(
					bounds.x - 2, bounds.y - 2, 
					bounds.width + 4, bounds.height + 4);
			
		} else if (previous != null) {
			// redraw old region
			documentView.repaint(
					previous.x - 2, previous.y - 2, 
					previous.width + 4, previous.height + 4);
			
		}
		
	}
	
	/**
	 * Clears associated highlight.
	 */
	private void clearHighlight() {

		Rectangle repaint = null;
		
		if (highlighter != null) {
			repaint = highlighter.getBounds();
			documentView.removeHighlightPainter(highlighter);
			highlighter = null;
		}
		
		if (repaint != null) {
			documentView.repaint(
					repaint.x - 2, repaint.y - 2, 
					repaint.width + 4, repaint.height + 4);
			repaint = null;
		}
		
	}
	
	/**
	 * Computes bounds of currently highlighted expression.
	 * @return bounds of currently highlighted expression.
	 */
	private Rectangle computeBounds() {
		
		Rectangle bounds = null;
		
		// Requires highlightedElement to be non-null. Returns null when no view qualifies, and the
		// painter then draws nothing.
		for (WmiModelObserver o = highlightedElement.getObserver(); o != null; o = o.getNextObserver()) {
			
			if (o instanceof WmiPositionedView) {
					
				// ensure the view is active for this document
				WmiPositionedView view = (WmiPositionedView)o;	
				// Views of the element that belong to other document views are ignored.
				if (view.getDocumentView() == documentView) {
		
					// view should remain in the tree?
					WmiCompositeView parent = view.getParentView();
					int index = (parent != null ? parent.indexOf(view) : -1);
					// A view whose parent no longer lists it is skipped. Its offset and size would
					// not match what is on screen.
					if (index >= 0) {
		
						// grab absolute offset of view
						Point offset = WmiViewUtil.getAbsoluteOffset(view);
						
						// union with bounds
						if (bounds == null) {
							bounds = new Rectangle(
									offset.x, offset.y,
									view.getWidth(), view.getHeight());
						} else {
							bounds = SwingUtilities.computeUnion(
									offset.x, offset.y,
									view.getWidth(), view.getHeight(), bounds);
						}
						
					}
					
				}
				
			}
		
		}
		
		return bounds;
		
	}
	
	/**
	 * @return the highlight color
	 */
	static Color getHighlightColor() {
		return highlightColor;
	}
	
}
