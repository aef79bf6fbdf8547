/*
 * Keeps a caret location as a model and a model-relative offset, so it outlives the views that
 * existed when it was captured. applyPosition maps it back onto the owner's current views.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

public class ModelPosition {

	private WmiModel model = null;

	private int offset = 0;

	private final DocumentViewController owner;

	protected ModelPosition(DocumentViewController owner, WmiModel model, int offset) {
		this.owner = owner;
		this.model = model;
		this.offset = offset;
	}

	/**
	 * An offset of -1 means the end: the text length for a text view, or the last traversable
	 * index otherwise. Text offsets are clamped to the range from 0 to the length, so 15 in a view
	 * starting at 12 with length 2 gives 2.
	 */
	protected void applyPosition() throws WmiNoReadAccessException {
		WmiView view = WmiViewUtil.modelToView(DocumentViewController.documentViewOf(this.owner), this.model, this.offset);

		int localOffset = 0;
		if (view instanceof WmiTextView) {
			WmiTextView text = (WmiTextView) view;
			if (this.offset == -1) {
				localOffset = text.getLength();
			} else {
				localOffset = this.offset - text.getStartOffset();
			}
			if (localOffset < 0) {
				localOffset = 0;
			} else if (localOffset >= text.getLength()) {
				localOffset = text.getLength();
			}
		} else if (WmiViewUtil.isTraversableView(view)) {
			if (this.offset == -1) {
				localOffset = ((WmiTraversableView) view).getTraversableCount() - 1;
			} else {
				localOffset = this.offset;
			}
		}
		if (view instanceof WmiPositionedView) {
			((WmiPositionedView) view).setPositionMarker(localOffset);
			DocumentViewController.documentViewOf(this.owner).setSelection(null);
			DocumentViewController.documentViewOf(this.owner).repaint();
		}

	}

	static WmiModel modelOf(ModelPosition position) {
		return position.model;
	}

	static int offsetOf(ModelPosition position) {
		return position.offset;
	}

}
