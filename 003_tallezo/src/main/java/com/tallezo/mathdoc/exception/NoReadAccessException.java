package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * Exception is thrown when an attempt to read data without having permission is made
 * 
 *
 */
public class NoReadAccessException extends ModelException {

	public NoReadAccessException(ModelNode node){
		super("NoReadAccess.Exception", node);
	}
}
