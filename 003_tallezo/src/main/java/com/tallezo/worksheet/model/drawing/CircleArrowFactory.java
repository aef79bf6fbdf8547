/*
 * Arrowhead factory for the circle head, registered once by ArrowHeads. Each createGraphic call
 * wraps the same shared point view in a new CircleArrowGraphic. The style values match those of
 * the square and diamond heads.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadFactory;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadRef;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadAttributes;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;

class CircleArrowFactory implements ArrowheadFactory {

	/**
	 * Shared, not copied, across every graphic this factory creates.
	 */
	private final ArrayView view;
	
	CircleArrowFactory(ArrayView view) {
		this.view = view;
	}
	
	// ---------- ArrowheadFactory implementation ----------------
	
	public G2DDataModel createGraphic(ArrowheadRef arrow, WmiMathDocumentModel owner) {
		return new CircleArrowGraphic(owner, view);
	}
	
	public G2DArrowheadAttributes getArrowStyle() {
		return new G2DArrowheadAttributes(13, false, 0.5f);
	}
}
