package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.navigation.WmiSearchAndSelect;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.HashSet;

/**
 * Starts with the current cursor position or field selection and cycles through
 * the various markers in the worksheet.  Markers include:
 * <li>Embedded components (including tables, which are a kind of embedded component)
 * <li>Special markers, which are instances of "%?" in ordinary text.</li>
 * When a marker is found, a field selection is made of a suitable area of the
 * marker, such as the marker itself. or the text within the control.
 */

public class WorksheetFocusCycle extends WmiCommand
{
	/**
	 * Models with these tags become stopping points when the traversal reaches them. TABLE_CELL
	 * lets the cycle step through individual table cells.
	 */
	public static final WmiModelTag[] STOP_TAGS = {
		WmiWorksheetTag.EC_BUTTON,
		WmiWorksheetTag.EC_CHECKBOX,
		WmiWorksheetTag.EC_CODE,
		WmiWorksheetTag.EC_COMBOBOX,
		WmiWorksheetTag.EC_COMPONENT,
		WmiWorksheetTag.EC_LABEL,
		WmiWorksheetTag.EC_SHORTCUT,
		WmiWorksheetTag.EC_MICROPHONE,
		WmiWorksheetTag.EC_SPEAKER,
		WmiWorksheetTag.EC_LIST,
		WmiWorksheetTag.EC_PLOT,
		WmiWorksheetTag.EC_RADIOBUTTON,
		WmiWorksheetTag.EC_SLIDER,
		WmiWorksheetTag.EC_ROTARY_GAUGE,
		WmiWorksheetTag.EC_VOLUME_GAUGE,
		WmiWorksheetTag.EC_METER,
		WmiWorksheetTag.EC_DIAL,
		WmiWorksheetTag.EC_TEXTAREA,
		WmiWorksheetTag.EC_TEXTFIELD,
		WmiWorksheetTag.EC_TOGGLEBUTTON,
		WmiWorksheetTag.EC_RTABLE_BROWSER,
		WmiWorksheetTag.EC_VIDEO_PLAYER,
		WmiWorksheetTag.TABLE_CELL,
	};
	
	/**
	 * Filled once from STOP_TAGS for quick lookup. It is public and mutable, so tags added to it
	 * elsewhere also become stops.
	 */
	public static HashSet<WmiModelTag> stopSet = new HashSet<WmiModelTag>();
	
	static
	{
		for (int i = 0; i < STOP_TAGS.length; i++)
		{
			stopSet.add(STOP_TAGS[i]);
		}
	}
	
	
	public WorksheetFocusCycle()
	{
		this("focus.cycle.forward");
	}
	
	
	public WorksheetFocusCycle(String name)
	{
		super(name);
	}


