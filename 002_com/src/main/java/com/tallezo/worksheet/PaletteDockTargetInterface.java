package com.tallezo.worksheet;

/**
 * Receives the drag-and-drop destination while docking.
 */
public interface PaletteDockTargetInterface {
	
	/**
	 * Implementations receive the destination only as this integer.
	 */
	public void setDockDnDDestination(int visitorID);

}
