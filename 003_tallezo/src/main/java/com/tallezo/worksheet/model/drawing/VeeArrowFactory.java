/*
 * Arrowhead factory for the vee head. Each call builds a new three-point path and wraps it in an
 * ArrowGraphic, drawn as a line through those points. The path is created with the flag false,
 * where the filled and hollow outlines pass true.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadFactory;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadRef;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadAttributes;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;

class VeeArrowFactory implements ArrowheadFactory {
	/**
	 * Create a Vee Arrow from scratch.
	 */
	public G2DDataModel createGraphic(ArrowheadRef reference, WmiMathDocumentModel owner) {
		// Vee arrowhead
		ArrayView view = GraphicsArrays.createView(new float[][] { {1, 0, -1},  {2, 0, 2} }, false);
		return new ArrowGraphic(owner, view);
	}

	/**
	 * Returns the style for a vee arrowhead.
	 */
	public G2DArrowheadAttributes getArrowStyle() {
		// Shares only the true flag with the filled and hollow styles; the other two values, 12
		// and 0, differ from theirs.
		return new G2DArrowheadAttributes(12, true, 0);
	}
}
