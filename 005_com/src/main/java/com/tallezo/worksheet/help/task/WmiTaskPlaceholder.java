package com.tallezo.worksheet.help.task;

/**
 * A WmiTaskElement that represents a placeholder in a task model. Any
 * inline and 2D-math insertion point is a placeholder.
 *
 */
public class WmiTaskPlaceholder extends WmiTaskElement{

	/**
	 * {@inheritDoc}
	 */
	public Object clone(){
		// Adds no state of its own. The cast only narrows the type of the superclass clone.
		return (WmiTaskPlaceholder)super.clone();
	}

}
