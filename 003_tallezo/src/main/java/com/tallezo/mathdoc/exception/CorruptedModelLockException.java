package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * Exception reporting a corrupted lock on a model object
 */
public class CorruptedModelLockException extends ModelException {

	public CorruptedModelLockException(ModelNode node){
		super("CorruptedModelLock.Exception", node);
	}
}
