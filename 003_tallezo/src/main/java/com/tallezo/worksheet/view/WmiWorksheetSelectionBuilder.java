package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionBuilder;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.view.drawing.WmiDrawingSelection;

import java.util.Iterator;
import java.util.Set;

/**
 * Selection builder for worksheets. Intervals are created as
 * <code>WmiWorksheetInterval</code> objects, and aggregates of drawing
 * objects become drawing selections.
 */
public class WmiWorksheetSelectionBuilder extends WmiSelectionBuilder {

	public WmiWorksheetSelectionBuilder(WmiWorksheetView documentView) {
		super(documentView);
	}

	/**
	 * Creates an aggregate selection from a set of views. If the set is missing,
	 * empty or starts with a drawing object, a drawing selection is created.
	 *
	 * @param containedViews The aggregate to select.
	 * @return An aggregate selection containing the collection of views.
	 */
	public WmiSelection createAggregateSelection(Set containedViews) {
		WmiView contentProvider = null;

		Iterator iterator = (containedViews != null) ? containedViews.iterator() : null;
		WmiSelection result;
		
		// Only the first element in iteration order is checked. A null set, or one whose first
		// element is Positionable, gives a drawing selection. An empty set goes to the base class.
		if(iterator == null || (iterator.hasNext() && iterator.next() instanceof Positionable)) {
			// Check for graphics selection.
			result = new WmiDrawingSelection(this.getDocumentView());
			this.populateAggregateSelection(containedViews, (WmiAggregateSelection)result);
		} else {
			result = super.createAggregateSelection(containedViews);
		}
		
		return result;
	}

    /**
     * Creates an interval based on a pair of view paths. The path location in the views
     * specified by the path indicate the start and end of the selection.
     *
     * @param startPath The begin view path for this selection.
     * @param endPath The end view path for this selection.
     */
    public WmiSelection createSelection(WmiViewPath startPath, WmiViewPath endPath) {
		WmiSelection newSelection = new WmiWorksheetInterval(this.getDocumentView(), startPath, endPath);
		// The selection is installed before the repaint, so dirty regions are computed against the
		// new selection.
		this.getDocumentView().setSelection(newSelection);
		newSelection.repaintDirtyRegions();

		return newSelection;
    }

    /**
     * Creates an interval based on a pair of model offsets. The model specified by argument
     * <code>beginNode</code> and <code>endNode</code> indicate the start and end of the section.
     *
     * @param beginNode The begin model for this selection.
     * @param beginOffset The begin offset for this selection.
     * @param endNode The end model for this selection.
     * @param endOffset The end offset for this selection.
     */
    public WmiSelection createSelection(ModelNode beginNode, int beginOffset, ModelNode endNode, int endOffset) throws NoReadAccessException {
		WmiSelection newSelection = new WmiWorksheetInterval(this.getDocumentView(), beginNode, beginOffset, endNode, endOffset);
		this.getDocumentView().setSelection(newSelection);
		newSelection.repaintDirtyRegions();

		return newSelection;
    }

    /**
     * This is basically identical to the method in the base class
     * WmiSelectionBuilder. The only difference is that this class can handle
     * WmiMapleTATextView by using the WmiMapleTATextView.getCurrentView()
     * method.
     */
    public void updateSelection(WmiView view, int offset) throws NoReadAccessException {
        // The equivalent WmiTextView will be used for updating the
		// selection.
		if(view instanceof WmiMapleTATextView) {
			// A WmiMapleTATextView is replaced by its current view so the base class sees an
			// ordinary view.
			view = ((WmiMapleTATextView)view).getCurrentView();
		}
        super.updateSelection(view, offset);
    }
}
