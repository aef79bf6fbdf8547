package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * Exception thrown when a method is called on a model object
 * before it has been properly initialized
 */
public class InvalidModelInitException extends ModelException {

	public InvalidModelInitException(ModelNode node){
		super("InvalidModelInitialization.Exception", node);
	}
}
