package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * Exception is thrown when an attempt to write data without having permission is made
 * 
 *
 */
public class NoWriteAccessException extends ModelException {

	public NoWriteAccessException(ModelNode node){
		super("NoWriteAccess.Exception", node);
	}
	
	public NoWriteAccessException(ModelNode node, Exception ex){
		super("NoWriteAccess.Exception", node, ex);
	}
}
