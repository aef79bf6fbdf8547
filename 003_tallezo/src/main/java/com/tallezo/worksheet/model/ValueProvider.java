package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * A model node that provides a single value.
 */
public interface ValueProvider extends ModelNode {

	/**
	 * Retrieves the value of this object; its type depends on the
	 * implementation.
	 *
	 * @return the value contained by this object
	 * @throws NoReadAccessException if the underlying model node
	 *         prohibits read operations
	 */
	public Object getValue() throws NoReadAccessException;

}
