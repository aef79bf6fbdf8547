package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * A model node that provides a single value.
 */
public interface ValueProvider extends WmiModel {

	/**
	 * Retrieves the value of this object; its type depends on the
	 * implementation.
	 *
	 * @return the value contained by this object
	 * @throws WmiNoReadAccessException if the underlying model node
	 *         prohibits read operations
	 */
	public Object getValue() throws WmiNoReadAccessException;

}
