package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * Exception thrown when the method that is trying to edit a model object 
 * does not have possession of the lock of the readerwriterlock associated with the model
 */
public class MissingModelLockException extends ModelException {

	public MissingModelLockException(ModelNode node){
		super("MissingModelLock.Exception", node);
	}
}
