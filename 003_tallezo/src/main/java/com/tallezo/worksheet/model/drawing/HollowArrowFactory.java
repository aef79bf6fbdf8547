/*
 * Arrowhead factory for the hollow head. Each call builds a new four-point outline and wraps it in
 * an ArrowGraphic. The outline is the same as the filled head's, so the two differ only in the
 * style values returned below.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadFactory;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadRef;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadAttributes;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;

class HollowArrowFactory implements ArrowheadFactory {
	/**
	 * Create a hollow arrow from scratch.
	 */
	public G2DDataModel createGraphic(ArrowheadRef reference, WmiMathDocumentModel owner) {

		// Closed arrowhead outline
		ArrayView view = GraphicsArrays.createView(new float[][] { {0, 1,  0, -1},  {2, 2, 0, 2} }, true);
		return new ArrowGraphic(owner, view);
	}

	/**
	 * Returns the style for a hollow arrowhead.
	 */
	public G2DArrowheadAttributes getArrowStyle() {
		// The first value is 13 here and 15 for the filled head; the flag and the 0.5f match.
		return new G2DArrowheadAttributes(13, true, 0.5f);
	}
	
}
