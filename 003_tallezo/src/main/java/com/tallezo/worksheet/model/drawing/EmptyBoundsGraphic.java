package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.AbstractGraphic;
import com.tallezo.mathdoc.model.graphics2d.GraphicBase;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.awt.geom.Rectangle2D;

/**
 * Graphic that has no bounds.
 */
public class EmptyBoundsGraphic extends AbstractGraphic {

	public EmptyBoundsGraphic(WmiMathDocumentModel docModel) {
		super(docModel);
	}
	
	/**
	 * Return null, because this model has no bounds.
	 */
	public Rectangle2D getBounds() throws WmiNoReadAccessException {
		// Callers must handle null, because no empty rectangle is returned in its place.
		return null;
	}

	/**
	 * Return the ModelType that this shape should draw as.
	 * 
	 * @return WorksheetModelTypes.DRAWING_COMPOSITE
	 */
	public ModelType getType() {
		return WorksheetModelTypes.DRAWING_COMPOSITE;
	}

	/**
	 * Uses plain GraphicBase attributes rather than the ShapeData set that RectangleGraphic
	 * creates.
	 */
	protected WmiAttributeSet createAttributes() {
		return new GraphicBase();
	}
}
