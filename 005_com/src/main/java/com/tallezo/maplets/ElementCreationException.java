package com.tallezo.maplets;

/**
 * This exception is thrown when the ElementFactory encounters an error in creating an element.
 *
 */

public class ElementCreationException extends MapletException{

	public ElementCreationException(){}

	/**
	 * The message should explain which element could not be created.
	 */
	public ElementCreationException(String message){
		super(message);
	}
}
