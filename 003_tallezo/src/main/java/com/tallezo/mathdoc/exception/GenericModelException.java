package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * <p>GenericModelException extends ModelException and has no members of its own.
 * </p>
 * 
 *
 */
public class GenericModelException extends ModelException {

	public GenericModelException(String message, ModelNode node){
		super(message, node);
	}
}
