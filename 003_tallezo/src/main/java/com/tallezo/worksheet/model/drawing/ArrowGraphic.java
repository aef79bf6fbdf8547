/*
 * Point-set shape used as the graphic for the vee, hollow and filled arrowheads; it reports the
 * drawing-line model type, so each of those heads is drawn as a line through its points.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.PointSetShape;
import com.tallezo.worksheet.model.WorksheetModelTypes;

public class ArrowGraphic extends PointSetShape {
	
	public ArrowGraphic(WmiMathDocumentModel docModel){
		super(docModel);
	}

	/**
	 * The arrowhead factories call this with a point view built from a new array on each
	 * createGraphic call.
	 */
	public ArrowGraphic(WmiMathDocumentModel docModel, ArrayView points) {
		super(docModel, points);
	}

	/**
	 * Return the ModelType that this shape should draw as.
	 */
	public ModelType getType() {
		return WorksheetModelTypes.DRAWING_LINE;
	}

}
