package com.tallezo.worksheet.document.view;

/**
 * A view that can hide its data from the screen (clear) and, as a separate step, release its
 * references (dispose).
 */
public interface ClearableView {

	/**
	 * Dispose of any view resources and remove all references to 
	 * other objects.  This is used to rid a view of its document to 
	 * which it no longer needs access.
	 */
	public void dispose();

	/**
	 * Perform some task that results in clearing view data from the
	 * UI.  For example, setting an collapsible's visible state to
	 * false causes the model to ignore this view when performing layout
	 * calculations.  The result is that the data is cleared from the screen
	 * because of the underlying cursor movement model, which will ignore 
	 * the collapsible view, and takes no action to repaint the collapsible 
	 * view even if focus is gained/lost. 
	 */
	public void clear();
}
