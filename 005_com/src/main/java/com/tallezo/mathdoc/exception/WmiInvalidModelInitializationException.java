package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * Exception thrown when a method is called on a model object
 * before it has been properly initialized
 */
public class WmiInvalidModelInitializationException extends WmiModelException {

	public WmiInvalidModelInitializationException(WmiModel node){
		super("InvalidModelInitialization.Exception", node);
	}
}
