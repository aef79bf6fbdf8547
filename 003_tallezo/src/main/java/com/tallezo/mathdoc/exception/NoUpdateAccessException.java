package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * Exception is thrown when an attempt to update data without having permission is made
 * 
 *
 */
public class NoUpdateAccessException extends ModelException {

	public NoUpdateAccessException(ModelNode node){
		super("NoUpdateAccess.Exception", node);
	}
}
