/*
 * A drawing container model whose only change from DrawingContainerModel is that getElementType
 * reports the floating-container type.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.DrawingContainerModel;

public class FloatingContainer extends DrawingContainerModel {

	public FloatingContainer(DocumentModel om) {
		super(om);
	}

	public ModelType getElementType() {
		return ElementType.FLOATING_CONTAINER;
	}
}
