/*
 * Bounded shape that derives its bounds from the given points during construction and reports the
 * rounded-rectangle model type, so its points are drawn in that form.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.BoundedShape;
import com.tallezo.worksheet.model.WorksheetModelTypes;

public class HollowArrowGraphic extends BoundedShape {

	public HollowArrowGraphic(WmiMathDocumentModel docModel, ArrayView points){
		super(docModel,points);
		updateBounds(points);
	}
	
	/**
	 * Return the ModelType that this shape should draw as.
	 * 
	 * @return WorksheetModelTypes.DRAWING_ROUND_RECT
	 */
	public ModelType getType() {
		return WorksheetModelTypes.DRAWING_ROUND_RECT;
	}
}
