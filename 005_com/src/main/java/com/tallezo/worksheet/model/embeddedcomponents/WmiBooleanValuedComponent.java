/*
 * Contract for embedded components holding one boolean value, whose reads and writes may throw
 * access exceptions.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

public interface WmiBooleanValuedComponent {

	/**
	 * Implementations decide what the returned boolean reports.
	 */
	public abstract boolean setValue(boolean newValue) throws WmiNoWriteAccessException;

	public abstract boolean getValue() throws WmiNoReadAccessException;

}
