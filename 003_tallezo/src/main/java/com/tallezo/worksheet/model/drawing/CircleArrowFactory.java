package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadFactory;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadRef;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadStyle;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;

/**
 * Builds circle arrowheads from the view passed in. Every graphic it creates receives that same
 * view instance.
 */
class CircleArrowFactory implements ArrowheadFactory {

	private final ArrayView view;
	
	CircleArrowFactory(ArrayView view) {
		this.view = view;
	}
	
	// ---------- ArrowheadFactory implementation ----------------
	
	public PositionedObject createGraphic(ArrowheadRef arrow, WmiMathDocumentModel owner) {
		return new CircleArrowGraphic(owner, view);
	}
	
	public ArrowheadStyle getArrowStyle() {
		// Uses the same style arguments as the square and diamond factories.
		return new ArrowheadStyle(13, false, 0.5f);
	}
}
