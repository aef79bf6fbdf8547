package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * Model element that wraps another node of the document model
 *
 */
public class WrapperNode extends ModelElement {


	
	ModelNode wrappedNode;

	public WrapperNode(ModelNode node) {
		// Joins the wrapped node's document; a null node throws NullPointerException.
		super(node.getDocument());
		wrappedNode = node;
	}

	/**
	 * Always DELETED, whatever the type of the wrapped node.
	 */
	public ModelType getType() {
		return ModelType.DELETED;
	}

	public boolean isCompound() throws NoReadAccessException {
		return false;
	}


	public ModelNode getWrappedNode(){
		return wrappedNode;
	}

}
