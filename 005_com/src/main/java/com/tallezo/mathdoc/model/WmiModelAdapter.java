package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * WmiModelListener adapter class with empty implementations.  Subclasses need only
 * override the methods they need.
 */
public class WmiModelAdapter implements WmiModelListener {
    /**
	 * Indicates that the specified edit change is about to be applied to the
	 * model.
	 * 
	 * @param editChange
	 *            the specified edit change
	 */
	public void createEditNotify(WmiUndoableEdit editChange) {
	}

	/**
	 * The body does nothing and never throws. The throws clause lets overrides read the model.
	 */
	public void createNotify(WmiModel changeSource) throws WmiNoReadAccessException {
	}

	public void destroyNotify(WmiModel changeSource) {
	}

	/**
	 * Indicates that the specified edit change has just been applied to the
	 * model.
	 * 
	 * @param undoAction
	 *            the specified edit change
	 */
	public void endEditNotify(WmiUndoableEdit undoAction) {
	}

	/**
	 * Indicates a position update of the specified model.
	 * 
	 * @param child
	 *            the specified model
	 */
	public void positionUpdateNotify(WmiModel child, int position, boolean flag) throws WmiNoReadAccessException {
	}

	/**
	 * Indicates that the specified edit change has just been redone.
	 * 
	 * @param redoAction
	 *            the specified edit change
	 */
	public void redoNotify(WmiUndoableEdit redoAction) {
	}

	/**
	 * Indicates that the specified edit change failed to be applied to the
	 * model.
	 * 
	 * @param editChange
	 *            the specified edit change
	 */
	public void releaseEditNotify(WmiUndoableEdit editChange) {
	}

	/**
	 * Does nothing; override to react when a model is removed.
	 */
	public void removeNotify(WmiModel changeSource) {
	}

	/**
	 * Indicates that the specified edit change has just been undone.
	 * 
	 * @param undoAction
	 *            the specified edit change
	 */
	public void undoNotify(WmiUndoableEdit undoAction) {
	}

	/**
	 * Begin and complete do nothing here, so a subclass can override one without the other.
	 */
	public void updateBeginNotify(WmiModel changeSource) {
	}

	public void updateCompleteNotify(WmiModel changeSource) {
	}

	/**
	 * The body does nothing and never throws. The throws clause lets overrides read the model.
	 */
	public void updateNotify(WmiModel changeSource) throws WmiNoReadAccessException {
	}
	
}
