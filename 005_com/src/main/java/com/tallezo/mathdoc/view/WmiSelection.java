package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiModelSelection;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;

import java.util.Iterator;

public interface WmiSelection {

	/**
	 * Tells whether an item lies outside, wholly inside or partly inside the selection.
	 */
	public enum SelectionType { None, Full, Partial };
	
	public SelectionType contains(WmiView requestedView);

	public SelectionType contains(WmiModel requestedModel) throws WmiNoReadAccessException;

	public boolean contains(WmiView requestedView, int offset);

	public boolean hideCaret();

	public boolean isCompoundSelection();

	// Deletes a complete selection
	public void deleteSelection();

	public void deleteSelectionForReplace();

	@Deprecated
	public void replaceSelection(String value);

	// Performs a resync of all models in the selection
	public void resync() throws WmiNoReadAccessException;

	// Determines if a selection is read-only
	/**
	 * <p>Note that this method doesn't simply return the read-only state of all models in
	 * the selection, but also takes into consideration any editable tags grouping these
	 * models.</p>
	 */
	public boolean isReadOnly() throws WmiNoReadAccessException;

	public boolean isValid();

	// returns a highlighting object reference to be used when highlighting the
	// selection
	public WmiHighlightPainter getSelectionHighlighter();

	// Updates a selection based on a click and drag event
	public void updateSelection(WmiModelPosition lastElement);

	// Marks all dirty areas that would have been dirtied by this selection
	public void repaintDirtyRegions();

	/**
	 * The view paths to the two ends of the selection; the last step of a path is the offset
	 * within the view it leads to.
	 */
	public WmiViewPath getSelectionStartPath();

	public WmiViewPath getSelectionEndPath();

	public WmiModelPosition getIntervalStart();

	public WmiModelPosition getIntervalEnd();

	/**
	 * The start and end accessors describe the two ends of the selection interval as models and
	 * offsets.
	 */
	public WmiModel getStartModel();

	public WmiModel getEndModel();

	public int getStartOffset();

	public int getEndOffset();

	public WmiMathDocumentView getSourceDocument();

	public Iterator<WmiModelSelection> getModelSelectionIterator();
}
