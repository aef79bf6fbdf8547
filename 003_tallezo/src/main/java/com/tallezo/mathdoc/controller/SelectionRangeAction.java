/*
 * Replays an interval selection between two stored model positions. It asks the owner's selection
 * builder for a new selection and installs it in the document view.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiSelection;

public class SelectionRangeAction implements DeferredAction {

	private ModelPosition start;

	private ModelPosition end;

	private final DocumentViewController owner;

	protected SelectionRangeAction(DocumentViewController owner, ModelPosition start, ModelPosition end) {
		this.owner = owner;
		this.start = start;
		this.end = end;
	}

	/**
	 * Does nothing when either end has no model, which leaves the current selection unchanged.
	 */
	public void execute() throws WmiNoReadAccessException {
		if (ModelPosition.modelOf(this.start) != null && ModelPosition.modelOf(this.end) != null) {
			WmiSelection s = DocumentViewController.selectionBuilderOf(this.owner).createSelection(ModelPosition.modelOf(this.start), ModelPosition.offsetOf(this.start), ModelPosition.modelOf(this.end), ModelPosition.offsetOf(this.end));
			DocumentViewController.documentViewOf(this.owner).setSelection(s);
			DocumentViewController.documentViewOf(this.owner).repaint();
		}
	}
}
