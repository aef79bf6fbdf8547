/*
 * Drawing container that adds nothing to DrawingContainerModel except reporting the
 * drawing-container model type, which sets how it is drawn.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.DrawingContainerModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

/**
 * Graphic that is a DrawingContainerModel.
 */
public class BasicGraphic extends DrawingContainerModel {
	
	public BasicGraphic(WmiMathDocumentModel owner) {
		super(owner);
	}

	public ModelType getType() {
		return WorksheetModelTypes.DRAWING_CONTAINER;
	}

}
