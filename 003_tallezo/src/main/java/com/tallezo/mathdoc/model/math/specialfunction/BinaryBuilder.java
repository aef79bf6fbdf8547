/*
 * Fixes arity at two: build needs two arguments and fills two slots.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

public abstract class BinaryBuilder extends ContainerBuilder {

	protected BinaryBuilder() {
		super();
	}

	public int arity() {
		return 2;
	}
}
