package com.tallezo.maplets.elements;

import com.tallezo.maplets.ExecutionException;

/**
 * Abstract partial implementation for <code>Command</code> implementers. Identifies that the element executes.
 */
public abstract class AbstractMCommand extends AbstractMElement implements Executable {


	/**
	 * Explicitly blocked
	 */
	protected AbstractMCommand() {
		// Only subclasses can create instances; execute() has no default body.
		super();
	}

	/**
	 * @see Executable#execute()
	 */
	public abstract void execute() throws ExecutionException;
	
}
