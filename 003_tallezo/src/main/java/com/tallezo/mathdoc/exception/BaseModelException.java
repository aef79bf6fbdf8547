package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * BaseModelException is a ModelException with no members of its own.
 * 
 *
 */
public class BaseModelException extends ModelException {

	public BaseModelException(String message, ModelNode node){
		super(message, node);
	}
}
