package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;

/** CellVisibility is a model node which exposes an accessor and mutator
 * to describe whether or not something is visible.
 */
public interface CellVisibility extends ModelNode {
	public abstract boolean isVisible() throws NoReadAccessException;
	/**
	 * Setting visibility may need both read and write access, so either exception can be thrown.
	 */
	public abstract void setVisible(boolean visible) throws NoReadAccessException, NoWriteAccessException;
}
