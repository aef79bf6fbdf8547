/*
 * Arity -1: one slot per argument counted by countArgs, and none required.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

public abstract class VariadicBuilder extends ContainerBuilder {

	protected VariadicBuilder() {
		super();
	}

	public int arity() {
		return -1;
	}
}
