package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * Exception thrown when the method that is trying to edit a model object 
 * does not have possession of the lock of the readerwriterlock associated with the model
 */
public class WmiMissingModelLockException extends WmiModelLockException {

	public WmiMissingModelLockException(WmiModel node){
		super("MissingModelLock.Exception", node);
	}
}
