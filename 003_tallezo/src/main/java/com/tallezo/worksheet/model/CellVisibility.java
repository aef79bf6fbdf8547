package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/** CellVisibility is a model node which exposes an accessor and mutator
 * to describe whether or not something is visible.
 */
public interface CellVisibility extends WmiModel {
	public abstract boolean isVisible() throws WmiNoReadAccessException;
	/**
	 * Setting visibility may need both read and write access, so either exception can be thrown.
	 */
	public abstract void setVisible(boolean visible) throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