	@Override
	public boolean isEnabled(WmiView view)
	{
		return true;
	}
	
	
	@Override
	protected String getResourcePath()
	{
		return "com.tallezo.worksheet.controller.navigation.resources.WorksheetNavigation";
	}
	
	
	/**
	 * The search starts at the selection end when going forward, or at its start when going
	 * backward. Without a selection it starts at the caret marker; with neither, nothing happens.
	 */
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiView view = getView(e);
		if (view != null)
		{
			WmiMathDocumentView documentView = view.getDocumentView();
			if (documentView != null)
			{
				WmiPositionMarker positionMarker = documentView.getPositionMarker();
				WmiSelection selection = documentView.getSelection();
				WmiPositionedView positionedView = null;
				int offset = 0;
				if (selection != null)
				{
					// If we have a selection then search from just after the selection,
					// unless we're searching backwards
					WmiModelPosition pos = searchDirection() > 0 ? selection.getIntervalEnd() : selection.getIntervalStart();
					if (pos != null)
					{
						offset = pos.getOffset();
						positionedView = (WmiPositionedView)WmiViewUtil.modelToView(documentView, pos.getModel(), offset);
						if (positionedView instanceof WmiTextView)
						{
							// cycle() expects a view offset, so remove the view start from the model offset.
							offset -= ((WmiTextView)positionedView).getStartOffset();
						}
					}
				}
				else if (positionMarker != null)
				{
					positionedView = positionMarker.getView();
					offset = positionMarker.getOffset();
				}
				
				// We found an appropriate starting point, so search for a marker
				if (positionedView != null)
				{
					cycle(positionedView, offset);
				}
			}
		}
	}
	
	
	/**
	 * Performs the search, triggering a traversal through the document.
	 */
	public void cycle(WmiPositionedView positionedView, int offset) throws WmiNoReadAccessException
	{
		if (positionedView instanceof WmiTextView)
		{
			// A text view may cover only part of its model, so the view offset is turned into a
			// model offset. For example, a view starting at 10 with caret offset 3 gives 13.
			offset += ((WmiTextView)positionedView).getStartOffset();
		}
		
		// Hide the search from the starting model for one traversal iteration.
		// For example: if the insertion point is at the beginning of some text then we probably want to check the text before moving onto the next sibling or parent.
		// (only appropriate when searching backwards)
		WmiModel anchorModel = null;
		if (searchDirection() < 0 && offset == 0)
		{
			anchorModel = positionedView.getModel();
		}

		// Cycle through document looking for a marker
		WmiMathDocumentView documentView = positionedView.getDocumentView();
		WmiModel model = positionedView.getModel();
		// A one-element array lets cycle() replace the anchor, as execution groups do, and later
		// iterations see the new value.
		WmiModel[] anchorRef = {anchorModel};
		boolean foundMarker;
		if (model instanceof WmiCompositeModel && offset != 0 && searchDirection() > 0)
		{
			// Going forward from past a composite, the search starts at its next sibling, so
			// the composite's own content before the caret is passed over.
			model = getNextSibling(model);
			foundMarker = continueSearch(documentView, model, anchorRef);
		}
		else
		{
			foundMarker = cycle(documentView, model, offset, false, anchorRef);
		}

		// Stops as soon as a marker is placed, or when getNextModel returns null at the end of the
		// document. There is no wrap-around.
		while (!foundMarker)
		{
			model = getNextModel(model);
			
			if (model != null)
			{
				foundMarker = continueSearch(documentView, model, anchorRef);
			}
			else
			{
				break;
			}
		}
	}
	
	
	/**
	 * The primary cycling method.
	 * 
	 * @param documentView
	 * @param model
	 * @param offset
	 * @param isFirstTime true when the model is reached by the traversal rather than being the starting model
	 * @param anchorRef
	 * @throws WmiNoReadAccessException 
	 */
	public boolean cycle(WmiMathDocumentView documentView, WmiModel model, int offset, boolean isFirstTime, WmiModel[] anchorRef) throws WmiNoReadAccessException
	{
		boolean foundMarker = false;

		if (model instanceof WmiTextModel)
		{
			foundMarker = processText(documentView, (WmiTextModel)model, offset, isFirstTime);
		}
		else if (model instanceof WmiCompositeModel)
		{
			foundMarker = processComposite(documentView, (WmiCompositeModel)model, isFirstTime);
		}

		// Check if the model is a stop-type
		if (!foundMarker)
		{
			if (isFirstTime)
			{
				boolean selectComposite = false;

				if (model.getTag() == WmiWorksheetTag.EXECUTION_GROUP)
				{
					// Execution group is the exception to the way anchors are used.
					// We don't want to select the execution group itself, instead select it's first executable content.
					WmiModelPosition pos = WmiExecutionGroupModel.findFirstExecutableContent(model);
					if (pos != null)
					{
						WmiModel m = pos.getModel();
						if (m != null && m.isVisible())
						{
							if (searchDirection() > 0)
							{
								// Going forward, the group's first executable content becomes the
								// anchor, so it is selected when the traversal reaches it.
								anchorRef[0] = m;
							}
							else
							{
								// Going backward, the group itself is the candidate. It is
								// rejected when its content is, or leads down to, the anchor.
								selectComposite = isValidModel(m, anchorRef[0]);
							}
						}
					}
				}
				
				// A model equal to the anchor is selected even when its tag is not in stopSet.
				if (!selectComposite && model == anchorRef[0])
				{
					selectComposite = true;
				}
				
				if (!selectComposite && stopSet.contains(model.getTag()) && model.isVisible())
				{
					selectComposite = isValidModel(model, anchorRef[0]);
				}
				
				if (selectComposite)
				{
					clearSelection(documentView);

					if (model instanceof WmiEmbeddedComponentModel)
					{
						// Conceptually we work with WmiModels, but place-markers are a view concept.
						// Therefore we move back into the view hierarchy and set the place marker on the WmiEmbeddedComponentView.
						WmiView embeddedCompView = WmiViewUtil.modelToView(documentView, model, 0);
						// Only a positioned view can hold the marker. Otherwise foundMarker stays
						// false and the traversal continues.
						if (embeddedCompView instanceof WmiPositionedView)
						{
							((WmiPositionedView)embeddedCompView).setPositionMarker(0);

							WmiPositionMarker marker = documentView.getPositionMarker();
							if (marker != null)
							{
								marker.scrollVisible();
							}

							foundMarker = true;
						}
					}
					else
					{
						// Move the place marker to the start of the model
						WmiPositionMarker marker = documentView.getPositionMarker();
						// updatePosition can drop the marker when the model cannot take a caret.
						// In that case the old marker is put back and the search moves on.
						documentView.updatePosition(new WmiModelPosition(model, 0), 1);

						// Test if the new position kept the place marker.
						WmiPositionMarker newMarker = documentView.getPositionMarker();
						if (newMarker == null)
						{
							documentView.setPositionMarker(marker);
						}
						else
						{
							foundMarker = true;
						}
					}
				}
			}

		}

		return foundMarker;
	}

	
	/**
	 * @return 1 to search forwards (the default), otherwise -1 to search backwards.  
	 */
	protected int searchDirection()
	{
		// Decides which end of the selection starts the search and whether an anchor is set at
		// offset 0.
		return 1;
	}

	
	/**
	 * Checks if the model is valid.
	 * 
	 * @param model   The model being tested, e.g. a {@link WmiWorksheetTag#EC_BUTTON}, {@link WmiWorksheetTag#EC_CHECKBOX} etc...
	 * @param anchor  The anchor being traversed backwards towards
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	protected boolean isValidModel(WmiModel model, WmiModel anchor) throws WmiNoReadAccessException 
	{
		// Going forward, every candidate is accepted.
		return true;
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
			foundMarker = cycle(documentView, model, 0, true, anchorRef);
		}
		
		return foundMarker;
	}

	
	/**
	 * Searches a text model for a marker.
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
			// The length check keeps an empty text model from becoming a zero-width selection.
			if (atts instanceof WmiFontAttributeSet && tm.getLength() > 0 && ((WmiFontAttributeSet)atts).hasStyle(2048))
			{
				// Have a text model which is marked as a special area.
				// We will select the entire marker
				found = select(documentView, tm, 0, tm.getLength());
			}
		}
		
		if (!found)
		{
			// Have a text model, so we try to find any instances of %?.  If found, we select the token and we're done.
			String textStr = tm.getText();
			// On the starting model the search begins one past the offset, so a token starting
			// exactly at the offset is skipped. Models reached by the traversal are searched from
			// offset 0.
			int idx = textStr.indexOf("%?", first ? offset : offset + 1);
			if (idx >= 0)
			{
				// Selects both characters of the token. For example, "a %? b" gives idx 2 and a
				// selection from 2 to 4.
				found = select(documentView, tm, idx, idx + 2);
			}
		}
		
		return found;
	}	

	
	/**
	 * Checks whether the composite model is itself a special marker.
	 * 
	 * @param documentView
	 * @param compModel
	 * @param first
	 * @return   <code>True</code> if it found a place marker, <code>False</code> otherwise.
	 * @throws WmiNoReadAccessException
	 */
	protected boolean processComposite(WmiMathDocumentView documentView, WmiCompositeModel compModel, boolean first) throws WmiNoReadAccessException
	{
		boolean found = false;
		
		if (first)
		{
			WmiAttributeSet atts = compModel.getAttributesForRead();
			if (atts instanceof WmiFontAttributeSet && ((WmiFontAttributeSet)atts).hasStyle(2048))
			{
				// Add to selection
				found = true;
				WmiSearchAndSelect.selectCompositeModel(documentView, compModel);
			}
		}
		
		return found;
	}

	/**
	 * Returns the first child of a non-empty composite, otherwise the next sibling,
	 * moving up through the ancestors when there is none.
	 */
	public WmiModel getNextModel(WmiModel model) throws WmiNoReadAccessException
	{
		WmiModel nextModel = null;
		if (model instanceof WmiCompositeModel)
		{
			WmiCompositeModel compModel = (WmiCompositeModel)model;
			if (compModel.getChildCount() > 0)
			{
				// Depth-first preorder step: the first child comes before any sibling.
				nextModel = compModel.getChildInTraversalOrder(0);
			}
			else
			{
				nextModel = getNextSibling(model);
			}
		}
		else
		{
			nextModel = getNextSibling(model);
		}
		
		return nextModel;
	}	
	

	
	/**
	 * Climbs through the ancestors until one has a later sibling. Returns null for a null model or
	 * at the root.
	 */
	public WmiModel getNextSibling(WmiModel model) throws WmiNoReadAccessException
	{
		WmiModel siblingModel = null;
		WmiCompositeModel parent = model != null ? model.getParent() : null;
		if (parent != null)
		{
			int index = parent.indexOfInTraversalOrder(model);
			// An index of -1, meaning the model is not in traversal order, also climbs to the
			// parent.
			if (index >= 0 && index < parent.getChildCount() - 1)
			{
				siblingModel = parent.getChildInTraversalOrder(index + 1);
			}
			else
			{
				siblingModel = getNextSibling(parent);
			}
		}
		
		return siblingModel;
	}

	
	/**
	 * Select the range of elements in the given text model and scroll into view.
	 * 
	 * @param documentView
	 * @param model
	 * @param startOffset
	 * @param endOffset
	 * @return   <code>True</code> if it found a place marker, <code>False</code> otherwise.
	 * @throws WmiNoReadAccessException 
	 */
	public boolean select(WmiMathDocumentView documentView, WmiModel model, int startOffset, int endOffset) throws WmiNoReadAccessException
	{
		// The old highlight must go before the new range is built.
		clearSelection(documentView);

		boolean found = false;
		WmiPositionMarker existingMarker = documentView.getPositionMarker();
		WmiPositionMarker newMarker = null;
		WmiModelPosition anchor = new WmiModelPosition(model, startOffset);
		WmiModelPosition focus = new WmiModelPosition(model, endOffset);

		// The focus end is placed first so its view and offset can be captured. The anchor end is
		// placed next, and the selection is then extended from the anchor to the captured focus.
		documentView.updatePosition(focus, 0);   // we update the place marker first.
		newMarker = documentView.getPositionMarker();       // retrieve the resulting marker.

		WmiPositionedView positionedView = null;
		int offset = 0;
		if (newMarker != null)
		{
			positionedView = newMarker.getView();
			offset = newMarker.getOffset();
			found = true;
		}
		else
		{
			// The existing position marker was lost, so restore it.
			documentView.setPositionMarker(existingMarker);
		}
		
		documentView.updatePosition(anchor, 1);    // we update the place marker last.

		if (positionedView != null)
		{
			documentView.getSelectionManager().updateSelection(positionedView, offset);
		}

		documentView.repaint();

		return found;
	}
	
	
	/*
	 * Clear any existing selection.  
	 * 
	 * @param documentView
	 */
	protected void clearSelection(WmiMathDocumentView documentView)
	{
		// The highlighter bounds are read before clearing, so only the old highlighted area is
		// repainted. With no highlighter, nothing is repainted.
		WmiSelection selection = documentView.getSelection();
		if (selection != null)
		{
			Rectangle selectionRect = null;
			if (selection.getSelectionHighlighter() != null)
			{
				selectionRect = selection.getSelectionHighlighter().getBounds();
			}
			
			documentView.setSelection(null);
			
			if (selectionRect != null)
			{
				documentView.repaint(selectionRect);
			}
		}
	}
	
}
