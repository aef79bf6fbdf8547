package com.tallezo.mathdoc.model;

/**
 *
 * Observer2 interface is used to have observers linked into a linked list structure.
 * Each Observer2 holds a reference to the next observer in the list,
 * if it is the last node of linked list, Observer2's next observer reference will be null
 *
 */
public interface Observer2 {

	/**
	 * register this observer to the observeable, make sure to check if this observer is
	 * not already registered to the Observable
	 */
	void registerObserver();
	
	/**
	 * delete reference to this Observer2.
	 */
	void releaseObserver();

	/**
	 * @return next Observer attached to this Observer.  return null if this is last observer of the
	 *         list.
	 */
	Observer2 getNextObserver();

	/**
	 * set a new Observer as the next Observer of current observer.
	 * @param newObserver new Observer as the next Observer
	 */
	void setNextObserver(Observer2 newObserver);
}
