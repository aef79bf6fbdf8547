/*
 * Bounded shape for the circle arrowhead that reports the oval model type, so its points are drawn
 * as an oval.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.BoundedShape;
import com.tallezo.worksheet.model.WorksheetModelTypes;

public class CircleArrowGraphic extends BoundedShape {
	public CircleArrowGraphic(WmiMathDocumentModel docModel, ArrayView points) {
		super(docModel, points);
		// Bounds are derived during construction from the same points handed to the superclass.
		updateBounds(points);
	}
	
	/**
	 * Return the ModelType that this shape should draw as.
	 * 
	 * @return WorksheetModelTypes.DRAWING_OVAL
	 */
	public ModelType getType() {
		return WorksheetModelTypes.DRAWING_OVAL;
	}
}
