/*
 * A canvas with all of CanvasModel2's default attributes and layers that reports the border-canvas
 * element type.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

public class BorderCanvas extends CanvasModel2 {

	public BorderCanvas(DocumentModel om) {
		super(om);
	}
	
	public ModelType getElementType() {
		return ElementType.BORDER_CANVAS;
	}
}
