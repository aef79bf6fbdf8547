package com.tallezo.mathdoc.view;

/**
 * A position marker that is for a nominal "view" - it can be used on documents that have not instantiated views. 
 * 
 * The scrolling methods do nothing unless overridden.
 */
public abstract class WmiViewlessPositionMarker implements WmiPositionMarker
{
	 /**
     * Instructs the view implementation to immediately scroll such that the positioned position
     * position is visible.
     */
	public void scrollVisible()
	{
		// This is a no-op.
	}
	
	
    /**
     * Instructs the postion marker to scroll to the top of its current position in the document.
     */
    public void scrollToTop()
	{
		// This is a no-op.
	}
}
