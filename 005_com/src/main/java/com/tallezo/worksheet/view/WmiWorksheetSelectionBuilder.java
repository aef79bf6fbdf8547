package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionBuilder;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.drawing.WmiDrawingSelection;

import java.util.Iterator;
import java.util.Set;

public class WmiWorksheetSelectionBuilder extends WmiSelectionBuilder 
{
	public WmiWorksheetSelectionBuilder(WmiWorksheetView docView)
	{
		super(docView);
	}

	@Override
	public WmiSelection createAggregateSelection(Set modelSet)
	{
		WmiAggregateSelection aggregate;
		WmiSelection selection = null;
		
		Iterator modelIterator = null;
		if (modelSet != null) {
			modelIterator = modelSet.iterator();
		}
		
		// If we have plots in our selection, we instantiate a drawing selection, and
		// let it handle the deletion of the selection.
		// If we don't have a plot, or the selection set is empty, then proceed as
		// usual.
		if (modelIterator == null || (modelIterator.hasNext() && (modelIterator.next() instanceof G2DModel))) {
			aggregate = new WmiDrawingSelection(this.getDocumentView());
			selection = aggregate;
			populateAggregateSelection(modelSet, aggregate);
		}
		else {
			// Otherwise, we'll just do the normal thing
			selection = super.createAggregateSelection(modelSet);
		}
		
		
		return selection;
	}

	@Override
	public WmiSelection createSelection(WmiModel startTextModel, int start, WmiModel endTextModel, int end) throws WmiNoReadAccessException
	{
		// Create a worksheet interval selection and install it in the document view.
		WmiWorksheetInterval selection = new WmiWorksheetInterval(getDocumentView(), startTextModel, start, endTextModel, end);

		// Installed in the view before repainting, so the dirty regions are painted for the new
		// selection.
		getDocumentView().setSelection(selection);
		
		selection.repaintDirtyRegions();
	
		return selection;
	}

	@Override
	public void updateSelection(WmiView view, int offset) throws WmiNoReadAccessException {
		// A MapleTA text view is replaced by its current view before the base class maps the
		// offset.
		if (view instanceof WmiMapleTATextView) {
			view = ((WmiMapleTATextView)view).getCurrentView();
		}
		
		super.updateSelection(view, offset);
	}
}
