package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Starts with the current cursor position or field selection and cycles backwards through
 * the various markers in the worksheet.  Markers include:
 * <li>Embedded components (including tables, which are a kind of embedded component)
 * <li>Special markers, which are instances of "%?" in ordinary text.</li>
 * When a marker is found, a field selection is made of a suitable area of the
 * marker, such as the marker itself. or the text within the control.
 */

public class WorksheetReverseFocusCycle extends WorksheetFocusCycle
{
	public WorksheetReverseFocusCycle()
	{
		super("focus.cycle.reverse");
	}
	
	
	/**
	 * Continues a search on a new WmiModel can also be responsible for stopping the search.
	 * 
	 * @param documentView
	 * @param model
	 * @param anchorRef
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	protected boolean continueSearch(WmiMathDocumentView documentView, WmiModel model, WmiModel[] anchorRef) throws WmiNoReadAccessException
	{
		boolean foundMarker = false;
		if (model != null)
		{
			if (model instanceof WmiTextModel)
			{
				// Text reached going backward is searched from its end, so its last "%?" is found
				// first.
				foundMarker = cycle(documentView, model, ((WmiTextModel)model).getLength(), true, anchorRef);
			}
			else
			{
				foundMarker = cycle(documentView, model, 0, true, anchorRef);
			}
		}
		
		return foundMarker;
	}

	
	/**
	 * Searches backwards for the previous marker in the text model, and creates a selection.
	 * 
	 * @param documentView
	 * @param tm
	 * @param offset 
	 * @param first
	 * @return   <code>True</code> if it found a place marker, <code>False</code> otherwise.
	 * @throws WmiNoReadAccessException
	 */
	protected boolean processText(WmiMathDocumentView documentView, WmiTextModel tm, int offset, boolean first) throws WmiNoReadAccessException
	{
		boolean found = false;
		
		if (first)
		{
			WmiAttributeSet atts = tm.getAttributesForRead();
			if (atts instanceof WmiFontAttributeSet && tm.getLength() > 0 && ((WmiFontAttributeSet)atts).hasStyle(2048))
			{
				// Have a text model which is marked as a special area.
				// We will select the entire marker
				found = select(documentView, tm, 0, tm.getLength());
			}
		}
		
		if (!found)
		{
			// Have a text model, so we try to find any instances of %?.
			// If found, we select the token.
			String modelText = tm.getText();
			// For reached text, endIndex is its length plus 2, so no cut is made. On the starting
			// model the text is cut at the offset: offset 5 keeps characters 0 to 4, so a token
			// ending at or before the offset is found.
			int endIndex = first ? offset + 2 : offset;
			if (endIndex < modelText.length())
			{
				modelText = modelText.substring(0, endIndex);
			}
			
			
			int idx = modelText.lastIndexOf("%?");
			if (idx >= 0)
			{
				found = select(documentView, tm, idx, idx + 2);
			}
		}
		
		return found;
	}
	
	
	/**
	 * @return -1 to search backwards.
	 */
	protected int searchDirection()
	{
		return -1;
	}
	
	
	/**
	 * Checks if the model is valid.
	 * 
	 * @param model   The model being tested, e.g. an embedded component or table cell model
	 * @param anchor  The anchor being traversed backwards towards
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	protected boolean isValidModel(WmiModel model, WmiModel anchor) throws WmiNoReadAccessException 
	{
		// Rejects the anchor, and any composite whose first-child chain leads to it, so a
		// container is not selected when its first content is where the search began.
		boolean valid = (model != anchor);
		
		if (valid)
		{
			WmiModel m = model;
			while (m instanceof WmiCompositeModel)
			{
				WmiCompositeModel cp = (WmiCompositeModel)m;
				if (cp.getChildCount() <= 0)
				{
					break;
				}
				
				m = cp.getChild(0);
				
				if (m == anchor)
				{
					valid = false;
					break;
				}
			}
		}
		
		return valid;
	}	
	
	
	/**
	 * Returns the parent of this model (if no siblings left).
	 */
	public WmiModel getNextModel(WmiModel model) throws WmiNoReadAccessException
	{
		WmiModel nextModel = null;
		nextModel = getNextSibling(model);

		if (nextModel == null)
		{
			// With no earlier sibling, the parent comes next, so a container is visited after its
			// children.
			nextModel = model.getParent();
		}
		
		return nextModel;
	}
	
	
	/**
	 * This custom implementation will not add tables (or compositemodels in general) to the effective
	 * hierarchy.  Note that with this in place, the behaviour
	 * is very similar to a preorder traversal.
	 */
	public WmiModel getNextSibling(WmiModel model) throws WmiNoReadAccessException
	{
		WmiModel siblingModel = null;
		// Unlike the forward version, this needs a non-null model.
		WmiCompositeModel parent = model.getParent();
		if (parent != null)
		{
			int index = parent.indexOfInTraversalOrder(model);
			// Index 0, or a model not in traversal order, leaves siblingModel null, so
			// getNextModel falls back to the parent.
			if (index > 0)
			{
				siblingModel = parent.getChildInTraversalOrder(index - 1);
			}
			
			// If the sibling index is still a composite as it does have children, we have
			// to back up and select the deepest child.  For example:
			//   block (index 0)
			//      |- block (index 1)
			//            |-text  (index 2)
			//            |-block (index 3)
			//                 |-block (index 4)
			//                         |-text  (index 5)
			//
			// When backing up from index 3, we first find index 2, but we then have
			// to go down the right side to find the last leaf, index 5.
			while (siblingModel instanceof WmiCompositeModel && !(siblingModel instanceof WmiMathPhantomModel))
			{
				WmiCompositeModel compModel = (WmiCompositeModel)siblingModel;
				int childCount = compModel.getChildCount();
				if (childCount > 0)
				{
					siblingModel = compModel.getChildInTraversalOrder(childCount - 1);
				}
				else
				{
					break;
				}
			}
		}
		
		return siblingModel;
	}	
}
