package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;

// A drawing container that carries the pen floating container tag.
public class PenFloatingContainerModel extends G2DDrawingContainerModel {
	
	public PenFloatingContainerModel(WmiMathDocumentModel doc) {
		super(doc);
	}
	
	
	/**
	 * Only the tag differs from G2DDrawingContainerModel.
	 */
	public WmiModelTag getTag() {
		return PenModelTag.FLOATING_CONTAINER;
	}
}
