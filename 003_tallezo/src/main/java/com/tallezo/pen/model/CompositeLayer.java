/*
 * A typed model node of the composite-layer type whose attributes live in a VisibilityAttributes
 * set, so a layer can be shown or hidden.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.TypedNode;

public class CompositeLayer extends TypedNode {

	public CompositeLayer(DocumentModel om) {
		super(om, ElementType.COMPOSITE_LAYER);
	}
	
	protected AttributeSet3 createAttributes() {
		return new VisibilityAttributes();
	}
}
