package com.tallezo.worksheet.controller;

/**
 * A <tt>WmiCursorStateListener</tt> is an object that can be notified when the state
 * of a worksheet has changed in such a way that the associated cursor needs to be updated.
 * Only one cursor at a time is enabled, and it is reported as one of the
 * state constants specified in this interface.
 * 
 */
public interface WmiCursorStateListener 
{
	/**
	 * The states are consecutive ints starting at 0. selectCursor receives exactly one of them, so
	 * a new state needs an unused value.
	 */
	public final static int DEFAULT_CURSOR      = 0;
	public final static int BACKGROUND_TASK_CURSOR = 1; // a background task is working
	public final static int BUSY_CURSOR         = 2; // a blocking operation, delay wait
	public final static int HAND_CURSOR 		= 3; // cursor over a component
	public final static int CUSTOM_CURSOR       = 4; // a cursor dynamically installed
	

	/**
	 * Notifies this listener that a new cursor should be used.
	 * 
	 * @param newState One of the state constants specified in this interface.
	 */
	void selectCursor(int newState);
}
