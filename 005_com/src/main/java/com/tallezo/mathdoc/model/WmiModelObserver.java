package com.tallezo.mathdoc.model;

/**
 *
 * WmiModelObserver interface is used to have observers linked into a linked list structure.
 * Each WmiModelObserver holds a reference to the next observer in the list,
 * if it is the last node of linked list, WmiModelObserver's next observer reference will be null
 *
 */
public interface WmiModelObserver {

	/**
	 * register this observer to the observeable, make sure to check if this observer is
	 * not already registered to the Observable
	 */
	void registerObserver();
	
	/**
	 * delete reference to this WmiModelObserver.
	 */
	void releaseObserver();

	/**
	 * @return next Observer attached to this Observer.  return null if this is last observer of the
	 *         list.
	 */
	WmiModelObserver getNextObserver();

	/**
	 * set a new Observer as the next Observer of current observer.
	 * @param newObserver new Observer as the next Observer
	 */
	void setNextObserver(WmiModelObserver newObserver);
}
